/*
 * Shows a full-screen confirm dialog with a message and two buttons. Both constructors call
 * initView, which inflates the layout, sets the message, wires the buttons and stretches the
 * window. The listener can be set at any time before a click, because the lambdas read the field
 * only when clicked. Cancel calls the listener and then always dismisses. Confirm only calls the
 * listener and leaves the dialog open.
 */
package com.evdeto.evdeto.view.custom;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.databinding.DialogConfirmBinding;

/**
 * @Desc: 全屏无标题自定义确认框
 */
public class ConfirmDialog extends Dialog {

    private DialogConfirmBinding mBinding;

    public ConfirmDialog(Context context) {
        super(context, R.style.fullScreenThemeDialog1);
        initView(context, null);
    }

    public ConfirmDialog(Context context, String message) {
        super(context, R.style.fullScreenThemeDialog1);
        initView(context, message);
    }

    private void initView(Context context, String message) {
        mBinding = DialogConfirmBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        // With the one-argument constructor the message is null, and TextView shows that as empty
        // text.
        mBinding.tvDialogConfirmContent.setText(message);
        mBinding.tvDialogConfirmCancelBtn.setOnClickListener(view -> {
            if (mBtnClickListenerRecall != null) {
                mBtnClickListenerRecall.cancelBtnClickListener();
            }
            // Runs even when no listener is set, so cancel closes the dialog in every case.
            dismiss();
        });
        mBinding.tvDialogConfirmConfirmBtn.setOnClickListener(view -> {
            if (mBtnClickListenerRecall != null) {
                mBtnClickListenerRecall.okBtnClickListener();
            }
        });
        if (getWindow() != null) {
            // Called after setContentView so that the window fills the screen whatever size the
            // layout asks for.
            getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        }
    }

    private IBtnClickListenerRecall mBtnClickListenerRecall;

    public void setBtnClickListenerRecall(IBtnClickListenerRecall btnClickListenerRecall) {
        this.mBtnClickListenerRecall = btnClickListenerRecall;
    }
}
