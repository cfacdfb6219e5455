package com.evdeto.evdeto.bean;

/** Answer of "record": the new record's id and an optional message to show. */
public class Record_bean extends BaseCallbackData<Record_bean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * id identifies the record just saved. msg may be null when there is nothing to show.
     */
    public static class DataBean {
        private int id;
        private String msg;

        public int getId() {
            return id;
        }

        public String getMsg() {
            return msg;
        }
    }
}
