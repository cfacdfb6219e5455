/*
 * Holds the user's balance in data.count next to the gift list in data.list, each gift with an id,
 * title, image and water figure.
 */
package com.evdeto.evdeto.bean;

import java.util.List;

/** Answer of "tree/goods": the user's water balance and the gifts. */
public class GoodsBean extends BaseCallbackData<GoodsBean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The balance itself; it reads 0 when the key is missing.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String title;
            private String img;
            /**
             * Each gift's own water figure, stored as an int.
             */
            private int water;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public int getWater() {
                return water;
            }
        }
    }
}
