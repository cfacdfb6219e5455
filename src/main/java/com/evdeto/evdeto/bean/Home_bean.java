/*
 * Groups three lists from the home answer under data: banners with an image and a target, ticker
 * items with an id and title, and recommended articles.
 */
package com.evdeto.evdeto.bean;

import java.util.List;

/** Answer of "home": banners, news ticker and recommended articles. */
public class Home_bean extends BaseCallbackData<Home_bean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Any of the three lists is null when its key is missing.
         */
        private List<BannersBean> banners;
        private List<SenseBean> sense;
        private List<RecommendsBean> recommends;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public List<SenseBean> getSense() {
            return sense;
        }

        public List<RecommendsBean> getRecommends() {
            return recommends;
        }

        /** url: an article id, a class name in com.evdeto.evdeto, or text containing MapActivity. */
        public static class BannersBean {
            private String img;
            /**
             * Mixed forms, so the code that opens a banner must find out which kind of target it
             * has.
             */
            private String url;

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * A ticker item has only an id and a title.
         */
        public static class SenseBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Has the fields of an Articles_bean item except view_count.
         */
        public static class RecommendsBean {
            private int id;
            private String title;
            private String source;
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

            public String getThumb() {
                return thumb;
            }
        }
    }
}
