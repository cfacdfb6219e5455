package com.evdeto.evdeto.bean;

import java.io.Serializable;
import java.util.List;

/** Answer of the news API ("news"): a page of health news. */
public class NewsCallbackData extends BaseCallbackData<NewsCallbackData> {
    /**
     * Stays null when the answer has no "result" object, so check it before reading the list.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** One news item; passed to NewsinfoActivity as the "news" extra. pic: image URLs, comma-separated. */
        public static class ListBean implements Serializable {
            /**
             * Kept fixed so that a serialized ListBean, for example one restored with saved state,
             * still reads back after compatible field changes.
             */
            private static final long serialVersionUID = 1L;

            private String title;
            private String time;
            private String src;
            /**
             * One string holding several URLs; split it on commas to get each image.
             */
            private String pic;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }

            public String getSrc() {
                return src;
            }

            public String getPic() {
                return pic;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
