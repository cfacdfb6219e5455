/** Stand-in for LeafChart (not served here): the base chart view; keeps the two axes and draws them with labels and grid lines. */
package com.beiing.leafchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.AxisValue;
import com.beiing.leafchart.bean.PointValue;

import java.util.List;

/**
 * Labels are spread evenly along each axis; a point's x and y (0 to 1) are shares of the plot
 * area, so x = i / (labels - 1) sits on the i-th x label.
 */
public abstract class AbsLeafChart extends View {

    protected Axis axisX;
    protected Axis axisY;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The plot area inside the axes. */
    protected final RectF plot = new RectF();

    public AbsLeafChart(Context context) {
        this(context, null);
    }

    public AbsLeafChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsLeafChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Axis getAxisX() {
        return axisX;
    }

    public void setAxisX(Axis axisX) {
        this.axisX = axisX;
        invalidate();
    }

    public Axis getAxisY() {
        return axisY;
    }

    public void setAxisY(Axis axisY) {
        this.axisY = axisY;
        invalidate();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }

    /** Pixel x of a point share; the plot keeps a small inset on both sides. */
    protected float pixelX(float share) {
        float inset = dp(12);
        return plot.left + inset + share * (plot.width() - 2 * inset);
    }

    protected float pixelY(float share) {
        return plot.bottom - share * plot.height();
    }

    protected float pixelX(PointValue p) {
        return pixelX(p.getX());
    }

    protected float pixelY(PointValue p) {
        return pixelY(p.getY());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) dp(300), widthMeasureSpec);
        int height = resolveSize((int) dp(200), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        plot.set(getPaddingLeft() + dp(40), getPaddingTop() + dp(15),
                getWidth() - getPaddingRight() - dp(15), getHeight() - getPaddingBottom() - dp(25));
        drawAxes(canvas);
        drawData(canvas);
    }

    /** Draws the chart's data over the axes. */
    protected abstract void drawData(Canvas canvas);

    private void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dp(1));
        paint.setTextSize(sp(11));
        if (axisY != null) {
            List<AxisValue> values = axisY.getValues();
            int n = values == null ? 0 : values.size();
            for (int i = 0; i < n; i++) {
                float y = pixelY(n == 1 ? 0 : i / (float) (n - 1));
                if (axisY.isHasLines() && i > 0) {
                    paint.setColor(axisY.getAxisLineColor());
                    canvas.drawLine(plot.left, y, plot.right, y, paint);
                }
                if (axisY.isShowText() && values.get(i).getLabel() != null) {
                    paint.setColor(axisY.getTextColor());
                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(values.get(i).getLabel(), plot.left - dp(4), y + sp(4), paint);
                }
            }
            paint.setColor(axisY.getAxisColor());
            canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        }
        if (axisX != null) {
            List<AxisValue> values = axisX.getValues();
            int n = values == null ? 0 : values.size();
            for (int i = 0; i < n; i++) {
                float x = pixelX(n == 1 ? 0 : i / (float) (n - 1));
                if (axisX.isHasLines()) {
                    paint.setColor(axisX.getAxisLineColor());
                    canvas.drawLine(x, plot.top, x, plot.bottom, paint);
                }
                if (axisX.isShowText() && values.get(i).getLabel() != null) {
                    paint.setColor(axisX.getTextColor());
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(values.get(i).getLabel(), x, plot.bottom + sp(15), paint);
                }
            }
            paint.setColor(axisX.getAxisColor());
            canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
        }
    }

    /** A label in a rounded bubble centred above (x, y). */
    protected void drawLabel(Canvas canvas, String label, float x, float y, int color, float radiusDp) {
        paint.setTextSize(sp(10));
        paint.setTextAlign(Paint.Align.CENTER);
        float w = paint.measureText(label) + dp(8);
        float h = sp(10) + dp(6);
        RectF box = new RectF(x - w / 2, y - dp(6) - h, x + w / 2, y - dp(6));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawRoundRect(box, dp(radiusDp), dp(radiusDp), paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawText(label, x, box.bottom - dp(3) - paint.descent() / 2, paint);
    }
}
