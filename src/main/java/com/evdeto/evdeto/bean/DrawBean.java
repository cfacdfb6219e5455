package com.evdeto.evdeto.bean;

/** Answer of "tree/draw": the water balance after collecting. */
public class DrawBean extends BaseCallbackData<DrawBean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The balance after collecting, not the amount collected.
         */
        private int count;

        public int getCount() {
            return count;
        }
    }
}
