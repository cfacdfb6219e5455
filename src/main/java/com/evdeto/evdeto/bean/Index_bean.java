package com.evdeto.evdeto.bean;

import java.util.List;

/** Answer of "index": the days of a month that have records, and the seconds since the last one. */
public class Index_bean extends BaseCallbackData<Index_bean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Seconds, as an int. Example: 86400 is one day, and the int tops out near 68 years.
         */
        private int time;
        private List<ListBean> list;

        public int getTime() {
            return time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The day is kept as the server's text, not parsed.
             */
            private String day;

            public String getDay() {
                return day;
            }
        }
    }
}
