/*
 * Holds the user's delivery address in data.list as a single object, with an id, name, phone,
 * province and street address.
 */
package com.evdeto.evdeto.bean;

/** Answer of "tree/my/address": the user's one delivery address (list is null when none is saved). */
public class MyAddressBean extends BaseCallbackData<MyAddressBean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An object and not an array, despite its name.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Reads 0 when the key is missing.
             */
            private int id;
            private String username;
            private String phone;
            private String province;
            private String address;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
