package com.evdeto.evdeto.bean;

/** Answer of "qiniu/token" (no screen reads more than code and msg). */
public class QiNiuCallbackData extends BaseCallbackData<QiNiuCallbackData> {
}
