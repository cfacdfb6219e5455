/*
 * Builds the app's Retrofit service once and returns that same instance each time. The base
 * address is read from the evdeto.api system property on the first getInstance call, with the
 * local default as fallback, so changing the property later does not affect this service. build is
 * shared with RetrofitClient, so both services get the same timeouts, Gson conversion and RxJava 2
 * call adapter.
 */
package com.evdeto.evdeto.utils.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's server API. Its address is the setting `evdeto.api` (a Java system property).
 */
public class RetrofitClientCustom {
    public static final String API_PROPERTY = "evdeto.api";
    /**
     * Retrofit rejects a base URL whose path does not end in "/", so a value set for the property
     * needs the trailing slash too.
     */
    public static final String DEFAULT_API = "http://127.0.0.1:8080/";

    private static RetrofitClientCustom sInstance;
    private final RetrofitService mApiServer;

    private RetrofitClientCustom() {
        mApiServer = build(System.getProperty(API_PROPERTY, DEFAULT_API), new OkHttpClient.Builder());
    }

    static RetrofitService build(String baseUrl, OkHttpClient.Builder client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitService.class);
    }

    public static synchronized RetrofitClientCustom getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitClientCustom();
        }
        return sInstance;
    }

    public RetrofitService getApiServer() {
        return mApiServer;
    }
}
