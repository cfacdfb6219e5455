/** Stand-in for the WeChat SDK (not served here): a request to the WeChat app, written into the callback intent's extras. */
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("wx_command", getType());
        bundle.putString("wx_req_transaction", transaction);
        bundle.putString("wx_req_openid", openId);
    }

    public void fromBundle(Bundle bundle) {
        transaction = bundle.getString("wx_req_transaction");
        openId = bundle.getString("wx_req_openid");
    }
}
