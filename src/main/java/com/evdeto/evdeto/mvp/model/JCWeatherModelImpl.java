/*
 * Holds one lazily created news Model. Its getNews forwards the user token to RetrofitClient's api
 * server and returns that Observable unchanged. getInstance takes the lock only while the instance
 * is still null.
 */
package com.evdeto.evdeto.mvp.model;

import com.evdeto.evdeto.bean.NewsCallbackData;
import com.evdeto.evdeto.mvp.JCWeatherContract;
import com.evdeto.evdeto.utils.retrofit.RetrofitClient;

import io.reactivex.Observable;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * desc : 对外只暴露方法
 *
 */

public class JCWeatherModelImpl implements JCWeatherContract.Model {

    private static Lock mLock = new ReentrantLock();
    private static JCWeatherModelImpl instance = null;

    private JCWeatherModelImpl() {

    }

    public static JCWeatherModelImpl getInstance() {
        if (instance == null){
            mLock.lock();
            if (instance == null){
                instance = new JCWeatherModelImpl();
            }
            mLock.unlock();
        }
        return instance;
    }

    @Override
    public Observable<NewsCallbackData> getNews(String user_token) {
        // Goes through RetrofitClient, a different client class from the RetrofitClientCustom that
        // BaseModelImpl uses.
        return RetrofitClient.getInstance().getApiServer().getNews(user_token);
    }

}
