/*
 * Lets the user link an account by entering an account name and password, checks the input
 * locally, and sends it through the presenter's merge_account call. The presenter reports back
 * through statusChange or showNetworkError, and both close the progress dialog opened before the
 * request. A successful reply sets is_banding and finishes the activity. onDestroy then posts
 * event 117 on the global bus, so other screens learn of the link only once this screen is being
 * torn down. An eye icon toggles the password field between shown and hidden text.
 */
package com.evdeto.evdeto.view.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.databinding.ActivityBandingBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;

public class BandingActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityBandingBinding> implements IViewCallback, View.OnClickListener {

    public static BandingActivity loginActivity;
    /**
     * Tracks whether the password is currently shown. It starts false to match the hidden field,
     * and each tap on ivStatus flips it together with the icon and the input type.
     */
    boolean is_swith=false;
    /**
     * Set only after a successful merge/account reply, and read in onDestroy to decide whether to
     * announce the link.
     */
    private boolean is_banding=false;

    @Override
    public ActivityBandingBinding initBinding() {
        return ActivityBandingBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initListener();
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void initListener() {
        mBinding.includeAboutTopBar.actvTitleContent.setText("绑定账号");
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.includeAboutTopBar.ivBackBtn.setOnClickListener(v -> finish());

        mBinding.ivStatus.setOnClickListener(v -> {
            if(!is_swith){
                is_swith=true;
                mBinding.ivStatus.setImageResource(R.drawable.icon_chakan);

                mBinding.editPassword.setInputType(0x00000090);   //设置变为输入可见
                // Changing the input type can move the caret, so it is put back after the last
                // character.
                mBinding.editPassword.setSelection(mBinding.editPassword.getText().toString().length());
            }else{
                is_swith=false;
                mBinding.ivStatus.setImageResource(R.drawable.icon_yinchang);

                mBinding.editPassword.setInputType(0x00000081);   //设置变为输入不可见
                mBinding.editPassword.setSelection(mBinding.editPassword.getText().toString().length());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:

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
                // Rejects passwords shorter than six characters or made only of digits: "abc12"
                // fails on length, "123456" fails the digit check, and "abc123" passes.
                if (password.length()<6||password.trim().matches("[0-9]+")) {
                    showToast("密码必须是6-18位的数字、字符组合（不能是纯数字）");
                    return;
                }

                // The dialog stays up until statusChange or showNetworkError hides it.
                showCenterProgressDialog(true);
                mPresenter.merge_account(account,password);
                 break;
            case R.id.tv_forget:
                openActivity(ForgetPwdActivity.class);
                break;
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
        }
    }

    @Override
    public void statusChange(int v, String interfaceName, Object response) {
        showCenterProgressDialog(false);
        MyLogUtils.e("ggg", "登陆====" + interfaceName);
        if (CommonUtils.interfaceNameIsSame("merge/account", interfaceName)) {//绑定账号
            // Only a 200 code with a non-null body counts as success; any other code shows the
            // server's message taken from the response.
            if (v == 200) {
                BaseCallbackData dd= (BaseCallbackData) response;
                if(dd!=null){
                    is_banding=true;
                    finish();
                }
            }else {
                showToast(((BaseCallbackData) response).getMsg());
            }

        }
    }

    @Override
    public void showNetworkError(String error) {
        showCenterProgressDialog(false);
        // DNS lookup failures are replaced with the app's generic network message; every other
        // error text is shown as is.
        if (error.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(error);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(is_banding){
            EventMessage message = new EventMessage(117);
            GlobalEventBus.getBus().post(message);
        }

    }

}
