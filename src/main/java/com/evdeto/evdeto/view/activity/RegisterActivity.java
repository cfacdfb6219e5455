/*
 * Registration screen. It checks the account, email and password fields and then the agreement
 * tick, in that order, and stops at the first failure with a toast. When all checks pass it shows
 * a progress dialog and sends a register request through the presenter. The presenter answers
 * through statusChange or showNetworkError, and both hide the dialog. A 200 reply for the register
 * address saves the login data, posts an event, opens the main screen and finishes this screen and
 * any open LoginActivity. The static field exposes the live instance from initView until
 * onDestroy.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.databinding.ActivityRegisterBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.ClickUtils;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;

public class RegisterActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityRegisterBinding> implements IViewCallback {
    /**
     * Points at the running screen from initView until onDestroy clears it; it is null at all
     * other times.
     */
    public static RegisterActivity registerActivity;

    @Override
    public ActivityRegisterBinding initBinding() {
        return ActivityRegisterBinding.inflate(LayoutInflater.from(this));
    }


    /**
     * Whether the agreement tick is set; llSelect toggles it, and registering is refused while it
     * is false.
     */
    private boolean is_select = false;
    /**
     * Whether the password is shown as plain text; ivStatus toggles it and swaps the icon to
     * match.
     */
    boolean is_swith = false;

    @Override
    protected void initView() {
        registerActivity = this;
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mBinding.ivClose.setOnClickListener(v ->finish());
        mBinding.btnRegister.setOnClickListener(v -> {
            String uName = mBinding.editAccount.getText().toString();
            // The checks run in field order, so only the first problem found is reported.
            if (CommonUtils.isEmptyString(uName)) {
                showToast("请输入您的帐号");
                return;
            }
            if (!CommonUtils.verifyAccount(uName.trim())) {
                showToast("帐号仅允许数字，字母及下划线且长度不超过20位数");
                return;
            }

            String email = mBinding.editEmial.getText().toString();
            if (TextUtils.isEmpty(email)) {
                showToast("请输入邮箱");
                return;
            }
            if (!CommonUtils.isEmail(email)) {
                showToast("请输入正确的邮箱");
                return;
            }

            String password = mBinding.editPassword.getText().toString().trim();
            if (CommonUtils.isEmptyString(password)) {
                showToast("请输入密码");
                return;
            }
            // Accepts 6 to 18 letters and digits, and the two lookaheads reject strings that are
            // all digits or all letters. For example, "abc123" passes, "123456" and "abcdef" fail,
            // and "ab_123" fails on the underscore.
            String regu = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$";
            if (!password.trim().matches(regu)) {
                showToast("密码必须是6-18位的数字、字符组合（不能是纯数字）");
                return;
            }
            if (!is_select) {
                showToast("请阅读服务协议，隐私政策");
                return;
            }

            // The dialog and request go out only when ClickUtils.isMultiClickClick returns true;
            // otherwise the tap does nothing.
            if (ClickUtils.isMultiClickClick(this)) {
                showCenterProgressDialog(true);
                mPresenter.register(uName, email,password,password);
            }
        });


        mBinding.llSelect.setOnClickListener(v -> {//点击同意注册协议
            if (!is_select) {
                is_select = true;
                mBinding.ivSelect.setSelected(true);
            } else {
                is_select = false;
                mBinding.ivSelect.setSelected(false);
            }
        });
        mBinding.ivStatus.setOnClickListener(v -> {
            if (!is_swith) {
                is_swith=true;
                mBinding.ivStatus.setImageResource(R.drawable.icon_chakan);
                mBinding.editPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // After the input type changes, the cursor is placed back at the end of the typed
                // text.
                mBinding.editPassword.setSelection(mBinding.editPassword.getText().toString().length());
            } else {
                is_swith=false;
                mBinding.ivStatus.setImageResource(R.drawable.icon_yinchang);
                mBinding.editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.editPassword.setSelection(mBinding.editPassword.getText().toString().length());
            }
        });
        mBinding.tvFuwuxieyi.setOnClickListener(v -> {
            Intent forgot = new Intent(this, PrivacyProtocolActivity.class);
            Bundle bundle = new Bundle();
            // PrivacyProtocolActivity receives sendProtocolType 1 from this link and 0 from
            // tvYinsixieyi below.
            bundle.putInt("sendProtocolType", 1);
            forgot.putExtras(bundle);
            startActivity(forgot);
        });
        mBinding.tvYinsixieyi.setOnClickListener(v -> {
            Intent forgot = new Intent(this, PrivacyProtocolActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("sendProtocolType", 0);
            forgot.putExtras(bundle);
            startActivity(forgot);
        });
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int state, String address, Object data) {
        // The dialog is hidden for every reply, including replies for other addresses.
        showCenterProgressDialog(false);

        MyLogUtils.e("ggg", "注册===="+address);

        if (CommonUtils.interfaceNameIsSame("register", address)) {
            if (state == 200) {
                LoginCallbackData logData = (LoginCallbackData) data;
                // A 200 reply with no payload returns silently: no toast, and the screen stays
                // open.
                if (logData == null || logData.getData() == null) {
                    return;
                }
                //保存用户信息
                CommonUtils.saveLoginDataHandler(this, logData.getData());
                // 登录成功，通知首页界面更新
                GlobalEventBus.getBus().post(new EventMessage(112));
                openActivity(MainActivity.class);
                // Finishing LoginActivity here means back navigation from the main screen skips
                // both login screens.
                if (LoginActivity.loginActivity != null) {//关闭上一个登陆页面，返回最上层
                    LoginActivity.loginActivity.finish();
                }
                finish();
            } else {
                // A non-200 reply is cast to BaseCallbackData, and its message is shown.
                showToast(((BaseCallbackData) data).getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String error) {
        showCenterProgressDialog(false);
        // A host-resolution failure is replaced by the app's network_error string; any other error
        // text is shown as given.
        if (error.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else
            showToast(error);
    }

    @Override
    public boolean isActive() {
        // Returns false as soon as finish() has been called.
        return !this.isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it no longer points at a destroyed screen.
        registerActivity = null;
    }
}
