package com.evdeto.evdeto.bean;

/** A row of the "other" list: icon (0 = none), title and optional content. */
public class OtherViewItemBean {
    private int imgResId;
    private String title;
    private String content;

    /**
     * Pass 0 as imgResId for a row without an icon; content may be null for a row that shows only
     * a title.
     */
    public OtherViewItemBean(int imgResId, String title, String content) {
        this.imgResId = imgResId;
        this.title = title;
        this.content = content;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
