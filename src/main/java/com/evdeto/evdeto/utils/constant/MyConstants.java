/*
 * App-wide mutable static values that screens read and write directly, without synchronization.
 */
package com.evdeto.evdeto.utils.constant;

/**
 * 全局共享的常量与状态。
 */
public class MyConstants {

    /** 当前页面内容的纵向滚动距离（各列表/网页滚动时写入） */
    public static int scrollDistance = 0;

    private MyConstants() {
    }
}
