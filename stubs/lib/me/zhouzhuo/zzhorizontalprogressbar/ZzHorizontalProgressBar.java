/** Stand-in for ZzHorizontalProgressBar (not served here): a rounded horizontal bar filled to progress/max, drawn on a Canvas. */
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ZzHorizontalProgressBar extends View {

    private int mMax = 100;
    private int mProgress;
    private int mBgColor = 0xFFE8E8E8;
    private int mProgressColor = 0xFF24AD9D;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes are ignored, so max, progress and colors keep the defaults above; the
        // library reads them from its XML attributes.
        super(context, attrs, defStyleAttr);
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        mMax = Math.max(0, max);
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    /** Kept between 0 and max. */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics()), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        mPaint.setColor(mBgColor);
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        if (mMax > 0 && mProgress > 0) {
            mPaint.setColor(mProgressColor);
            mRect.set(left, top, left + (right - left) * mProgress / mMax, bottom);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
