/** Stand-in for SmartRefreshLayout 1.x (not served here): the classic text footer for load-more. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/** A centred line reading "正在加载..." while loading, or "没有更多数据了" once nothing is left. */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    public static final String TEXT_LOADING = "正在加载...";
    public static final String TEXT_NOTHING = "没有更多数据了";

    protected final TextView mTitleText;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        // Only a title line is built, unlike the library's ClassicsFooter, which also shows an
        // arrow and a progress image.
        mTitleText = new TextView(context);
        mTitleText.setText(TEXT_LOADING);
        mTitleText.setTextColor(Color.GRAY);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Title text size in dp. */
    public ClassicsFooter setTextSizeTitle(float size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mTitleText.setText(noMoreData ? TEXT_NOTHING : TEXT_LOADING);
        return true;
    }

    @Override
    public View getView() {
        return this;
    }
}
