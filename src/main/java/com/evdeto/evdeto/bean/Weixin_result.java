package com.evdeto.evdeto.bean;

/** WeChat's sns/oauth2/access_token answer. Read with fastjson, which needs the setters. */
public class Weixin_result {
    private String access_token;
    /**
     * When WeChat answers with errcode and errmsg instead, both fields stay null, so check them
     * before use.
     */
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
