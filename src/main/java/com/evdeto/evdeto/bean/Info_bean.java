/*
 * Holds one record in data.info, next to advice texts in data that share the key names shape,
 * colour and odour.
 */
package com.evdeto.evdeto.bean;

/** Answer of "info": one record and the advice texts (HTML) for it. */
public class Info_bean extends BaseCallbackData<Info_bean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InfoBean info;
        /**
         * These are HTML strings at the data level, while the same keys inside info are number
         * codes.
         */
        private String shape;
        private String colour;
        private String odour;
        private String suggest;

        public InfoBean getInfo() {
            return info;
        }

        public String getShape() {
            return shape;
        }

        public String getColour() {
            return colour;
        }

        public String getOdour() {
            return odour;
        }

        public String getSuggest() {
            return suggest;
        }

        public static class InfoBean {
            /**
             * Number codes as sent; any key that is missing reads as 0.
             */
            private int shape;
            private int colour;
            private int odour;
            private String remark;
            /**
             * Null when the record has no image key.
             */
            private String img;

            public int getShape() {
                return shape;
            }

            public int getColour() {
                return colour;
            }

            public int getOdour() {
                return odour;
            }

            public String getRemark() {
                return remark;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
