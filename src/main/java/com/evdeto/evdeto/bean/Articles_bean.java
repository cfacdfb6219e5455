/*
 * Wraps a page of article summaries under data.list, each with an id, title, source, view count
 * and thumbnail.
 */
package com.evdeto.evdeto.bean;

import java.util.List;

/** Answer of "articles" and "my/collect": a page of articles. */
public class Articles_bean extends BaseCallbackData<Articles_bean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The id is what a detail request for the article uses.
         */
        public static class ListBean {
            private int id;
            private String title;
            private String source;
            private int view_count;
            private String thumb;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSource() {
                return source;
            }

            public int getView_count() {
                return view_count;
            }

            /**
             * The only field of the item that can be changed, so a count can be updated in the
             * list without a new request.
             */
            public void setView_count(int view_count) {
                this.view_count = view_count;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
