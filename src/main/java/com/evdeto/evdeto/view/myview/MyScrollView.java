/*
 * Decides, move by move, whether to take a gesture from its children. The down point is recorded,
 * and each move measures the distance from it. Once the sideways distance exceeds the touch slop
 * and is larger than the vertical one, interception is refused; otherwise NestedScrollView's own
 * logic decides.
 */
package com.evdeto.evdeto.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * The home tab's scroll view. It leaves mostly sideways drags to its children (the banners and the
 * news ViewPager) and scrolls only on mostly vertical ones.
 */
public class MyScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // With a slop of 8, dx 20 and dy 5 leave the gesture to the child, while dx 20 and
                // dy 30 go to NestedScrollView.
                if (dx > touchSlop && dx > dy) {
                    // Refusing once does not end the check: later moves are measured again from
                    // the same down point.
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
