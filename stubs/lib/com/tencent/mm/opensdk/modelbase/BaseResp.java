/** Stand-in for the WeChat SDK (not served here): the WeChat app's answer, carried in the callback intent's extras. */
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {

    /**
     * Only ERR_OK is defined here; the SDK's ErrCode also defines the failure codes.
     */
    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("wx_command", getType());
        bundle.putInt("wx_err_code", errCode);
        bundle.putString("wx_err_str", errStr);
        bundle.putString("wx_resp_transaction", transaction);
        bundle.putString("wx_resp_openid", openId);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wx_err_code");
        errStr = bundle.getString("wx_err_str");
        transaction = bundle.getString("wx_resp_transaction");
        openId = bundle.getString("wx_resp_openid");
    }
}
