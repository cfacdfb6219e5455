package com.evdeto.evdeto.bean;

/** WeChat's sns/userinfo answer. Read with fastjson, which needs the setters. */
public class Weixin_userinfo {
    /**
     * Field names must stay as WeChat spells them, since fastjson matches JSON keys to these
     * setters by name.
     */
    private String openid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
