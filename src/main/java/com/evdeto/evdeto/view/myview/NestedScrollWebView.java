package com.evdeto.evdeto.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports its scroll position to one callback (the web page screen moves its reward
 * button from it).
 */
public class NestedScrollWebView extends WebView {

    /** Told on every scroll of the page, in pixels. */
    public interface OnScrollChangeCallback {
        /**
         * Receives the new scroll offsets first, then the previous ones.
         */
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }

    private OnScrollChangeCallback onScrollChangeCallback;

    public NestedScrollWebView(Context context) {
        super(context);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeCallback(OnScrollChangeCallback callback) {
        this.onScrollChangeCallback = callback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call runs first, so the WebView's own handling happens before the callback.
        super.onScrollChanged(l, t, oldl, oldt);
        // Only one callback is kept. Setting another replaces it, and null stops the reports.
        if (onScrollChangeCallback != null) {
            onScrollChangeCallback.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
