/*
 * A WeChat login screen that also links to account login and to the two agreement pages. The user
 * must tick the agreement checkbox (is_select) before the WeChat button sends a SendAuth request.
 * The user's data then arrives as a sticky LOGIN_STATUS EventMessage, and getMessage passes it to
 * the presenter's wx_login. On a successful "wechat/login" result statusChange saves the login,
 * opens MainActivity and finishes, and onDestroy then posts event 112. The static loginActivity
 * points at the live instance from initView until onDestroy.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.databinding.ActivityWxLoginBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.MyStatus;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信登录页面
 */
public class WxLoginActivity extends
        BaseActivity<IViewCallback, BasePresentImpl, ActivityWxLoginBinding> implements IViewCallback, View.OnClickListener{
    /**
     * Set in initView and cleared in onDestroy; getMessage drops the login event while it is null.
     */
    public static WxLoginActivity loginActivity;
    private boolean is_select = false;
    private IWXAPI api;
    public String login_code="";
    public String openid="";

    /**
     * Set only after a successful "wechat/login"; onDestroy posts event 112 only when it is true.
     */
    private boolean is_login = false;
    /**
     * Sticky, so a login event posted before this screen subscribed is still delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage eventMessage) {
        switch (eventMessage.getMsgType()) {
            case MyStatus.LOGIN_STATUS:
                // Handled once: removed so a later start of this screen does not log in again.
                GlobalEventBus.getBus().removeStickyEvent(eventMessage);
                // The event is already consumed at this point, even when no instance is left to
                // act on it.
                if (loginActivity==null)return;
                // Sends the openid, avatar and nickname with CommonUtils.app_token; the reply
                // comes back to statusChange as "wechat/login".
                mPresenter.wx_login(eventMessage.getOpenId(),eventMessage.getAvatar(), eventMessage.getNickname(),CommonUtils.app_token);
                break;
        }
    }
    @Override
    public ActivityWxLoginBinding initBinding() {
        return ActivityWxLoginBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        // 透明状态栏
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        loginActivity = this;

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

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

   // 点击事件监听
    @Override
    public void initListener() {
        mBinding.llSelect.setOnClickListener(this);
        mBinding.tvAccountLogin.setOnClickListener(v -> {
            WxLoginActivity.this.openActivity(LoginActivity.class);
        });

        // The order of checks is agreement first, then whether WeChat is installed; each failure
        // shows a toast and sends no request.
        mBinding.llWxLogin.setOnClickListener(view -> {
            if (is_select) {
                if (!api.isWXAppInstalled()) {
                    Toast.makeText(WxLoginActivity.this, "您手机尚未安装微信，请安装后再登录", Toast.LENGTH_SHORT).show();
                    return;
                }
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                api.sendReq(req);
            } else {
                Toast.makeText(WxLoginActivity.this, "请阅读隐私协议，用户协议", Toast.LENGTH_LONG).show();
            }
        });

        // Both agreement links open PrivacyProtocolActivity, and only sendProtocolType differs: 1
        // here and 0 for tvYinsixieyi.
        mBinding.tvFuwuxieyi.setOnClickListener(view -> {
            Intent intent = new Intent(WxLoginActivity.this, PrivacyProtocolActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("sendProtocolType",1);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        mBinding.tvYinsixieyi.setOnClickListener(view -> {
            Intent intent = new Intent(WxLoginActivity.this, PrivacyProtocolActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("sendProtocolType",0);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select:
                // Toggles is_select and mirrors it in the selected state of ivSelect, which the
                // WeChat button checks.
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

    /**
     * Only "wechat/login" is handled; other protocols just hide the dialog and log.
     */
    @Override
    public void statusChange(int flag, String protccol, Object object) {
        showCenterProgressDialog(false);
        MyLogUtils.e("ggg", "登陆====" + protccol);
        if (CommonUtils.interfaceNameIsSame("wechat/login", protccol)) {
            if (flag == 200) {
                LoginCallbackData callbackData = (LoginCallbackData) object;
                // A null payload returns without setting is_login, so no event 112 is posted
                // later.
                if (callbackData == null||callbackData.getData()==null) {
                    return;
                }
                is_login = true;
                // The login data is saved before home is requested and MainActivity opened, so
                // both run with the new login in place.
                CommonUtils.saveLoginDataHandler(WxLoginActivity.this,callbackData.getData());
                SharedPreferencesUtil.putString(this,"inviter_code",callbackData.getData().getUser_info().getInviter_code());
                mPresenter.home();
                openActivity(MainActivity.class);
                WxLoginActivity.this.finish();
            } else {
                showToast(((BaseCallbackData) object).getMsg());
            }
        }
    }


    @Override
    public void showNetworkError(String error) {
        // An "Unable to resolve host" error maps to the generic network_error string, and other
        // errors are shown as they are.
        if (error.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(error);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared first, so a login event arriving after this point is dropped by getMessage.
        loginActivity = null;
        if (is_login){
            GlobalEventBus.getBus().post(new EventMessage(112));
        }
    }
}
