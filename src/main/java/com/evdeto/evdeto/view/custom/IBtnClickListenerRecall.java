/*
 * Callbacks that the custom dialogs call when their cancel or confirm button is clicked.
 */
package com.evdeto.evdeto.view.custom;

/**
 * @Desc: 自定义弹框的按钮回调接口
 */
public interface IBtnClickListenerRecall {

    void cancelBtnClickListener();

    void okBtnClickListener();
}
