/*
 * Holds the token and the user's profile under data, and it is the same shape for all three login
 * answers.
 */
package com.evdeto.evdeto.bean;

/** Answer of "login", "register" and "wechat/login": the login token and the user. */
public class LoginCallbackData extends BaseCallbackData<LoginCallbackData> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** Kept on the device as the login data (CommonUtils). */
    public static class DataBean {
        /**
         * Has a setter, like every field of this data and its user info, so the kept copy can be
         * changed in place.
         */
        private String token;
        /**
         * Under the key user_info, unlike the userInfo key in MyBean.
         */
        private UserInfoBean user_info;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * The editable part of the kept login data, namely the avatar, nickname, intro and inviter
         * code.
         */
        public static class UserInfoBean {
            private String avatar;
            private String nickname;
            private String intro;
            /**
             * Read under the same key as in MyBean.
             */
            private String inviter_code;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getInviter_code() {
                return inviter_code;
            }

            public void setInviter_code(String inviter_code) {
                this.inviter_code = inviter_code;
            }
        }
    }
}
