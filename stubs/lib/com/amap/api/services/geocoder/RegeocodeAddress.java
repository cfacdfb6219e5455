/** Stand-in for the AMap search SDK (not served here): the address of the stand-in place nearest to a point. */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String province, city, district, formatAddress;

    RegeocodeAddress(String province, String city, String district, String formatAddress) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.formatAddress = formatAddress;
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

    public String getFormatAddress() {
        return formatAddress;
    }
}
