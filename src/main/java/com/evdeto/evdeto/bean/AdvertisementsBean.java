package com.evdeto.evdeto.bean;

/** Answer of "advertisements": the ad settings per slot. DataBean is also kept as JSON in the "advData" preference. */
public class AdvertisementsBean extends BaseCallbackData<AdvertisementsBean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The field names are both the JSON keys and the keys of the stored advData JSON, so renaming
     * one loses the saved value.
     */
    public static class DataBean {
        /**
         * Any slot is null when the server omits it, so check the slot before reading getStatus.
         */
        private AdBean open;
        private AdBean home;
        private AdBean mapadv;
        private AdBean resultadv;
        private AdBean banner;
        private AdBean banner2;

        public AdBean getOpen() {
            return open;
        }

        public AdBean getHome() {
            return home;
        }

        public AdBean getMapadv() {
            return mapadv;
        }

        public AdBean getResultadv() {
            return resultadv;
        }

        public AdBean getBanner() {
            return banner;
        }

        public AdBean getBanner2() {
            return banner2;
        }

        /** One ad slot: status 1 = show, ad_id = the ad network's slot id. */
        public static class AdBean {
            /**
             * A missing status reads as 0, not 1, so the slot stays off.
             */
            private int status;
            private String ad_id;

            public int getStatus() {
                return status;
            }

            public String getAd_id() {
                return ad_id;
            }
        }
    }
}
