/*
 * A plain mutable carrier posted on the event bus: msgType tells a subscriber how to read the
 * rest, and any other field may be null. The constructors set only msgType plus at most one of
 * message or content; reply, openId, avatar and nickname are set through setters afterwards.
 * Nothing here checks which fields belong with which type.
 */
package com.evdeto.evdeto.utils.eventbus;

/**
 * The one event type posted between screens: msgType says what happened, the other fields carry
 * what goes with it.
 */
public class EventMessage {
    private int msgType;
    private String message;
    /**
     * Untyped, so each subscriber must cast it according to msgType.
     */
    private Object content;
    private String reply;
    private String openId;
    private String avatar;
    private String nickname;

    public EventMessage() {
    }

    public EventMessage(int msgType) {
        this.msgType = msgType;
    }

    /**
     * A String argument selects this constructor over the Object one, so a String meant as content
     * must be cast to Object.
     */
    public EventMessage(int msgType, String message) {
        this.msgType = msgType;
        this.message = message;
    }

    public EventMessage(int msgType, Object content) {
        this.msgType = msgType;
        this.content = content;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
