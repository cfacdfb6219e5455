package com.evdeto.evdeto.bean;

import java.util.List;

/** Answer of "tree/index": the tree's water, the drops to collect and the tasks. */
public class Three_index extends BaseCallbackData<Three_index> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int amount;
        /**
         * Drops still to be collected; each one is copied into a Water for WaterView.
         */
        private List<WatersBean> waters;
        private List<TasksBean> tasks;

        public int getAmount() {
            return amount;
        }

        public List<WatersBean> getWaters() {
            return waters;
        }

        public List<TasksBean> getTasks() {
            return tasks;
        }

        public static class WatersBean {
            /**
             * id is an int here, while the presenter's tree calls take ids as text, so convert it
             * with String.valueOf.
             */
            private int id;
            private int change;
            private String remark;

            public int getId() {
                return id;
            }

            public int getChange() {
                return change;
            }

            public String getRemark() {
                return remark;
            }
        }

        /** status 0 = done (shown as 已完成), other = still to do. */
        public static class TasksBean {
            private int id;
            private String title;
            private String describe;
            private String img;
            private int status;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getImg() {
                return img;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
