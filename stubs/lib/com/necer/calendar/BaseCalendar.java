/** Stand-in for NCalendar (not served here): a month grid that keeps the selected date, moves month to month and tells the change listener. */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

/**
 * Shows one month, weeks starting on Sunday, six rows. A tap selects a day inside the date
 * interval; a horizontal swipe turns the month (selecting today in today's month, else the first
 * day). Every change, and the first set-up after a listener is given, goes to the listener.
 */
public abstract class BaseCalendar extends View {

    private LocalDate mSelected = new LocalDate();
    private LocalDate mStart = new LocalDate(1901, 1, 1);
    private LocalDate mEnd = new LocalDate(2099, 12, 31);
    private CalendarPainter mPainter;
    private OnCalendarChangedListener mListener;
    private final RectF mCell = new RectF();
    private float mDownX;
    private float mDownY;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPainter = new InnerPainter(context, this);
    }

    public CalendarPainter getCalendarPainter() {
        return mPainter;
    }

    /** Tells the listener about every change; it first hears the set-up (INITIALIZE) on the next loop. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        mListener = listener;
        post(new Runnable() {
            @Override
            public void run() {
                notifyChanged(DateChangeBehavior.INITIALIZE);
            }
        });
    }

    /** Only days from start to end ("yyyy-MM-dd") can be selected. */
    public void setDateInterval(String startFormatDate, String endFormatDate) {
        LocalDate start = parseDate(startFormatDate);
        LocalDate end = parseDate(endFormatDate);
        if (start == null || end == null || start.isAfter(end)) {
            throw new IllegalArgumentException("日期区间不正确: " + startFormatDate + " ~ " + endFormatDate);
        }
        mStart = start;
        mEnd = end;
        mSelected = clamp(mSelected);
        invalidate();
    }

    public void toToday() {
        select(clamp(new LocalDate()), DateChangeBehavior.API);
    }

    /** Selects the day given as "yyyy-M-d" (a day past the month's end becomes its last day). */
    public void jumpDate(String formatDate) {
        // A day past the month's end becomes its last day here, so "2021-2-30" selects 2021-02-28.
        // Joda's LocalDate(String), which the library parses with, rejects such a day.
        LocalDate date = parseDate(formatDate);
        if (date == null) {
            throw new IllegalArgumentException("日期格式不正确: " + formatDate);
        }
        if (date.isBefore(mStart) || date.isAfter(mEnd)) {
            Toast.makeText(getContext(), "日期超出许可范围", Toast.LENGTH_SHORT).show();
            return;
        }
        select(date, DateChangeBehavior.API);
    }

    /** Shows the previous month. */
    public void toLastPager() {
        turnMonth(-1);
    }

    /** Shows the next month. */
    public void toNextPager() {
        turnMonth(1);
    }

    private void turnMonth(int months) {
        LocalDate first = mSelected.withDayOfMonth(1).plusMonths(months);
        LocalDate today = new LocalDate();
        LocalDate target = today.withDayOfMonth(1).equals(first) ? today : first;
        target = clamp(target);
        if (!target.withDayOfMonth(1).equals(first)) {
            // The whole month is outside the interval.
            return;
        }
        select(target, DateChangeBehavior.PAGE);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        mSelected = date;
        invalidate();
        notifyChanged(behavior);
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (mListener != null) {
            mListener.onCalendarChange(this, mSelected.getYear(), mSelected.getMonthOfYear(), mSelected, behavior);
        }
    }

    private LocalDate clamp(LocalDate date) {
        if (date.isBefore(mStart)) {
            return mStart;
        }
        if (date.isAfter(mEnd)) {
            return mEnd;
        }
        return date;
    }

    /** Reads "yyyy-M-d" (one or two digits for month and day); null when unreadable. */
    public static LocalDate parseDate(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("-");
        if (parts.length != 3) {
            return null;
        }
        try {
            int year = Integer.parseInt(parts[0].trim());
            int month = Integer.parseInt(parts[1].trim());
            int day = Integer.parseInt(parts[2].trim());
            LocalDate first = new LocalDate(year, month, 1);
            int max = first.dayOfMonth().getMaximumValue();
            return first.withDayOfMonth(Math.max(1, Math.min(day, max)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- drawing and touch ----

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) dp(350), widthMeasureSpec);
        int height = resolveSize((int) dp(6 * 48), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** Grid position (0..41) of the month's first day: Sunday first. */
    private int firstOffset(LocalDate monthFirst) {
        return monthFirst.getDayOfWeek() % 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LocalDate first = mSelected.withDayOfMonth(1);
        int offset = firstOffset(first);
        int days = first.dayOfMonth().getMaximumValue();
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 6f;
        LocalDate today = new LocalDate();
        // Only the shown month's own days are drawn, and tapAt ignores the other cells. The
        // library's month view also fills those cells with days of the months before and after.
        for (int d = 0; d < days; d++) {
            int pos = offset + d;
            float left = (pos % 7) * cellW;
            float top = (pos / 7) * cellH;
            mCell.set(left, top, left + cellW, top + cellH);
            LocalDate date = first.plusDays(d);
            boolean enabled = !date.isBefore(mStart) && !date.isAfter(mEnd);
            mPainter.onDrawDay(canvas, mCell, date, date.equals(mSelected), date.equals(today), enabled);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (Math.abs(dx) > dp(50) && Math.abs(dx) > Math.abs(dy)) {
                    turnMonth(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) < dp(10) && Math.abs(dy) < dp(10)) {
                    tapAt(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void tapAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        LocalDate first = mSelected.withDayOfMonth(1);
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) (y / (getHeight() / 6f));
        int d = row * 7 + col - firstOffset(first);
        if (d < 0 || d >= first.dayOfMonth().getMaximumValue()) {
            return;
        }
        LocalDate date = first.plusDays(d);
        if (date.isBefore(mStart) || date.isAfter(mEnd)) {
            Toast.makeText(getContext(), "日期超出许可范围", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!date.equals(mSelected)) {
            select(date, DateChangeBehavior.CLICK);
        }
    }
}
