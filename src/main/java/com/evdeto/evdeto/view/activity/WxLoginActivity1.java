/*
 * Runs a WeChat login screen where the WeChat button sends an OAuth authorization request through
 * the WeChat SDK only after the agreement checkbox is ticked. The login call itself goes to the
 * presenter's wx_login, either from getMessage, which takes a sticky LOGIN_STATUS event carrying
 * openid, avatar and nickname, or from LoginHandler, which parses a WeChat user-info reply.
 * statusChange handles the "wechat/login" reply by saving login data, opening MainActivity and
 * finishing. The static loginActivity points at the live instance between initView and onDestroy,
 * and getMessage acts only while it is set.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.bean.Weixin_result;
import com.evdeto.evdeto.bean.Weixin_userinfo;
import com.evdeto.evdeto.databinding.ActivityWxLoginBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.MyStatus;
import com.evdeto.evdeto.utils.NetworkUtil;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 微信 登录界面
 */
public class WxLoginActivity1 extends BaseActivity<IViewCallback, BasePresentImpl, ActivityWxLoginBinding> implements IViewCallback, View.OnClickListener {

    /**
     * Set in initView and cleared in onDestroy; getMessage ignores login events while it is null.
     */
    public static WxLoginActivity1 loginActivity;
    /**
     * Toggled only by onClick on ll_select and mirrored in ivSelect's selected state; while false
     * the WeChat button shows a toast instead of sending a request.
     */
    private boolean is_select = false;
    private IWXAPI api;
    /**
     * Authorization code that WXGetAccessToken sends as the code query parameter; starts empty.
     */
    public String login_code = "";
    /**
     * Filled by LoginHandler from the user-info reply; an empty value stops the login call there.
     */
    public String openid = "";
    /**
     * Becomes true only after a successful wechat/login reply with data; onDestroy reads it to
     * decide whether to post event 112.
     */
    private boolean is_login = false;

    @Override
    public ActivityWxLoginBinding initBinding() {
        return ActivityWxLoginBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        // Must be set before any login event is handled, since getMessage skips events while it is
        // null.
        WxLoginActivity1.loginActivity = this;
        //初始化微信api
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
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
        mBinding.llSelect.setOnClickListener(this);
        mBinding.tvAccountLogin.setOnClickListener(view -> openActivity(LoginActivity.class));
        // Checks run in order: agreement ticked, then WeChat installed, then the SendAuth request;
        // sendReq only hands the request to WeChat, and this listener gets no result back.
        mBinding.llWxLogin.setOnClickListener(view -> {
            if (is_select) {
                //1、判断是否安装微信
                if (!api.isWXAppInstalled()) {
                    Toast.makeText(WxLoginActivity1.this, "您手机尚未安装微信，请安装后再登录", Toast.LENGTH_SHORT).show();
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    // The snsapi_userinfo scope asks WeChat for profile access, not just the
                    // openid.
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    api.sendReq(req);
                }
            } else {
                Toast.makeText(WxLoginActivity1.this, "请阅读隐私协议，用户协议", Toast.LENGTH_LONG).show();
            }
        });
        // The two protocol links open the same activity and differ only in sendProtocolType: 1
        // here for tvFuwuxieyi, 0 below for tvYinsixieyi.
        mBinding.tvFuwuxieyi.setOnClickListener(view -> {
            Intent intent = new Intent(this, PrivacyProtocolActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("sendProtocolType", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        mBinding.tvYinsixieyi.setOnClickListener(view -> {
            Intent intent = new Intent(this, PrivacyProtocolActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("sendProtocolType", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * Sticky delivery on the main thread means an event posted before this subscriber registered
     * still arrives, on the thread the presenter call and UI need.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage message) {
        MyLogUtils.e("ggg", "========= MyStatus.LOGIN_STATUS" + message.getMsgType());
        if (message.getMsgType() == MyStatus.LOGIN_STATUS && loginActivity != null) {
            // Removing the sticky event stops the same login result from being delivered again to
            // a later subscriber and triggering a second wx_login.
            GlobalEventBus.getBus().removeStickyEvent(message);
            //调用微信登录接口
            mPresenter.wx_login(message.getOpenId(), message.getAvatar(), message.getNickname(), "");
        }
    }

    /**
     * Called from MyHandler with the token and openid it parsed; it writes log lines and makes no
     * further request.
     */
    private void get_Userinfo(String sccess_token, String openids) {
        // 凭据只记录是否存在，不记录内容
        MyLogUtils.e("ggg", "sccess_token===" + (TextUtils.isEmpty(sccess_token) ? "" : "***"));
        MyLogUtils.e("ggg", "openids===" + openids);
        MyLogUtils.e("ggg", "login_code===" + (TextUtils.isEmpty(login_code) ? "" : "***"));

    }

    /**
     * Shows the progress dialog, then hands the access-token URL, built from the app id, secret
     * and login_code, to NetworkUtil.sendWxAPI with mHandler, whose handleMessage reads a "result"
     * string from the message data.
     */
    public void WXGetAccessToken() {
        showCenterProgressDialog(true);
        NetworkUtil.sendWxAPI(mHandler, String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", this.login_code), 1);
    }

    /**
     * Both handlers are created as fields during construction on the main thread, so the
     * no-argument Handler constructor binds them to the main looper.
     */
    MyHandler mHandler = new MyHandler(this);
    LoginHandler loginHandler = new LoginHandler(this);

    /**
     * 1、获取 access_token等信息
     */
    private static class MyHandler extends Handler {
        /**
         * Held weakly so a pending reply does not keep a finished activity in memory.
         */
        private WeakReference<WxLoginActivity1> activityWeakReference;

        public MyHandler(WxLoginActivity1 activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WxLoginActivity1 activity = activityWeakReference.get();
            // Drops the message when the activity has already been collected.
            if (activityWeakReference == null || activity == null) {
                return;
            }
            Bundle data = msg.getData();
            try {
                // Any parse failure, such as a missing "result" key or malformed JSON, is caught
                // and nothing further happens, so get_Userinfo is not called.
                JSONObject jsonObject = new JSONObject(data.getString("result"));
                Weixin_result weixin_result = JSON.parseObject(jsonObject.toString(), Weixin_result.class);
                activity.get_Userinfo(weixin_result.getAccess_token(), weixin_result.getOpenid());
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Field and icon are flipped together so the checkbox image always matches the state the
        // WeChat button checks.
        if (view.getId() == R.id.ll_select) {
            if (!is_select) {
                is_select = true;
                mBinding.ivSelect.setSelected(true);
            } else {
                is_select = false;
                mBinding.ivSelect.setSelected(false);
            }
        }
    }

    @Override
    public void statusChange(int code, String requestTag, Object result) {
        showCenterProgressDialog(false);
        MyLogUtils.e("ggg", "登陆====" + requestTag);
        if (CommonUtils.interfaceNameIsSame("wechat/login", requestTag)) {
            //登录接口
            if (code == 200) {
                LoginCallbackData loginCallbackData = (LoginCallbackData) result;
                if (loginCallbackData != null && loginCallbackData.getData() != null) {
                    // Set before finish so that onDestroy, which finish triggers, posts the event
                    // that closes the other login screens.
                    is_login = true;
                    CommonUtils.saveLoginDataHandler(this, loginCallbackData.getData());
                    openActivity(MainActivity.class);
                    finish();//销毁所有登录界面
                }
            } else {
                showToast(((BaseCallbackData) result).getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String error) {
        showCenterProgressDialog(false);
        if (error.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(error);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference makes getMessage ignore any later sticky login event.
        loginActivity = null;
        if (is_login) {
            //发送销毁登陆界面消息
            GlobalEventBus.getBus().post(new EventMessage(112));
        }
    }

    /*
     * 2、获取个人信息
     */
    private static class LoginHandler extends Handler {
        private WeakReference<WxLoginActivity1> activityWeakReference;

        public LoginHandler(WxLoginActivity1 activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Unlike MyHandler, this parses the "result" string straight into Weixin_userinfo and
            // catches no exception. It logs the "data" key, not "result".
            super.handleMessage(msg);
            WxLoginActivity1 activity = activityWeakReference.get();
            if (activityWeakReference == null || activity == null) {
                return;
            }
            Bundle data = msg.getData();
            MyLogUtils.e("ggg", "微信登陆回调=====" + data.getString("data"));
            Weixin_userinfo user_info_weixin = JSON.parseObject(data.getString("result"), Weixin_userinfo.class);
            activity.openid = user_info_weixin.getOpenid();
            if (!TextUtils.isEmpty(activity.openid)) {
                //调用方微信登录接口，一般是第三方，注册接口

                //微信名称
                String nickname = "";
                if (!TextUtils.isEmpty(user_info_weixin.getNickname())) {
                    nickname = user_info_weixin.getNickname();
                }
                //头像
                String img = TextUtils.isEmpty(user_info_weixin.getHeadimgurl()) ? "" : user_info_weixin.getHeadimgurl();
                // Skips the login call when no presenter is attached.
                if (activity.mPresenter == null) {
                    return;
                }
                activity.mPresenter.wx_login(activity.openid, img, nickname, "");
            }
        }
    }
}
