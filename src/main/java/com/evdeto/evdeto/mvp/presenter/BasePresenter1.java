package com.evdeto.evdeto.mvp.presenter;

/**
 * Base of JCWeatherContract's presenter: keeps the view it answers.
 */
public abstract class BasePresenter1<V> {
    /**
     * Null after detachView, so check it before every call to the view.
     */
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
