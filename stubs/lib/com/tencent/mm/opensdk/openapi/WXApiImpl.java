/** Stand-in for the WeChat SDK (not served here; nor is the WeChat app): plays the WeChat app, answering each request at once through WXEntryActivity. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.UUID;

/**
 * A sign-in or share request starts {@code <package>.wxapi.WXEntryActivity} (new task) with the
 * request and an OK answer in its extras (sign-in: code "code-" + a random UUID and the request's
 * state); handleIntent hands that answer to the handler's onResp.
 */
class WXApiImpl implements IWXAPI {
    private final Context context;

    WXApiImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always true here; the WeChat SDK reports whether the WeChat app is installed.
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        BaseResp resp;
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            // Made up at once here; in the SDK, WeChat sends the code after the user agrees.
            auth.code = "code-" + UUID.randomUUID();
            auth.state = ((SendAuth.Req) req).state;
            resp = auth;
        } else if (req instanceof SendMessageToWX.Req) {
            resp = new SendMessageToWX.Resp();
        } else {
            return false;
        }
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        req.toBundle(extras);
        resp.toBundle(extras);
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setClassName(packageName, packageName + ".wxapi.WXEntryActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(extras);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || intent.getExtras() == null || handler == null) {
            return false;
        }
        Bundle extras = intent.getExtras();
        switch (extras.getInt("wx_command")) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                handler.onResp(new SendAuth.Resp(extras));
                return true;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                handler.onResp(new SendMessageToWX.Resp(extras));
                return true;
            default:
                return false;
        }
    }
}
