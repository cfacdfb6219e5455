package com.evdeto.evdeto.bean;

import java.util.List;

/** Answer of "wc/list": the toilets the user uploaded (status 0 = under review, 1 = accepted, other = rejected). */
public class WcListBean extends BaseCallbackData<WcListBean> {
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
             * Text here, unlike the int id in WcBean.ListBean, so it can go straight to
             * wcInfo(id).
             */
            private String id;
            private String title;
            private String address;
            /**
             * Every code other than 0 and 1 counts as rejected, so a new status from the server
             * falls into that case.
             */
            private int status;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAddress() {
                return address;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
