/** Stand-in for the AMap location SDK (not served here): a position with the address of the nearest stand-in place. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /**
     * Never set here, so every fix reports success, unlike the SDK.
     */
    private int errorCode;
    private String errorInfo = "success";
    private String province = "", city = "", district = "", address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0 means the fix succeeded. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    void setAddressFields(String province, String city, String district, String address) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }
}
