/** Stand-in data for the AMap SDKs (not served here): the device position and a small list of places that replace AMap's servers. */
package com.amap.api.services.core;

/**
 * The places the location, geocode and input-tip stand-ins answer from, and the device position
 * (system property {@code evdeto.location}, "lat,lng", default Tiananmen, Beijing).
 */
public final class StandInPlaces {

    /** One place: name, street address, district, city, province and GCJ-02 coordinates. */
    public static final class Place {
        public final String name, address, district, city, province;
        public final double latitude, longitude;

        Place(String name, String address, String district, String city, String province,
              double latitude, double longitude) {
            this.name = name;
            this.address = address;
            this.district = district;
            this.city = city;
            this.province = province;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /** The full address as AMap writes it, e.g. 北京市东城区东长安街. */
        public String formatAddress() {
            return (province.equals(city) ? "" : province) + city + district + address;
        }
    }

    public static final Place[] PLACES = {
            new Place("天安门广场", "东长安街", "东城区", "北京市", "北京市", 39.903740, 116.397827),
            new Place("王府井步行街", "王府井大街", "东城区", "北京市", "北京市", 39.914889, 116.411220),
            new Place("北京西站", "莲花池东路118号", "丰台区", "北京市", "北京市", 39.894914, 116.321592),
            new Place("中关村广场", "中关村大街27号", "海淀区", "北京市", "北京市", 39.983424, 116.316711),
            new Place("三里屯太古里", "三里屯路19号", "朝阳区", "北京市", "北京市", 39.935300, 116.454600),
            new Place("人民广场", "人民大道", "黄浦区", "上海市", "上海市", 31.232164, 121.475137),
            new Place("外滩", "中山东一路", "黄浦区", "上海市", "上海市", 31.240012, 121.490317),
            new Place("上海虹桥站", "申贵路1500号", "闵行区", "上海市", "上海市", 31.194143, 121.320170),
            new Place("陆家嘴中心绿地", "陆家嘴环路", "浦东新区", "上海市", "上海市", 31.236310, 121.505022),
            new Place("广州塔", "阅江西路222号", "海珠区", "广州市", "广东省", 23.106414, 113.324553),
            new Place("广州南站", "南站北路", "番禺区", "广州市", "广东省", 22.988987, 113.269008),
            new Place("北京路步行街", "北京路", "越秀区", "广州市", "广东省", 23.124557, 113.269054),
    };

    private StandInPlaces() {
    }

    /** The device position {lat, lng} from the system property evdeto.location. */
    public static double[] devicePosition() {
        String value = System.getProperty("evdeto.location", "39.908722,116.397496");
        String[] parts = value.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** The place of the list nearest to the given point. */
    public static Place nearest(double lat, double lng) {
        Place best = PLACES[0];
        double bestDistance = Double.MAX_VALUE;
        for (Place place : PLACES) {
            double d = distance(lat, lng, place.latitude, place.longitude);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /** Great-circle distance in metres (haversine, mean earth radius). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
