/*
 * Resets the password for an email address. The form is checked step by step, a toast is shown at
 * the first failed check, and only a form that passes every check is sent through the presenter.
 * The reply comes back through statusChange under reset/password, which closes the screen on
 * success and shows the server message otherwise. An icon toggles the first password field between
 * two input types.
 */
package com.evdeto.evdeto.view.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.databinding.ActivityForgetpwdBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.ClickUtils;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;

import io.reactivex.disposables.Disposable;

public class ForgetPwdActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityForgetpwdBinding>
    implements IViewCallback {
    /**
     * Disposed in onDestroy when it is not null.
     */
    private Disposable mdDisposable;
    /**
     * Tracks which of the two input types and icons the first password field shows; false at
     * start.
     */
    boolean is_swith = false;

    @Override
    public ActivityForgetpwdBinding initBinding() {
        return ActivityForgetpwdBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);          //状态栏透明
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mBinding.ivClose.setOnClickListener(v -> {
            finish();
        });
        mBinding.btnRegister.setOnClickListener(v -> {
            // The email is used untrimmed, while both password fields are trimmed.
            String strEmial = mBinding.editEmial.getText().toString();
            if (TextUtils.isEmpty(strEmial)) {
                showToast("请输入邮箱");
                return;
            }

            if (!CommonUtils.isEmail(strEmial)) {
                showToast("请输入正确的邮箱");
                return;
            }

            String strPassword = mBinding.editPassword.getText().toString().trim();
            if (TextUtils.isEmpty(strPassword)) {
                showToast("请输入密码！");
                return;
            }

            // Checked before the pattern, so a short password gets its own message; a password
            // longer than 18 characters passes here and is rejected by the pattern.
            if (strPassword.length() < 6) {
                showToast("请设置至少6位数密码！");
                return;
            }

            // The pattern accepts 6 to 18 ASCII letters and digits that are neither all digits nor
            // all letters: "abc123" passes, while "123456" and "abcdef" fail.
            if (!strPassword.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$")) {
                showToast("密码必须是6-18位的数字、字符组合（不能是纯数字）");
                return;
            }

            String strPassword_Two = mBinding.editPasswordtwo.getText().toString().trim();
            if (TextUtils.isEmpty(strPassword_Two)) {
                showToast("请再次输入密码");
                return;
            }

            // Compares the trimmed values, so spaces around either entry do not cause a mismatch.
            if (!strPassword.equals(strPassword_Two)) {
                showToast("密码输入不一致，请重新输入");
                return;
            }

            // The request goes out only when ClickUtils.isMultiClickClick returns true; otherwise
            // the tap does nothing and no dialog is shown.
            if (ClickUtils.isMultiClickClick(this)) {
                showCenterProgressDialog(true);
                mPresenter.reset(strEmial,strPassword,strPassword_Two);
            }
        });

        mBinding.ivStatus.setOnClickListener(v->{
            if (!is_swith){
                is_swith = true;
                mBinding.ivStatus.setImageResource(R.drawable.icon_chakan);
                mBinding.editPassword.setInputType(0x090);
                // Moves the cursor to the end of the text after the input type changes.
                mBinding.editPassword.setSelection(mBinding.editPassword.getText().toString().length());
            }else {
                is_swith = false;
                mBinding.ivStatus.setImageResource(R.drawable.icon_yinchang);
                mBinding.editPassword.setInputType(0x081);
                mBinding.editPassword.setSelection(mBinding.editPassword.getText().toString().length());
            }
        });

    }

    @Override
    public void statusChange(int which, String interfaceName, Object o) {
        // Hidden for every callback, before the interface name is checked.
        showCenterProgressDialog(false);
        if (CommonUtils.interfaceNameIsSame("reset/password", interfaceName)) {
            if (which == 200) {
                showToast("重置密码成功");
                finish();
            } else {
                BaseCallbackData mBaseCallbackData = (BaseCallbackData) o;
                showToast(mBaseCallbackData.getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String errorMsg) {
        showCenterProgressDialog(false);
        if (errorMsg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public boolean isActive() {
        return !this.isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mdDisposable!=null)
            mdDisposable.dispose();
    }

    private void setTime(){

    }
}
