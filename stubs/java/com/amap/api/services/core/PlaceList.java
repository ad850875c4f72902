/*
 * Stand-in for the search SDK (com.amap.api.services), whose searches are answered by vendor
 * servers that cannot be reached here. Written for this project from the SDK's public docs and
 * the calls the app makes; it answers from the small place list in this class.
 */
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Not in the SDK: the stand-in's "server data", 23 places in three cities (Shenzhen, Guangzhou,
 * Hangzhou), and the matching used by POI search, input tips and geocoding. Places that lie within
 * 200 m of each other (around 22.5431,114.0579 in Shenzhen, 23.1190,113.3267 in Guangzhou and
 * 30.2710,120.1630 in Hangzhou) let the app's 200 m nearby searches find something.
 */
public final class PlaceList {
    /** One place: a point of interest with its full administrative address. */
    public static final class Place {
        public final String id;
        public final String name;
        public final String type;
        public final String province;
        public final String city;
        public final String cityCode;
        public final String cityAdCode;
        public final String district;
        public final String adCode;
        public final String township;
        public final String street;
        public final String number;
        public final double lat;
        public final double lng;

        Place(String id, String[] f) {
            this.id = id;
            name = f[0];
            type = f[1];
            province = f[2];
            city = f[3];
            cityCode = f[4];
            cityAdCode = f[5];
            district = f[6];
            adCode = f[7];
            township = f[8];
            street = f[9];
            number = f[10];
            lat = Double.parseDouble(f[11]);
            lng = Double.parseDouble(f[12]);
        }

        /** Street and number, e.g. "福中三路2012号" (the SDK's POI snippet). */
        public String address() {
            return street + number;
        }

        /** Province, city, district, township and name, e.g. "广东省深圳市福田区莲花街道深圳市民中心". */
        public String formatAddress() {
            return province + city + district + township + name;
        }

        public LatLonPoint point() {
            return new LatLonPoint(lat, lng);
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, point(), name, address());
            item.setTypeDes(type);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setCityCode(cityCode);
            item.setAdName(district);
            item.setAdCode(adCode);
            return item;
        }
    }

    // name | type | province | city | citycode | city adcode | district | district adcode |
    // township | street | number | lat | lng
    private static final String DATA = """
            深圳市民中心|政府机构|广东省|深圳市|0755|440300|福田区|440304|莲花街道|福中三路|2012号|22.5431|114.0579
            深圳图书馆|科教文化服务|广东省|深圳市|0755|440300|福田区|440304|莲花街道|福中一路|2001号|22.5445|114.0572
            深圳音乐厅|科教文化服务|广东省|深圳市|0755|440300|福田区|440304|莲花街道|福中一路|2016号|22.5444|114.0589
            深圳会展中心|商务住宅|广东省|深圳市|0755|440300|福田区|440304|福田街道|福华三路|111号|22.5327|114.0573
            福田中心区写字楼|商务住宅|广东省|深圳市|0755|440300|福田区|440304|福田街道|益田路|5033号|22.5336|114.0553
            深圳湾科技园|公司企业|广东省|深圳市|0755|440300|南山区|440305|粤海街道|高新南十道|9号|22.5285|113.9505
            深圳湾体育中心|体育休闲服务|广东省|深圳市|0755|440300|南山区|440305|粤海街道|滨海大道|3001号|22.5180|113.9430
            深圳大学|科教文化服务|广东省|深圳市|0755|440300|南山区|440305|粤海街道|南海大道|3688号|22.5335|113.9360
            广州塔|风景名胜|广东省|广州市|020|440100|海珠区|440105|赤岗街道|阅江西路|222号|23.1064|113.3245
            花城广场|风景名胜|广东省|广州市|020|440100|天河区|440106|冼村街道|珠江东路|28号|23.1190|113.3267
            广州图书馆|科教文化服务|广东省|广州市|020|440100|天河区|440106|冼村街道|珠江东路|4号|23.1176|113.3259
            广东省博物馆|科教文化服务|广东省|广州市|020|440100|天河区|440106|冼村街道|珠江东路|2号|23.1180|113.3281
            广州东站|交通设施服务|广东省|广州市|020|440100|天河区|440106|林和街道|东站路|1号|23.1510|113.3250
            天河体育中心|体育休闲服务|广东省|广州市|020|440100|天河区|440106|天河南街道|天河路|299号|23.1390|113.3200
            北京路步行街|购物服务|广东省|广州市|020|440100|越秀区|440104|北京街道|北京路|200号|23.1255|113.2690
            武林广场|风景名胜|浙江省|杭州市|0571|330100|拱墅区|330105|武林街道|武林广场|1号|30.2710|120.1630
            杭州剧院|科教文化服务|浙江省|杭州市|0571|330100|拱墅区|330105|武林街道|武林广场|29号|30.2721|120.1641
            浙江展览馆|科教文化服务|浙江省|杭州市|0571|330100|拱墅区|330105|武林街道|体育场路|2号|30.2702|120.1622
            杭州东站|交通设施服务|浙江省|杭州市|0571|330100|上城区|330102|彭埠街道|天城路|1号|30.2910|120.2130
            浙江大学玉泉校区|科教文化服务|浙江省|杭州市|0571|330100|西湖区|330106|西溪街道|浙大路|38号|30.2630|120.1230
            黄龙体育中心|体育休闲服务|浙江省|杭州市|0571|330100|西湖区|330106|西溪街道|黄龙路|1号|30.2680|120.1300
            文三路科技园|公司企业|浙江省|杭州市|0571|330100|西湖区|330106|文新街道|文三路|90号|30.2780|120.1200
            西溪湿地|风景名胜|浙江省|杭州市|0571|330100|西湖区|330106|蒋村街道|天目山路|518号|30.2700|120.0650
            """;

    private static final List<Place> PLACES = load();

    private PlaceList() {
    }

    private static List<Place> load() {
        List<Place> places = new ArrayList<>();
        for (String line : DATA.split("\n")) {
            if (line.isBlank()) continue;
            places.add(new Place(String.format("P%03d", places.size() + 1), line.trim().split("\\|")));
        }
        return Collections.unmodifiableList(places);
    }

    public static List<Place> all() {
        return PLACES;
    }

    /**
     * Whether a place lies in the city named by a search: a city name (with or without 市), a city
     * code, or a city or district adcode. An empty city matches everywhere.
     */
    public static boolean inCity(Place place, String city) {
        if (city == null || city.trim().isEmpty()) return true;
        String c = city.trim();
        return c.equals(place.city) || (c + "市").equals(place.city) || c.equals(place.cityCode)
                || c.equals(place.cityAdCode) || c.equals(place.adCode) || c.equals(place.district);
    }

    /** Whether any place lies in that city, i.e. the city is one this list knows. */
    public static boolean knowsCity(String city) {
        for (Place place : PLACES) {
            if (inCity(place, city)) return true;
        }
        return false;
    }

    /** Whether the keyword occurs in the place's name, address, district or type (case-insensitive). */
    public static boolean matches(Place place, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return true;
        String k = keyword.trim().toLowerCase();
        return place.name.toLowerCase().contains(k) || place.address().toLowerCase().contains(k)
                || (place.city + place.district + place.township + place.address()).contains(k)
                || place.type.contains(k);
    }

    /** Metres between two points (haversine). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1d, Math.sqrt(h)));
    }

    public static double distance(Place place, LatLonPoint point) {
        return distance(place.lat, place.lng, point.getLatitude(), point.getLongitude());
    }

    /** The place nearest to a point, or null for no point. */
    public static Place nearest(LatLonPoint point) {
        if (point == null) return null;
        Place best = null;
        for (Place place : PLACES) {
            if (best == null || distance(place, point) < distance(best, point)) best = place;
        }
        return best;
    }
}
