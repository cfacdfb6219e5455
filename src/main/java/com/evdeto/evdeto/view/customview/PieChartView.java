/*
 * Draws the pieces given to setData as shares of their summed value, each sweep proportional to
 * its value, then a legend column to the right of the pie. Sizes are worked out on every draw from
 * the current size: the pie takes at most 45% of the inner width and the inner height, less
 * padding. holeRatio stays 0 here; PieChartView1 sets it to paint a white centre over the pieces.
 */
package com.evdeto.evdeto.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart of shares (the colour statistics): the pie on the left, a legend of the pieces' labels
 * on the right. Pieces are drawn clockwise from the top in the order given.
 */
public class PieChartView extends View {

    /** One piece: its value (any scale, shares of the sum are drawn), colour and legend text. */
    public static class PieceDataHolder {
        /**
         * Any value is accepted; a negative one counts as zero in both the total and its sweep.
         */
        private final float value;
        private final int color;
        private final String label;

        public PieceDataHolder(float value, int color, String label) {
            this.value = value;
            this.color = color;
            this.label = label;
        }

        public float getValue() {
            return value;
        }

        public int getColor() {
            return color;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Holds its own list, so later changes to the caller's list do not show until setData is
     * called again.
     */
    private final List<PieceDataHolder> pieces = new ArrayList<>();
    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF pieRect = new RectF();
    /** Radius of the hole in the middle as a share of the pie's radius; 0 draws a full pie. */
    protected float holeRatio = 0f;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        piecePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#666666"));
        // Scaled by display density only, so the legend text does not follow the user's font size
        // setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    /** Replaces the pieces and redraws. */
    public void setData(List<PieceDataHolder> data) {
        pieces.clear();
        if (data != null) {
            pieces.addAll(data);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 300dp by 150dp; resolveSize keeps that unless the parent gives an exact size or
        // a smaller maximum.
        setMeasuredDimension(resolveSize((int) (300 * density), widthMeasureSpec),
                resolveSize((int) (150 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float pad = 8 * density;
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // At density 1, a 300 by 150 inner area gives min(150, 135) - 16 = 119 pixels; a view too
        // small for a positive diameter draws nothing, legend included.
        float diameter = Math.min(h, w * 0.45f) - 2 * pad;
        if (diameter <= 0) {
            return;
        }
        float left = getPaddingLeft() + pad;
        float top = getPaddingTop() + (h - diameter) / 2f;
        pieRect.set(left, top, left + diameter, top + diameter);

        float total = 0f;
        for (PieceDataHolder piece : pieces) {
            total += Math.max(0f, piece.value);
        }
        // No pieces, or only zero and negative values, gives a grey disc instead of a division by
        // zero.
        if (total <= 0f) {
            piecePaint.setColor(Color.parseColor("#EEEEEE"));
            canvas.drawOval(pieRect, piecePaint);
        } else {
            // -90 degrees is twelve o'clock and drawArc sweeps clockwise: values 1, 1 and 2 give
            // sweeps of 90, 90 and 180 degrees.
            float start = -90f;
            for (PieceDataHolder piece : pieces) {
                float sweep = Math.max(0f, piece.value) / total * 360f;
                piecePaint.setColor(piece.color);
                canvas.drawArc(pieRect, start, sweep, true, piecePaint);
                start += sweep;
            }
        }
        if (holeRatio > 0f) {
            piecePaint.setColor(Color.WHITE);
            // The hole is painted white over the pieces rather than cut out, so whatever lies
            // behind the view does not show through it.
            canvas.drawCircle(pieRect.centerX(), pieRect.centerY(), diameter / 2f * holeRatio, piecePaint);
        }

        // Legend: one row per piece, a colour dot and the label.
        float legendX = pieRect.right + 3 * pad;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float rowHeight = (fm.descent - fm.ascent) + 6 * density;
        // The rows are centred as one block on the inner height, independent of the pie's
        // position.
        float y = getPaddingTop() + (h - rowHeight * pieces.size()) / 2f;
        float dot = 4 * density;
        for (PieceDataHolder piece : pieces) {
            float centerY = y + rowHeight / 2f;
            piecePaint.setColor(piece.color);
            canvas.drawCircle(legendX + dot, centerY, dot, piecePaint);
            if (piece.label != null) {
                // Ascent is negative, so subtracting half of ascent plus descent moves the
                // baseline down until the text's middle sits on the dot's centre.
                canvas.drawText(piece.label, legendX + 3 * dot + pad / 2f,
                        centerY - (fm.ascent + fm.descent) / 2f, textPaint);
            }
            y += rowHeight;
        }
    }
}
