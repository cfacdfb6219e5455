/*
 * Maps the "day" answer, in which data is a JSON array of records, each with id, shape, quantity,
 * feel, remark and time.
 */
package com.evdeto.evdeto.bean;

import java.util.List;

/** Answer of "day": the records of one day. */
public class Day_bean extends BaseCallbackData<Day_bean> {
    /**
     * A list directly, not an object wrapping a list as in most answers here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * Number codes as sent; any key that is missing reads as 0.
         */
        private int shape;
        private int quantity;
        private int feel;
        private String remark;
        private String created_at;

        public int getId() {
            return id;
        }

        public int getShape() {
            return shape;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getFeel() {
            return feel;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
