/** Stand-in for LeafChart (not served here): a bar chart view; keeps its bars and draws them over the axes. */
package com.beiing.leafchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.beiing.leafchart.bean.PointValue;
import com.beiing.leafchart.bean.Square;

public class LeafSquareChart extends AbsLeafChart {

    private Square square;

    public LeafSquareChart(Context context) {
        this(context, null);
    }

    public LeafSquareChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeafSquareChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Square getChartData() {
        return square;
    }

    public void setChartData(Square square) {
        this.square = square;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas) {
        if (square == null || square.getValues() == null) {
            return;
        }
        float half = dp(square.getWidth()) / 2;
        for (PointValue p : square.getValues()) {
            float x = pixelX(p);
            float top = pixelY(p);
            paint.setColor(square.getBorderColor());
            paint.setStrokeWidth(dp(1));
            paint.setStyle(square.isFill() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawRect(x - half, top, x + half, plot.bottom, paint);
            if (square.isHasLabels() && p.getLabel() != null) {
                drawLabel(canvas, p.getLabel(), x, top, square.getLabelColor(), square.getLabelRadius());
            }
        }
    }
}
