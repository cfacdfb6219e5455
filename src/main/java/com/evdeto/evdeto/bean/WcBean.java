package com.evdeto.evdeto.bean;

import java.util.List;

/** Answer of "wc": toilets near a point. */
public class WcBean extends BaseCallbackData<WcBean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * id is an int here, but a String in WcListBean and in wcInfo(id).
             */
            private int id;
            private String title;
            private String address;
            /**
             * Both coordinates come as text, such as "39.9", and must be parsed before use. Note
             * that getWc takes longitude before latitude.
             */
            private String latitude;
            private String longitude;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAddress() {
                return address;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }
    }
}
