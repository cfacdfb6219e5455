/*
 * Lists the drug class names under data.list, each paired with a local selected flag used for the
 * tabs.
 */
package com.evdeto.evdeto.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** Answer of "drug/class": the drug classes. */
public class Drug_class_bean extends BaseCallbackData<Drug_class_bean> {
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
             * class is a Java keyword, so the JSON key is bound to classX.
             */
            @SerializedName("class")
            private String classX;
            /** Local selection state of the class tabs; not sent by the server. */
            private boolean select;

            public String getClassX() {
                return classX;
            }

            public void setClassX(String classX) {
                this.classX = classX;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
