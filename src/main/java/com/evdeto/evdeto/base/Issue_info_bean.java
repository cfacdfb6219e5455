/*
 * Maps the "issue/info" JSON onto nested classes whose field names match the keys: data holds
 * info, and info holds the question's title, time, asker, answers and the is_admin flag. A key
 * missing from the JSON leaves its string or list null and its number 0.
 */
package com.evdeto.evdeto.base;

import com.evdeto.evdeto.bean.BaseCallbackData;
import java.util.List;

/** Answer of "issue/info": one question and its answers. */
public class Issue_info_bean extends BaseCallbackData<Issue_info_bean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The question sits one level below data, under the key info.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private String title;
            private String created_at;
            /**
             * The asker, in the same avatar and nickname shape as each answerer.
             */
            private UserInfoBean user_info;
            /**
             * Null when the key is missing, so check it before looping.
             */
            private List<AnswersBean> answers;
            /** 1 when the caller asked this question (and so may feature its answers). */
            private int is_admin;

            public String getTitle() {
                return title;
            }

            public String getCreated_at() {
                return created_at;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }

            public List<AnswersBean> getAnswers() {
                return answers;
            }

            public int getIs_admin() {
                return is_admin;
            }

            /**
             * Shared by the question and by each answer.
             */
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

            /** is_good 1 = the user marked this answer useful. */
            public static class AnswersBean {
                /**
                 * Identifies the answer in later calls about it.
                 */
                private int id;
                private String content;
                private String created_at;
                /**
                 * Any value other than 1 means the answer is not marked.
                 */
                private int is_good;
                private UserInfoBean user_info;

                public int getId() {
                    return id;
                }

                public String getContent() {
                    return content;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public int getIs_good() {
                    return is_good;
                }

                public UserInfoBean getUser_info() {
                    return user_info;
                }
            }
        }
    }
}
