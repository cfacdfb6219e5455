package com.evdeto.evdeto.bean;

/** A search label (history, kept as JSON in preferences, or hot). */
public class HistoryAndHotLabelBean {
    private String content;

    /**
     * No-argument constructor, so Gson can build labels when the history is read back from its
     * JSON.
     */
    public HistoryAndHotLabelBean() {
    }

    public HistoryAndHotLabelBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
