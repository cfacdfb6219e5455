/*
 * Drives the login screen: the login button checks the account, the password and the agreement
 * box, then asks the presenter to log in, and the presenter answers through statusChange or
 * showNetworkError. For the "login" interface, a 200 response with data stores the login data and
 * the inviter code, requests home, opens MainActivity and finishes; other states show the server
 * message. is_select is set by the ll_select toggle and read by the login checks. is_login is set
 * only on a successful login, and makes onDestroy post event 112 on the global bus.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.databinding.ActivityEmptyContainerBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;

public class LoginActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityEmptyContainerBinding> implements IViewCallback,View.OnClickListener {
    /**
     * Static reference to the live instance, set in initView and set back to null in onDestroy.
     */
    public static LoginActivity loginActivity;

    /**
     * Whether the agreement box is ticked; the ll_select click flips it and the login check
     * refuses to proceed while it is false.
     */
    private boolean is_select = false;
    /**
     * Whether the password is currently shown as plain text; the ivStatus click flips it and swaps
     * the icon and input type to match.
     */
    boolean is_swith = false;
    /**
     * Set only after a 200 login response that carries data, and read in onDestroy.
     */
    private boolean is_login = false;//是否登录

    @Override
    public ActivityEmptyContainerBinding initBinding() {
        return ActivityEmptyContainerBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);// 设置沉浸式状态栏 设置状态栏全透明
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        loginActivity = this;
        initListener();
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public boolean isActive() {
        return !LoginActivity.this.isFinishing();
    }

    @Override
    public void initListener() {
        mBinding.llSelect.setOnClickListener(this);
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.tvForget.setOnClickListener(this);
        mBinding.tvForget.setOnClickListener(this);
        mBinding.tvRegister.setOnClickListener(this);
        mBinding.llBack.setOnClickListener(view -> {
            finish();
        });

        mBinding.tvFuwuxieyi.setOnClickListener(view -> {
            Intent intent = new Intent(LoginActivity.this, PrivacyProtocolActivity.class);
            Bundle bundle = new Bundle();
            // Both agreement links open PrivacyProtocolActivity and differ only in this
            // sendProtocolType extra: 1 here and 0 for tvYinsixieyi.
            bundle.putInt("sendProtocolType", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        mBinding.tvYinsixieyi.setOnClickListener(view -> {
            Intent intent = new Intent(LoginActivity.this, PrivacyProtocolActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("sendProtocolType", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        mBinding.ivStatus.setOnClickListener(view -> {
            if (!is_swith) {
                is_swith = true;
                mBinding.ivStatus.setImageResource(R.drawable.icon_chakan);
                mBinding.editPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // The selection is put back at the text length after the input type changes, so
                // the cursor stays after the last character.
                mBinding.editPassword.setSelection(mBinding.editPassword.getText().toString().length());
            } else {
                is_swith = false;
                mBinding.ivStatus.setImageResource(R.drawable.icon_yinchang);
                // The password variation is combined with TYPE_CLASS_TEXT so the field stays a
                // text field with masked characters.
                mBinding.editPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                mBinding.editPassword.setSelection(mBinding.editPassword.getText().toString().length());

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Account and password are trimmed, so surrounding spaces neither count toward the
                // checks nor get sent.
                String account = mBinding.editAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    showToast("请输入账号");
                    return;
                }
                String password = mBinding.editPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入密码");
                    return;
                }
                //密码至少6位且不能是纯数字
                if (!(password.length() >= 6) || password.trim().matches("[0-9]+")) {
                    showToast("密码必须是6-18位的数字、字符组合（不能是纯数字）");
                    return;
                }
                // The agreement check runs last, so empty or weak field input is reported before
                // the unticked box.
                if (!is_select) {
                    showToast("请阅读服务协议，隐私政策");
                    return;
                }
                // The dialog shown here is hidden again by statusChange or showNetworkError,
                // whichever the presenter calls.
                showCenterProgressDialog(true);
                mPresenter.login(account, password);
                break;
            case R.id.tv_forget:
                openActivity(ForgetPwdActivity.class);
                break;
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.ll_select:
                if (!is_select) {
                    is_select = true;
                    mBinding.ivSelect.setSelected(true);
                } else {
                    is_select = false;
                    mBinding.ivSelect.setSelected(false);
                }
                break;
        }
    }

    @Override
    public void statusChange(int state, String interface_name, Object object) {
        // The dialog is hidden for every callback, before the interface name is even checked.
        showCenterProgressDialog(false);
        MyLogUtils.e("ggg", "登陆====" + interface_name);
        if (CommonUtils.interfaceNameIsSame("login", interface_name)) {
            // Any state other than 200 is treated as a failure whose object is cast to
            // BaseCallbackData to read its message.
            if (state == 200) {
                LoginCallbackData loginCallbackData = (LoginCallbackData) object;
                // A null response or missing data returns quietly: the dialog is already hidden
                // and no toast is shown.
                if (loginCallbackData == null || loginCallbackData.getData() == null) {
                    return;
                }
                // Set before finish so the onDestroy that follows posts event 112.
                is_login = true;
                CommonUtils.saveLoginDataHandler(LoginActivity.this, loginCallbackData.getData());
                SharedPreferencesUtil.putString(LoginActivity.this, "inviter_code", loginCallbackData.getData().getUser_info().getInviter_code());
                mPresenter.home();
                openActivity(MainActivity.class);
                finish();
            } else {
                BaseCallbackData baseCallbackData = (BaseCallbackData) object;
                showToast(baseCallbackData.getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String message) {
        showCenterProgressDialog(false);
        // Host lookup failures show the network_error string resource; any other message is shown
        // as received.
        if (message.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginActivity = null;
        if (is_login) {
            // Posted only after a successful login, so leaving the screen by the back button posts
            // nothing.
            GlobalEventBus.getBus().post(new EventMessage(112));
        }

    }
}
