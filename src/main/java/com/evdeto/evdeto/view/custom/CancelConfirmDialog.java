/*
 * Shows a frameless fragment dialog with a cancel button and a confirm button, and passes each
 * click to a caller-supplied IBtnClickListenerRecall. Callers use show(manager, listener), which
 * stores the listener before the fragment is added. onCreate then applies the style, and
 * onCreateView inflates the layout and wires both buttons. Neither button dismisses the dialog, so
 * closing it is left to the listener or the caller.
 */
package com.evdeto.evdeto.view.custom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.databinding.DialogCancelConfirmBinding;

/**
 * @Desc: 自定义悬浮框
 */
public class CancelConfirmDialog extends DialogFragment {

    private DialogCancelConfirmBinding mBinding;
    /**
     * Only set through show(manager, listener); a dialog the system restores after a recreation has
     * none, and its buttons then do nothing.
     */
    private IBtnClickListenerRecall mBtnClickListenerRecall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, and onCreate runs before that, so
        // it is applied in time.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogActivityTheme);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the dialog window decides how the root view is laid out.
        mBinding = DialogCancelConfirmBinding.inflate(LayoutInflater.from(getActivity()));
        initView();
        return mBinding.getRoot();
    }


    /**
     * 逻辑初始化
     */
    private void initView() {
        mBinding.tvCancelConfirmCancelBtn.setOnClickListener(view -> {
            if (mBtnClickListenerRecall != null) mBtnClickListenerRecall.cancelBtnClickListener();
        });
        mBinding.tvCancelConfirmConfirmBtn.setOnClickListener(view -> {
            if (mBtnClickListenerRecall != null) mBtnClickListenerRecall.okBtnClickListener();
        });
    }

    public void show(FragmentManager manager, IBtnClickListenerRecall btnClickListener) {
        mBtnClickListenerRecall = btnClickListener;
        // The tag is the same one ProtocolDialog uses, so a lookup by tag cannot tell the two
        // dialogs apart.
        show(manager, "ProtocolDialogFragment");
    }
}
