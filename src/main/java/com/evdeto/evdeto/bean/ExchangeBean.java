/*
 * Lists the user's exchanges under data.list, each with the gift name, number, status and creation
 * time.
 */
package com.evdeto.evdeto.bean;

import java.util.List;

/** Answer of "tree/exchange/list": the user's gift exchanges. */
public class ExchangeBean extends BaseCallbackData<ExchangeBean> {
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
            private String goods_name;
            /**
             * Kept as a string, exactly as sent.
             */
            private String number;
            /**
             * A numeric status as sent; a missing key reads as 0.
             */
            private int status;
            private String created_at;

            public String getGoods_name() {
                return goods_name;
            }

            public String getNumber() {
                return number;
            }

            public int getStatus() {
                return status;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
