/*
 * Holds the profile answer: data.userInfo with the account, avatar, nickname and inviter code.
 */
package com.evdeto.evdeto.bean;

/** Answer of "my": the user's profile. */
public class MyBean extends BaseCallbackData<MyBean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gson matches the field name exactly, so the JSON key must be userInfo and not user_info.
         */
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        /** account is empty when no account is bound. */
        public static class UserInfoBean {
            /**
             * Check for empty text as well as for null.
             */
            private String account;
            private String avatar;
            private String nickname;
            private String inviter_code;

            public String getAccount() {
                return account;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getInviter_code() {
                return inviter_code;
            }
        }
    }
}
