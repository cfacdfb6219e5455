/** Stand-in for Android-PickerView's WheelView (not served here): a vertical wheel of items drawn on a Canvas; dragging moves the current item. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows the current item in the middle between two divider lines, with two items above and
 * below in a lighter colour. A drag of n item heights moves n items; the listener hears the
 * item the wheel settles on.
 */
public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private WheelAdapter<?> mAdapter;
    private int mCurrentItem;
    private OnItemSelectedListener mListener;
    private String mLabel;
    private boolean mCenterLabel = true;
    private float mTextSize;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mDividerColor = 0xFFD5D5D5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownY;
    private float mDragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrentItem = clamp(mCurrentItem);
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    /** Moves to the item without calling the listener. */
    public void setCurrentItem(int currentItem) {
        mCurrentItem = clamp(currentItem);
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    /** With a centre label only the middle item carries the label. */
    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getResources().getDisplayMetrics());
            requestLayout();
            invalidate();
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            mLineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    /** The shown text of the item at index ("" outside the list). */
    public String getItemText(int index) {
        if (mAdapter == null || index < 0 || index >= mAdapter.getItemsCount()) {
            return "";
        }
        Object item = mAdapter.getItem(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item == null ? "" : item.toString();
    }

    private int clamp(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private float itemHeight() {
        return mTextSize * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ROWS), heightMeasureSpec);
        int width = resolveSize((int) (mTextSize * 4), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mDividerColor);
        mPaint.setStrokeWidth(1);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mPaint);
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (index < 0 || index >= getItemsCount()) {
                continue;
            }
            float y = centerY + i * itemHeight + mDragOffset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            String text = getItemText(index);
            if (mLabel != null && (center || !mCenterLabel)) {
                text = text + mLabel;
            }
            mPaint.setColor(center ? mTextColorCenter : mTextColorOut);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset = event.getY() - mDownY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The wheel settles on release and the listener hears it at once, with no fling or
                // easing. The library's wheel keeps scrolling after a fling and reports the item
                // only once it stops.
                int steps = Math.round(-(event.getY() - mDownY) / itemHeight());
                mDragOffset = 0;
                int target = clamp(mCurrentItem + steps);
                if (target != mCurrentItem) {
                    mCurrentItem = target;
                    if (mListener != null) {
                        mListener.onItemSelected(target);
                    }
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
