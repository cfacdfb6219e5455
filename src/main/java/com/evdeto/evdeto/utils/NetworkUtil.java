/*
 * Fetches a URL's body on a new background thread and hands it as text to the caller's Handler, so
 * the calling thread never waits on the network. One shared OkHttpClient serves every call, and
 * each URL first passes through RetrofitClient.redirect, which may replace its scheme, host and
 * port. A failure is only logged, so a caller must not wait for a reply that may never come.
 */
package com.evdeto.evdeto.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.evdeto.evdeto.utils.retrofit.RetrofitClient;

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

    /**
     * Shared so that every call reuses one connection pool; a connect or read that stalls for 15
     * seconds throws an IOException, which the catch below logs.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private NetworkUtil() {
    }

    /**
     * 在子线程 GET url，把响应内容发给 handler：msg.what = what，msg.obj 与
     * msg.getData().getString("result") 都是响应内容。网络失败时不发送消息。
     * 设置了 evdeto.api 时由 RetrofitClient.redirect 把地址指向该服务器。
     */
    public static void sendWxAPI(final Handler handler, final String url, final int what) {
        new Thread(() -> {
            // Try-with-resources closes the response even when reading the body throws;
            // HttpUrl.get throws IllegalArgumentException for a malformed url, which the same
            // catch handles.
            try (Response response = CLIENT.newCall(new Request.Builder()
                    .url(RetrofitClient.redirect(HttpUrl.get(url))).get().build()).execute()) {
                ResponseBody body = response.body();
                // A missing body is sent as "", so the handler always receives a String and never
                // null.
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
}
