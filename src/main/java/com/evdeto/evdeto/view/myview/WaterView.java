package com.evdeto.evdeto.view.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdeto.evdeto.bean.Water;
import com.evdeto.evdeto.view.activity.ZhongshuActivity;

import java.util.List;

/**
 * The water drops around the tree. Each drop is a child view showing its amount and what it was
 * earned for; a tap collects it: the drop goes away and the tree screen sends "tree/draw" with the
 * drop's id (ZhongshuActivity.treeDraw).
 */
public class WaterView extends FrameLayout {

    /** Drop centres as fractions of the view's width and height, used in turn. */
    private static final float[][] SLOTS = {
            {0.15f, 0.30f}, {0.85f, 0.30f}, {0.30f, 0.10f}, {0.70f, 0.10f},
            {0.10f, 0.65f}, {0.90f, 0.65f}, {0.50f, 0.05f}, {0.25f, 0.85f}, {0.75f, 0.85f}
    };

    public WaterView(Context context) {
        super(context);
    }

    public WaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows these drops in place of the ones shown before. */
    public void setWaters(List<Water> list) {
        // Old drops go first. A null list leaves the view empty.
        removeAll();
        if (list == null) {
            return;
        }
        for (Water water : list) {
            // Positions come only from onLayout's slots, so no gravity or margins are set.
            addView(createDrop(water), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Takes every drop away (after "collect all"). */
    public void removeAll() {
        removeAllViews();
    }

    private View createDrop(final Water water) {
        Context context = getContext();
        LinearLayout drop = new LinearLayout(context);
        drop.setOrientation(LinearLayout.VERTICAL);
        drop.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView amount = new TextView(context);
        GradientDrawable ball = new GradientDrawable();
        ball.setShape(GradientDrawable.OVAL);
        ball.setColors(new int[]{Color.parseColor("#8FE3FF"), Color.parseColor("#2DB7F5")});
        amount.setBackground(ball);
        amount.setGravity(Gravity.CENTER);
        amount.setTextColor(Color.WHITE);
        amount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The amount is shown as the change followed by "g".
        amount.setText(water.getChange() + "g");
        int size = dp(44);
        drop.addView(amount, new LinearLayout.LayoutParams(size, size));

        TextView remark = new TextView(context);
        remark.setTextColor(Color.parseColor("#2B8A3E"));
        remark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        remark.setText(water.getRemark());
        drop.addView(remark, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Each listener captures its own Water, so a tap always collects the drop it belongs to.
        drop.setOnClickListener(v -> collect(v, water));
        return drop;
    }

    private void collect(View drop, Water water) {
        // Removing the drop changes the child indexes. On the next layout, later drops move to
        // other slots.
        removeView(drop);
        String id = String.valueOf(water.getId());
        // The host activity is preferred, then the static instance. If neither exists, the drop
        // disappears but nothing is sent.
        if (getContext() instanceof ZhongshuActivity) {
            ((ZhongshuActivity) getContext()).treeDraw(id);
        } else if (ZhongshuActivity.zhongshuActivity != null) {
            ZhongshuActivity.zhongshuActivity.treeDraw(id);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child i uses slot i mod 9. For example, child 10 takes slot 1, moved down 12 dp.
            float[] slot = SLOTS[i % SLOTS.length];
            // Drops beyond the slots go a little lower than the ones before them.
            int shift = (i / SLOTS.length) * dp(12);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int cx = (int) (slot[0] * width);
            int cy = (int) (slot[1] * height) + shift;
            // Keeps the drop inside the view, and the left or top edge wins when the drop is
            // larger. For example, width 1000, w 132, slot 0.15: cx 150, l 84.
            int l = Math.max(0, Math.min(width - w, cx - w / 2));
            int t = Math.max(0, Math.min(height - h, cy - h / 2));
            child.layout(l, t, l + w, t + h);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, the same way as in NativeCPUView.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
