package com.evdeto.evdeto.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 微信开放平台接口请求（获取 access_token、用户信息）。
 */
public class NetworkUtil {

    private static final String TAG = "NetworkUtil";

    /** 微信接口的主机名 */
    private static final String WX_API_HOST = "api.weixin.qq.com";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private NetworkUtil() {
    }

    /**
     * 在子线程 GET url，把响应内容发给 handler：msg.what = what，msg.obj 与
     * msg.getData().getString("result") 都是响应内容。网络失败时不发送消息。
     */
    public static void sendWxAPI(final Handler handler, final String url, final int what) {
        new Thread(() -> {
            String target = redirect(url);
            Request request = new Request.Builder().url(target).get().build();
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                String result = body == null ? "" : body.string();
                Message msg = Message.obtain(handler, what);
                msg.obj = result;
                Bundle data = new Bundle();
                data.putString("result", result);
                msg.setData(data);
                handler.sendMessage(msg);
            } catch (IOException | IllegalArgumentException e) {
                MyLogUtils.e(TAG, "sendWxAPI failed: " + e);
            }
        }, "wx-api").start();
    }

    /**
     * 设置了系统属性 evdeto.api 时，把微信接口的地址指向该服务器：
     * 只替换协议、主机和端口，路径与参数不变。
     */
    private static String redirect(String url) {
        String api = System.getProperty("evdeto.api");
        HttpUrl original = HttpUrl.parse(url);
        if (api == null || api.isEmpty() || original == null || !WX_API_HOST.equals(original.host())) {
            return url;
        }
        HttpUrl base = HttpUrl.parse(api);
        if (base == null) {
            return url;
        }
        return original.newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build()
                .toString();
    }
}
