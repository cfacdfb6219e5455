/*
 * Receives WeChat's answers to login and share requests. A successful login answer carries a code.
 * onResp sends that code to the WeChat token service, and WxHandler takes the answer and asks for
 * the user's profile with the token and openid. It then posts a sticky LOGIN_STATUS event with
 * openid, avatar and nickname and finishes. A successful share posts SHARE_STATUS and finishes at
 * once, and any other answer just finishes; both network steps report to the same handler, told
 * apart by the message code.
 */
package com.evdeto.evdeto.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.evdeto.evdeto.bean.Weixin_result;
import com.evdeto.evdeto.bean.Weixin_userinfo;
import com.evdeto.evdeto.utils.MyStatus;
import com.evdeto.evdeto.utils.NetworkUtil;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

/**
 * 微信回调页面：登录时用 code 换取 access_token 和用户信息，再发送 LOGIN_STATUS 粘性事件；分享成功发送
 * SHARE_STATUS 事件。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * The app id goes to the SDK factory and to the token request; the secret goes only to the
     * token request.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WX_APP_SECRET";
    /**
     * Codes handed to NetworkUtil.sendWxAPI and read back as msg.what to tell the token answer
     * from the profile answer.
     */
    private static final int GET_TOKEN = 1;
    private static final int GET_USER_INFO = 2;

    private IWXAPI api;
    /**
     * Created in a field initialiser on the main thread, so answers are handled on that thread;
     * the activity is held only weakly.
     */
    private final WxHandler mHandler = new WxHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // If the SDK cannot handle the intent there is no answer to wait for, so the screen
        // closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaced so that getIntent returns the latest answer while the screen is already open.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // After a successful login the screen stays open until the handler finishes it; a failed
        // or cancelled login reaches finish below with no toast.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // 1、用 code 换取 access_token 和 openid
            String code = ((SendAuth.Resp) resp).code;
            NetworkUtil.sendWxAPI(mHandler, String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    APP_ID, APP_SECRET, code), GET_TOKEN);
            return;
        }
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // 分享成功
            GlobalEventBus.getBus().post(new EventMessage(MyStatus.SHARE_STATUS));
        }
        // Failed shares and every other answer type close the screen without an event.
        finish();
    }

    private void loginFailed() {
        // Used for every failure after the code arrived: a missing openid in either answer, or an
        // exception while handling one.
        Toast.makeText(this, "微信登录失败", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * 接收 NetworkUtil 的应答（JSON 在 msg.getData() 的 "result" 中，与 WxLoginActivity1 相同）
     */
    private static class WxHandler extends Handler {
        private final WeakReference<WXEntryActivity> activityWeakReference;

        WxHandler(WXEntryActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WXEntryActivity activity = activityWeakReference.get();
            // Answers that arrive after the screen has closed are ignored.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            String result = msg.getData().getString("result");
            try {
                if (msg.what == GET_TOKEN) {
                    // 2、获取个人信息
                    Weixin_result weixin_result = JSON.parseObject(result, Weixin_result.class);
                    // Without an openid the profile cannot be requested.
                    if (weixin_result == null || TextUtils.isEmpty(weixin_result.getOpenid())) {
                        activity.loginFailed();
                        return;
                    }
                    // The handler itself also receives the second answer.
                    NetworkUtil.sendWxAPI(this, String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                            weixin_result.getAccess_token(), weixin_result.getOpenid()), GET_USER_INFO);
                } else if (msg.what == GET_USER_INFO) {
                    Weixin_userinfo userinfo = JSON.parseObject(result, Weixin_userinfo.class);
                    if (userinfo == null || TextUtils.isEmpty(userinfo.getOpenid())) {
                        activity.loginFailed();
                        return;
                    }
                    // 3、通知登录页面调用微信登录接口
                    EventMessage eventMessage = new EventMessage(MyStatus.LOGIN_STATUS);
                    eventMessage.setOpenId(userinfo.getOpenid());
                    // A missing avatar or nickname is sent as an empty string, never null.
                    eventMessage.setAvatar(TextUtils.isEmpty(userinfo.getHeadimgurl()) ? "" : userinfo.getHeadimgurl());
                    eventMessage.setNickname(TextUtils.isEmpty(userinfo.getNickname()) ? "" : userinfo.getNickname());
                    // Posted as sticky rather than as a plain post; AccountsTest expects no sticky
                    // EventMessage to remain once the login screen opens again after logout.
                    GlobalEventBus.getBus().postSticky(eventMessage);
                    activity.finish();
                }
            } catch (Exception e) {
                // Any exception in either step, such as JSON that cannot be parsed, ends the login
                // with the failure toast.
                activity.loginFailed();
            }
        }
    }
}
