/*
 * Lists the drugs of one class under data.list, each with a name, introduction text and image
 * address.
 */
package com.evdeto.evdeto.bean;

import java.util.List;

/** Answer of "drugs": the drugs of one class. */
public class Drugs_bean extends BaseCallbackData<Drugs_bean> {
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
            private String name;
            private String introduce;
            /**
             * Null when the server omits the image.
             */
            private String img;

            public String getName() {
                return name;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
