/*
 * Holds the newest version's code, update flag, download url, notes and version name.
 */
package com.evdeto.evdeto.bean;

import com.google.gson.annotations.SerializedName;

/** Answer of "versions": the newest app version. */
public class AppVersionBean extends BaseCallbackData<AppVersionBean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Maps the "code" key inside data onto codeX, which is separate from the status code in
         * BaseCallbackData.
         */
        @SerializedName("code")
        private int codeX;
        /**
         * Read as an int, and 0 when the key is missing.
         */
        private int is_update;
        private String url;
        private String content;
        private String version;

        public int getCodeX() {
            return codeX;
        }

        public int getIs_update() {
            return is_update;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getVersion() {
            return version;
        }
    }
}
