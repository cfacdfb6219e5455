package com.evdeto.evdeto.view.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ring chart of shares (the shape statistics): {@link PieChartView} with a hole in the middle. Its
 * pieces are {@link PieChartView.PieceDataHolder}, also reachable as PieChartView1.PieceDataHolder.
 */
public class PieChartView1 extends PieChartView {

    public PieChartView1(Context context) {
        this(context, null);
    }

    public PieChartView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after the super call, so this value replaces whatever the base constructor left in
        // holeRatio.
        holeRatio = 0.55f;
    }
}
