/*
 * Shows a frameless fragment dialog asking the user to accept the app's agreements. It has a
 * welcome line with the app name, two links that open PrivacyProtocolActivity, and decline and
 * agree buttons that forward to the listener. Callers use show(manager, listener) so the listener
 * is stored before the fragment is added. The links only differ in the sendProtocolType value they
 * send: 1 for the service link and 0 for the privacy link. No button dismisses the dialog, so
 * closing it is left to the listener or the caller.
 */
package com.evdeto.evdeto.view.custom;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.databinding.DialogShowProtocolBinding;
import com.evdeto.evdeto.utils.UiUtils;
import com.evdeto.evdeto.view.activity.PrivacyProtocolActivity;

/**
 * @Desc: 自定义悬浮框
 */
public class ProtocolDialog extends DialogFragment {

    private DialogShowProtocolBinding mBinding;

    private IBtnClickListenerRecall mBtnClickListenerRecall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, which runs before the dialog is built, so the frameless style takes
        // effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogActivityTheme);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogShowProtocolBinding.inflate(LayoutInflater.from(getActivity()));
        initView();
        return mBinding.getRoot();
    }


    /**
     * 逻辑初始化
     */
    private void initView() {
        // Resizes the host activity's window, not the dialog window. getActivity() is available
        // here because onCreateView only runs while the fragment is attached.
        getActivity().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The welcome string is used as a format pattern, and the app name is filled in as its
        // single argument.
        mBinding.tvProtocolWelcomeTip.setText(String.format(UiUtils.getString(R.string.Protocol_Msg_WelComeTip), UiUtils.getString(R.string.app_name)));
        mBinding.tvProtocolServiceProtocol.setOnClickListener(view -> {
            // getContext() is null once the fragment is detached, so a late click does nothing
            // instead of starting the activity.
            if (getContext() == null) return;
            Intent intent = new Intent(getContext(), PrivacyProtocolActivity.class);
            Bundle bundle = new Bundle();
            // Both links send their value under the same "sendProtocolType" key, and the value is
            // the only thing that differs between them.
            bundle.putInt("sendProtocolType", 1);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        });
        mBinding.tvProtocolPrivacyProtocol.setOnClickListener(view -> {
            if (getContext() == null) return;
            Intent intent = new Intent(getContext(), PrivacyProtocolActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("sendProtocolType", 0);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        });
        // As with CancelConfirmDialog, the listener is only set through show(manager, listener);
        // these clicks are ignored if it is null.
        mBinding.tvProtocolNoUsedBtn.setOnClickListener(view -> {
            if (mBtnClickListenerRecall != null) mBtnClickListenerRecall.cancelBtnClickListener();
        });
        mBinding.tvProtocolAgree.setOnClickListener(view -> {
            if (mBtnClickListenerRecall != null) mBtnClickListenerRecall.okBtnClickListener();
        });
    }

    public void show(FragmentManager manager, IBtnClickListenerRecall btnClickListener) {
        mBtnClickListenerRecall = btnClickListener;
        // The tag is the same one CancelConfirmDialog uses.
        show(manager, "ProtocolDialogFragment");
    }
}
