package com.evdeto.evdeto.utils.retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The client of the outside APIs that the app calls by full URL (the news API). When the setting
 * `evdeto.api` is given, their hosts are sent to that address instead, path and query kept.
 */
public class RetrofitClient {
    private static RetrofitClient sInstance;
    private final RetrofitService mApiServer;

    private RetrofitClient() {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(redirect(chain.request().url())).build()));
        mApiServer = RetrofitClientCustom.build("https://api.jisuapi.com/", client);
    }

    /**
     * The URL with scheme, host and port of the `evdeto.api` setting, when it is set.
     */
    public static HttpUrl redirect(HttpUrl url) {
        String api = System.getProperty(RetrofitClientCustom.API_PROPERTY);
        HttpUrl target = api == null ? null : HttpUrl.parse(api);
        if (target == null) {
            return url;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitClient();
        }
        return sInstance;
    }

    public RetrofitService getApiServer() {
        return mApiServer;
    }
}
