/** Stand-in for NCalendar (not served here): the default day painter; draws numbers, the selected circle, today's colour and a dot under marked days. */
package com.necer.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InnerPainter implements CalendarPainter {

    /**
     * The theme colour is fixed here, while the InnerPainter of NCalendar takes its colours and
     * sizes from the calendar's attributes.
     */
    private static final int THEME_COLOR = 0xFF24AD9D;

    private final Context mContext;
    private final BaseCalendar mCalendar;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<LocalDate> mPointSet = new HashSet<>();

    public InnerPainter(Context context, BaseCalendar calendar) {
        mContext = context;
        mCalendar = calendar;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Marks these days ("yyyy-MM-dd") with a dot, replacing the earlier marks. */
    public void setPointList(List<String> pointList) {
        mPointSet.clear();
        if (pointList != null) {
            for (String day : pointList) {
                LocalDate date = BaseCalendar.parseDate(day);
                if (date != null) {
                    mPointSet.add(date);
                }
            }
        }
        mCalendar.invalidate();
    }

    @Override
    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean selected, boolean today,
                          boolean enabled) {
        float cx = rect.centerX();
        float cy = rect.centerY();
        float radius = Math.min(rect.width(), rect.height()) * 0.4f;
        int textColor = enabled ? 0xFF333333 : 0xFFCCCCCC;
        if (selected) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(THEME_COLOR);
            canvas.drawCircle(cx, cy, radius, mPaint);
            textColor = 0xFFFFFFFF;
        } else if (today) {
            textColor = THEME_COLOR;
        }
        mPaint.setColor(textColor);
        mPaint.setTextSize(sp(15));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        canvas.drawText(String.valueOf(date.getDayOfMonth()), cx, cy - (fm.ascent + fm.descent) / 2, mPaint);
        if (mPointSet.contains(date)) {
            mPaint.setColor(selected ? 0xFFFFFFFF : THEME_COLOR);
            canvas.drawCircle(cx, cy + radius * 0.7f, sp(2), mPaint);
        }
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                mContext.getResources().getDisplayMetrics());
    }
}
