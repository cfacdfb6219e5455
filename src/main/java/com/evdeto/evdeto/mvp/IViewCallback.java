/*
 * Lets a view report whether it is active and receive network errors and status changes.
 */
package com.evdeto.evdeto.mvp;

/**
 * mvp - view回调
 */

public interface IViewCallback {

    boolean isActive();

    void showNetworkError(String errorMsg);

    void statusChange(int msg, String message, Object object);

}
