package com.evdeto.evdeto.utils;

/**
 * EventBus 消息类型（EventMessage.msgType）中与第三方回调有关的常量。
 * 取值避开代码里直接写的 101~118、200、201。
 */
public class MyStatus {

    /** 微信授权登录成功（WXEntryActivity 发出，WxLoginActivity 接收） */
    public static final int LOGIN_STATUS = 1;

    /** 微信分享完成 */
    public static final int SHARE_STATUS = 2;

    private MyStatus() {
    }
}
