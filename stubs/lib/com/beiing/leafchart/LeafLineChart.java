/** Stand-in for LeafChart (not served here): a line chart view; keeps its lines and draws them over the axes, optionally revealed by an animation. */
package com.beiing.leafchart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;

import java.util.List;

public class LeafLineChart extends AbsLeafChart {

    private List<Line> lines;
    /** Share of the width revealed so far (1 when no animation runs). */
    private float phase = 1f;
    private ValueAnimator animator;

    public LeafLineChart(Context context) {
        this(context, null);
    }

    public LeafLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeafLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<Line> getChartData() {
        return lines;
    }

    public void setChartData(List<Line> lines) {
        this.lines = lines;
        invalidate();
    }

    /** Reveals the lines from left to right over the given milliseconds. */
    public void showWithAnimation(int duration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void drawData(Canvas canvas) {
        if (lines == null) {
            return;
        }
        canvas.save();
        canvas.clipRect(0, 0, plot.left + phase * (getWidth() - plot.left), getHeight());
        for (Line line : lines) {
            if (line != null && line.getValues() != null && !line.getValues().isEmpty()) {
                drawLine(canvas, line);
            }
        }
        canvas.restore();
    }

    private void drawLine(Canvas canvas, Line line) {
        List<PointValue> values = line.getValues();
        Path path = new Path();
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < values.size(); i++) {
            float x = pixelX(values.get(i));
            float y = pixelY(values.get(i));
            if (i == 0) {
                path.moveTo(x, y);
            } else if (line.isCubic()) {
                float midX = (prevX + x) / 2;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (line.isFill()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, plot.bottom);
            fill.lineTo(pixelX(values.get(0)), plot.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(line.getFillColor());
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(line.getLineWidth()));
        paint.setColor(line.getLineColor());
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        for (PointValue p : values) {
            paint.setColor(line.getPointColor());
            canvas.drawCircle(pixelX(p), pixelY(p), dp(line.getPointRadius()), paint);
            if (line.isHasLabels() && p.getLabel() != null) {
                drawLabel(canvas, p.getLabel(), pixelX(p), pixelY(p), line.getLabelColor(), line.getLabelRadius());
            }
        }
    }
}
