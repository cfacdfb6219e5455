/** Stand-in for the WeChat SDK (not served here): hands out the stand-in for the WeChat app. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        // The appId is ignored here, unlike in the WeChat SDK.
        return new WXApiImpl(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApiImpl(context);
    }
}
