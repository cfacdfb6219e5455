package com.evdeto.evdeto.bean;

/** Answer of "file": the address of the uploaded file. */
public class File_bean extends BaseCallbackData<File_bean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the answer carries no address.
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
