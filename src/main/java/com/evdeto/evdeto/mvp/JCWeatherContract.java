/*
 * Pairs a one-call Model, which fetches news as an RxJava Observable for a user token, with an
 * abstract presenter built on BasePresenter1.
 */
package com.evdeto.evdeto.mvp;

import com.evdeto.evdeto.bean.NewsCallbackData;
import com.evdeto.evdeto.mvp.presenter.BasePresenter1;

import io.reactivex.Observable;

/**
 * desc :  定义Model 与 Presenter 的契约事件
 */

public interface JCWeatherContract {
    interface Model {
        Observable<NewsCallbackData> getNews(String user_token);
    }

    abstract class AbstractPresenter<V> extends BasePresenter1<V> {
        public abstract void getNews(String user_token);
    }
}
