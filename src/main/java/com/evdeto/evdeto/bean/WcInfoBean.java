package com.evdeto.evdeto.bean;

import java.util.List;

/** Answer of "wc/info": one toilet and its comments. */
public class WcInfoBean extends BaseCallbackData<WcInfoBean> {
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
            private String address;
            /**
             * An int here, while wcUpload sends is_free as text.
             */
            private int is_free;
            private String img;
            /**
             * Null when the answer leaves comments out. An empty list also means there are no
             * comments to show.
             */
            private List<CommentsBean> comments;

            public String getTitle() {
                return title;
            }

            public String getAddress() {
                return address;
            }

            public int getIs_free() {
                return is_free;
            }

            public String getImg() {
                return img;
            }

            public List<CommentsBean> getComments() {
                return comments;
            }

            public static class CommentsBean {
                /**
                 * Null when the answer omits user_info; check it before reading avatar or
                 * nickname.
                 */
                private UserInfoBean user_info;
                private String content;
                /**
                 * The server's text, kept as it comes and not parsed here.
                 */
                private String created_at;

                public UserInfoBean getUser_info() {
                    return user_info;
                }

                public String getContent() {
                    return content;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public static class UserInfoBean {
                    private String avatar;
                    private String nickname;

                    public String getAvatar() {
                        return avatar;
                    }

                    public String getNickname() {
                        return nickname;
                    }
                }
            }
        }
    }
}
