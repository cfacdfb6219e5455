package com.evdeto.evdeto.view.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * The floating reading-reward button: a circle whose ring fills while the user reads. When the ring
 * is full the button becomes claimable ({@link #isGetStatus()}) and tells its owner through
 * {@link StatusCallBack#loadFinish()}; the owner then reports "tree/finish" and resets it with
 * status 1.
 * <p>
 * Status values given to {@link #changeLoadStatus(int)}:
 * 1 = reset (empty ring, stopped), 2 = pause, 3 = fill at once (claimable), 4 = load (start or go
 * on filling; a full button stays claimable). 5 to 8 are passed on by the screens' setStatus but
 * nothing sends them; they change nothing.
 * <p>
 * The ring fills in {@link #FILL_TIME_MS} through Handler ticks on the main looper.
 */
public class FloatProgressBtn extends View {

    /** Told when the ring is full and when loading is paused. */
    public interface StatusCallBack {
        void loadFinish();

        void loadPause();
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_PAUSE = 2;
    private static final int STATE_GET = 3;

    /** Time to fill the ring from empty while reading. */
    private static final long FILL_TIME_MS = 10000;
    private static final long TICK_MS = 100;

    private int state = STATE_IDLE;
    /** Filled part of the ring, 0 to 1. */
    private float progress;
    private StatusCallBack statusCallBack;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    /**
     * Each tick adds TICK_MS / FILL_TIME_MS = 0.01, so about 100 ticks fill the ring. The tick
     * re-posts itself only while loading.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick that was already queued when the button paused, reset or filled does nothing.
            if (state != STATE_LOADING) {
                return;
            }
            progress += (float) TICK_MS / FILL_TIME_MS;
            // Float sums can land slightly above 1. finishLoad pins progress to exactly 1.
            if (progress >= 1f) {
                finishLoad();
            } else {
                invalidate();
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public FloatProgressBtn(Context context) {
        this(context, null);
    }

    public FloatProgressBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatProgressBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(Color.parseColor("#E0E0E0"));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(4 * density);
        progressPaint.setColor(Color.parseColor("#2DB7F5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.parseColor("#2DB7F5"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        textPaint.setFakeBoldText(true);
        setClickable(true);
    }

    public void setStatusCallBack(StatusCallBack statusCallBack) {
        this.statusCallBack = statusCallBack;
    }

    /** True while the ring is full and the reward can be claimed. */
    public boolean isGetStatus() {
        return state == STATE_GET;
    }

    /** True while the ring is filling. */
    public boolean isLoadingStatus() {
        return state == STATE_LOADING;
    }

    /** See the class comment for the status values. */
    public void changeLoadStatus(int status) {
        switch (status) {
            case 1:
                // The queued tick is removed first, so a late tick cannot start refilling the
                // reset ring.
                handler.removeCallbacks(tick);
                state = STATE_IDLE;
                progress = 0f;
                invalidate();
                break;
            case 2:
                pause();
                break;
            case 3:
                // Already claimable: nothing happens, so loadFinish is not reported twice.
                if (state != STATE_GET) {
                    finishLoad();
                }
                break;
            case 4:
                // From pause the ring goes on from its progress, and from idle it starts at 0.
                // Removing before posting keeps only one tick queued.
                if (state != STATE_GET && state != STATE_LOADING) {
                    state = STATE_LOADING;
                    handler.removeCallbacks(tick);
                    handler.postDelayed(tick, TICK_MS);
                    invalidate();
                }
                break;
            default:
                break;
        }
    }

    /** The screen goes out of view: filling stops until the next status 4. */
    public void viewSwitch() {
        pause();
    }

    private void pause() {
        // Only a filling ring pauses. Idle or claimable buttons never report loadPause, and one
        // pause reports it once.
        if (state != STATE_LOADING) {
            return;
        }
        handler.removeCallbacks(tick);
        state = STATE_PAUSE;
        invalidate();
        if (statusCallBack != null) {
            statusCallBack.loadPause();
        }
    }

    /**
     * The callback comes last, after the state is STATE_GET. The owner then sees isGetStatus()
     * true and may reset with status 1 inside loadFinish.
     */
    private void finishLoad() {
        handler.removeCallbacks(tick);
        progress = 1f;
        state = STATE_GET;
        invalidate();
        if (statusCallBack != null) {
            statusCallBack.loadFinish();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tick was removed on detach, but the state stayed loading, so filling resumes where
        // it stopped.
        if (state == STATE_LOADING) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, TICK_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ticks stop while detached. The state is left unchanged so that reattaching can restart
        // them.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default size is 56 dp, for example 168 px at density 3.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = progressPaint.getStrokeWidth();
        // One stroke width is kept free inside the edge. At 168 px and density 3: cx 84, stroke
        // 12, radius 72, white disc radius 78.
        float radius = Math.min(cx, cy) - stroke;
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius + stroke / 2f, circlePaint);
        canvas.drawCircle(cx, cy, radius, trackPaint);
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The arc starts at the top (-90 degrees) and sweeps clockwise by the filled share.
        canvas.drawArc(arcRect, -90f, 360f * progress, false, progressPaint);
        // The percentage is truncated, so 0.999 shows 99 until the ring is full.
        String text = state == STATE_GET ? "领取" : (int) (progress * 100) + "%";
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifts the baseline so the text is centred vertically on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
