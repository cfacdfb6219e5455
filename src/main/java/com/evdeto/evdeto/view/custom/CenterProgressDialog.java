/*
 * Builds a plain Dialog with a progress layout and an optional message line. Both constructors go
 * through initView, which inflates the layout, sets it as content and shows the text only for a
 * non-empty message. setTextColor can be called any time after construction, because the binding
 * and context are set by then.
 */
package com.evdeto.evdeto.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.databinding.ProgresspopBinding;

/**
 * @Desc: 全屏通用进度悬浮框
 */
public class CenterProgressDialog extends Dialog {
    private ProgresspopBinding mBinding;
    private Context mContext;

    public CenterProgressDialog(Context context) {
        super(context, R.style.progressDialog);
        initView(context, null);
    }

    public CenterProgressDialog(Context context, String msg) {
        super(context, R.style.progressDialog);
        initView(context, msg);
    }

    /**
     * 逻辑初始化
     */
    private void initView(Context context, String msg) {
        this.mContext = context;

        mBinding = ProgresspopBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());

        // Both null and "" hide the text with GONE, so it also takes no space and only the
        // progress indicator stays.
        if (msg != null && !msg.equals("")) {
            mBinding.progressTxt.setVisibility(View.VISIBLE);
            mBinding.progressTxt.setText(msg);
        } else {
            mBinding.progressTxt.setVisibility(View.GONE);
        }
    }

    public void setTextColor(int color) {
        // Takes a color resource id, not a color value, and resolves it through the stored
        // context.
        mBinding.progressTxt.setTextColor(mContext.getResources().getColor(color));
    }
}
