/*
 * Draws a list of texts as a vertical wheel and turns it by touch. One float, scrollPos, holds the
 * whole position: onDraw puts row i on the middle line when scrollPos equals i times itemHeight,
 * and dragging changes it directly. During flings and settles the OverScroller drives it, and
 * computeScroll copies the scroller's position back on each frame. A drag, fling or cancelled
 * gesture that stops between rows is followed by a short settle onto the nearest row, and
 * clampIndex keeps every target row within the list.
 */
package com.evdeto.evdeto.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel of texts. The row in the middle, between the two lines, is the selected
 * one. Dragging or flinging turns the wheel and it settles on a row; tapping a row above or below
 * turns it to that row.
 */
public class WheelView extends View {

    /** Rows shown at once; odd, so one row sits in the middle. */
    private static final int VISIBLE_ROWS = 5;

    /**
     * Row texts, copied from the list given to setItems; a row's index is its position in this
     * list.
     */
    private final List<String> items = new ArrayList<>();
    /**
     * Moves scrollPos during a fling or a settle; only its y coordinate is used.
     */
    private final OverScroller scroller;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height, 40dp in pixels; it is also the unit that turns scrollPos into a row index.
     */
    private final int itemHeight;
    private final float textSize;
    /**
     * How far the finger must move from ACTION_DOWN before it counts as a drag; smaller moves end
     * as a tap.
     */
    private final int touchSlop;
    /**
     * Release speeds in pixels per second: below minFling the wheel only settles, and the tracked
     * speed is capped at maxFling.
     */
    private final int minFling;
    private final int maxFling;

    /** Wheel position in pixels: row i is in the middle when it is i * itemHeight. */
    private float scrollPos;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    /**
     * Set once the finger passes touchSlop; on ACTION_UP it chooses between fling or settle and a
     * tap.
     */
    private boolean dragging;
    /**
     * Set only for a fling, so computeScroll knows to settle once the scroller stops; a settle
     * leaves it false, so settling does not start again.
     */
    private boolean flinging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textSize = 16 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(density);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFling = configuration.getScaledMinimumFlingVelocity();
        maxFling = configuration.getScaledMaximumFlingVelocity();
    }

    /** Shows these texts with the row at {@code selected} in the middle (kept within the list). */
    public void setItems(List<String> list, int selected) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Stops any running fling or settle so it cannot overwrite the new position; with an empty
        // list clampIndex gives 0, so scrollPos becomes 0.
        scroller.forceFinished(true);
        flinging = false;
        scrollPos = clampIndex(selected) * itemHeight;
        invalidate();
    }

    /** The text of the middle row (the row the wheel is settling on while it turns), or null. */
    public String getSelectedItem() {
        if (items.isEmpty()) {
            return null;
        }
        // While the scroller runs, its end position is used: with itemHeight 40, a settle from 70
        // toward 40 reports row 1 at once, where 70 alone would round to row 2.
        float pos = scroller.isFinished() ? scrollPos : scroller.getFinalY();
        return items.get(clampIndex(Math.round(pos / itemHeight)));
    }

    private int clampIndex(int index) {
        // With an empty list this gives 0 (the max of 0 and -1), so a caller must check for an
        // empty list before indexing; getSelectedItem does.
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    private float maxScroll() {
        // Position with the last row in the middle; 0 for an empty list or a single row.
        return Math.max(0, items.size() - 1) * itemHeight;
    }

    private void settleOn(int index) {
        int target = clampIndex(index) * itemHeight;
        scroller.forceFinished(true);
        // Animates from the current position to the row's position over 200 ms; once the scroller
        // finishes, computeScroll stops changing scrollPos.
        scroller.startScroll(0, (int) scrollPos, 0, (int) (target - scrollPos), 200);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with no rows lets the touch go on to other views.
        if (items.isEmpty()) {
            return false;
        }
        // Obtained lazily and recycled on UP or CANCEL, so each gesture starts with a fresh
        // tracker.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a running fling or settle where it is.
                scroller.forceFinished(true);
                flinging = false;
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the vertical drag away from the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // lastY is updated on every move, even before the slop is passed, so the first
                    // drag step does not jump by the slop distance. Moving the finger down lowers
                    // scrollPos, which brings earlier rows to the middle; the result stays within
                    // 0..maxScroll.
                    scrollPos = Math.max(0, Math.min(maxScroll(), scrollPos - (event.getY() - lastY)));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Speed in pixels per second, capped at maxFling.
                    velocityTracker.computeCurrentVelocity(1000, maxFling);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFling) {
                        flinging = true;
                        // Negated because a downward finger speed must lower scrollPos; the bounds
                        // 0 and maxScroll stop the fling at the first and last rows.
                        scroller.fling(0, (int) scrollPos, 0, (int) -velocity, 0, 0, 0, (int) maxScroll());
                        invalidate();
                    } else {
                        settleOn(Math.round(scrollPos / itemHeight));
                    }
                } else {
                    // A tap: turn by the rows between the middle and the tapped row.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    // With itemHeight 40 and a height of 200, a tap at y 180 gives round(80 / 40)
                    // = 2, two rows below the middle; settleOn keeps the result within the list.
                    settleOn(Math.round(scrollPos / itemHeight) + rows);
                    // Lets click listeners and accessibility services see the tap.
                    performClick();
                }
                releaseTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still ends on a whole row.
                settleOn(Math.round(scrollPos / itemHeight));
                releaseTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Copies the scroller's position each frame; invalidate schedules the next frame and
            // with it the next computeScroll.
            scrollPos = scroller.getCurrY();
            invalidate();
        } else if (flinging) {
            // A fling stops anywhere; it then settles on the nearest row.
            flinging = false;
            settleOn(Math.round(scrollPos / itemHeight));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 80dp of width and exactly VISIBLE_ROWS rows of height (200dp with 40dp rows),
        // unless the parent fixes the size.
        int width = (int) (80 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The two lines bound the middle row, half a row above and half a row below the centre.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        for (int i = 0; i < items.size(); i++) {
            // Row i sits i rows below the centre, shifted up by the wheel position; rows more than
            // one row outside the view are not drawn.
            float y = centerY + i * itemHeight - scrollPos;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // Rows fade and shrink with their distance from the middle.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ROWS / 2f)));
            // distance is 0 at the centre and reaches 1 at 2.5 rows away, where it is capped; the
            // text shrinks by up to 20%, from 16dp at the centre to 12.8dp at the edge.
            textPaint.setTextSize(textSize * (1f - 0.2f * distance));
            // Rows within half a row of the centre (distance below 0.2) are dark; the others are
            // grey, with alpha falling from 255 to 102 at distance 1.
            textPaint.setColor(distance < 0.5f / (VISIBLE_ROWS / 2f) ? Color.parseColor("#333333")
                    : Color.argb((int) (255 * (1f - 0.6f * distance)), 0x99, 0x99, 0x99));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting half the sum of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(items.get(i), centerX, y - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }
}
