/** Stand-in for the Baidu ad SDK (not served here): content-feed request settings; kept, not sent anywhere. */
package com.baidu.mobads.nativecpu;

public class CPUAdRequest {

    private CPUAdRequest() {
    }

    public static class Builder {
        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
