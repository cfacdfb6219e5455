package com.evdeto.evdeto.bean;

import java.util.List;

/** Answer of "issue/list": a page of questions, each with its answer count and latest answer. */
public class Issue_list_bean extends BaseCallbackData<Issue_list_bean> {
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
            private int id;
            private String title;
            private int amount;
            private String answer;
            private String username;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getAnswer() {
                return answer;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
