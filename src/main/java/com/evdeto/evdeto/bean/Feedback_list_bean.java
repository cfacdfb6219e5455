/*
 * Lists a page of the user's feedback under data.list, each entry with its category, text, time,
 * status and reply.
 */
package com.evdeto.evdeto.bean;

import java.util.List;

/** Answer of "feedback/list": a page of the user's feedback. */
public class Feedback_list_bean extends BaseCallbackData<Feedback_list_bean> {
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
            private String classify;
            private String content;
            private String created_at;
            /**
             * A numeric status as sent; a missing key reads as 0.
             */
            private int status;
            /**
             * Null when the key is missing, for example on feedback that has no reply.
             */
            private String reply;

            public String getClassify() {
                return classify;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getStatus() {
                return status;
            }

            public String getReply() {
                return reply;
            }
        }
    }
}
