package com.evdeto.evdeto.bean;

/**
 * Common part of every server answer: code (200 = success) and msg. Answer beans extend it and
 * add their own data field. T only names the answer (as in {@code BaseCallbackData<WcBean>});
 * no field uses it, so Gson sees just code and msg.
 */
public class BaseCallbackData<T> {
    /**
     * A missing code reads as 0, not 200, so the answer counts as a failure.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
