/*
 * Adds a thin horizontal progress bar over a WebView and drives it from page-load progress. The
 * constructor creates the bar, adds it as a child and installs the inner chrome client.
 * onProgressChanged advances the bar and hides it when loading completes. onScrollChanged moves
 * the bar to the scroll offset so it stays at the top of the visible area. Replacing the chrome
 * client through setWebChromeClient stops these updates.
 */
package com.evdeto.evdeto.view.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evdeto.evdeto.R;

/**
 * @Desc: webview
 */
public class ProgressWebView extends WebView {

    private ProgressBar mProgressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar spans the full width and is 8 pixels high.
        mProgressBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8));
        Drawable drawable = context.getResources().getDrawable(R.drawable.draw_settingview_progressbar);
        mProgressBar.setProgressDrawable(drawable);
        addView(mProgressBar);

        setWebChromeClient(new WebChromeClient());
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // For example, 40 makes the bar visible and sets it to 40 of the default maximum of
            // 100, and 100 hides it until the next load reports progress.
            if (newProgress == 100) {
                mProgressBar.setVisibility(GONE);
            } else {
                if (mProgressBar.getVisibility() == GONE)
                    mProgressBar.setVisibility(VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // addView converts the bar's params into this view's own LayoutParams type, which carries
        // x and y, so this cast succeeds.
        LayoutParams lp = (LayoutParams) mProgressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
