package com.evdeto.evdeto.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters: holds the view that receives the results and the running requests, and
 * drops both when the owner's lifecycle ends.
 */
public abstract class BasePresenter<V> {
    private V mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The owner is also taken as the view when it is one; a screen re-attaches itself with
     * attachView, so a presenter built with the host activity still answers the fragment.
     */
    @SuppressWarnings("unchecked")
    public BasePresenter(LifecycleOwner lifecycleOwner) {
        // Erasure leaves this cast unchecked, so a mismatched owner only fails where the view is
        // used.
        try {
            mView = (V) lifecycleOwner;
        } catch (ClassCastException e) {
            mView = null;
        }
        // On the owner's ON_DESTROY the requests and the view are dropped, so results arriving
        // later find getView null.
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                detachView();
            }
        });
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        // clear, not dispose, so the container still takes new requests after a detach.
        mDisposables.clear();
        mView = null;
    }

    /**
     * Null before a view is set and after the owner is destroyed; callers check it.
     */
    public V getView() {
        return mView;
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }
}
