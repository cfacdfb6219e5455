/*
 * Holds one article's text, source, time, optional video and thumbnail, and whether the user has
 * collected it.
 */
package com.evdeto.evdeto.bean;

/** Answer of "article": one article. */
public class Article_info_bean extends BaseCallbackData<Article_info_bean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private String title;
            private String source;
            private String created_at;
            private String content;
            /**
             * Null when the article has no video key.
             */
            private String video;
            private String thumb;
            /**
             * An int flag that reads 0 when the key is missing.
             */
            private int is_collect;

            public String getTitle() {
                return title;
            }

            public String getSource() {
                return source;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getContent() {
                return content;
            }

            public String getVideo() {
                return video;
            }

            public String getThumb() {
                return thumb;
            }

            public int getIs_collect() {
                return is_collect;
            }
        }
    }
}
