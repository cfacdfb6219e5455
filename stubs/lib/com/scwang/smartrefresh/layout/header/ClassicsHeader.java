/** Stand-in for SmartRefreshLayout 1.x (not served here): the classic text header shown while refreshing. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** A centred "正在刷新..." line; the refresh layout shows it while a refresh runs. */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    protected final TextView mTitleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        // Only a fixed title is shown, unlike the library's ClassicsHeader, whose text, arrow and
        // progress image follow the pull.
        mTitleText = new TextView(context);
        mTitleText.setText("正在刷新...");
        mTitleText.setTextColor(Color.GRAY);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public android.view.View getView() {
        return this;
    }
}
