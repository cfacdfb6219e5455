// Part of the server stand-in (StubServer): the app's server is not here.
package com.evdeto.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.evdeto.stub.StubServer.arr;
import static com.evdeto.stub.StubServer.fail;
import static com.evdeto.stub.StubServer.integer;
import static com.evdeto.stub.StubServer.need;
import static com.evdeto.stub.StubServer.now;
import static com.evdeto.stub.StubServer.num;
import static com.evdeto.stub.StubServer.obj;
import static com.evdeto.stub.StubServer.ok;
import static com.evdeto.stub.StubServer.str;

/**
 * Toilets (data.json "toilets", uploads added to it): the accepted ones within 10 km of a point,
 * nearest first; details with comments; uploads per user.
 */
final class Toilets {
    private static final double RADIUS_M = 10_000;
    private final StubServer s;

    Toilets(StubServer server) {
        s = server;
        s.on("wc", r -> {
            double lng = coordinate(r.p("longitude"));
            double lat = coordinate(r.p("latitude"));
            if (Double.isNaN(lng) || Double.isNaN(lat)) {
                throw fail("定位失败，请稍后重试");
            }
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject t : s.list("toilets")) {
                double d = distance(lat, lng, t.get("latitude").getAsDouble(), t.get("longitude").getAsDouble());
                if (integer(t, "status") == 1 && d <= RADIUS_M) {
                    near.add(obj("id", integer(t, "id"), "title", str(t, "title"), "address", str(t, "address"),
                            "latitude", str(t, "latitude"), "longitude", str(t, "longitude"), "distance", Math.round(d)));
                }
            }
            near.sort((a, b) -> Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong()));
            return ok(obj("list", arr(near)));
        });
        s.on("wc/info", r -> {
            JsonObject t = toilet(r.p("id"));
            List<JsonObject> comments = new ArrayList<>();
            JsonArray all = t.getAsJsonArray("comments");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                comments.add(obj("user_info", obj("avatar", s.abs(str(c, "avatar")), "nickname", str(c, "nickname")),
                        "content", str(c, "content"), "created_at", str(c, "created_at")));
            }
            return ok(obj("info", obj("id", integer(t, "id"), "title", str(t, "title"), "address", str(t, "address"),
                    "is_free", integer(t, "is_free"), "img", s.abs(str(t, "img")), "latitude", str(t, "latitude"),
                    "longitude", str(t, "longitude"), "comments", arr(comments))));
        });
        s.on("wc/comment", r -> {
            User u = s.user(r);
            JsonObject t = toilet(r.p("wc_id"));
            String content = need(r, "content", "请输入评论");
            t.getAsJsonArray("comments").add(obj("nickname", u.nickname, "avatar", u.avatar, "content", content,
                    "created_at", now()));
            return ok();
        });
        s.on("wc/upload", r -> {
            User u = s.user(r);
            String title = need(r, "title", "请输入名称");
            double lng = coordinate(r.p("longitude"));
            double lat = coordinate(r.p("latitude"));
            if (Double.isNaN(lng) || Double.isNaN(lat)) {
                throw fail("请选择地址");
            }
            int id = 0;
            for (JsonObject t : s.list("toilets")) {
                id = Math.max(id, integer(t, "id"));
            }
            JsonObject t = obj("id", id + 1, "title", title, "address", r.p("address"), "latitude", lat, "longitude", lng,
                    "is_free", num(r.p("is_free")) == 2 ? 2 : 1, "img", r.p("img"), "city", r.p("city"),
                    "area", r.p("area"), "status", 1, "user_id", u.id, "comments", new JsonArray());
            s.data().getAsJsonArray("toilets").add(t);
            s.tree.finish(u, 5, true);
            return ok();
        });
        s.on("wc/list", r -> {
            User u = s.user(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : s.list("toilets")) {
                if (integer(t, "user_id") == u.id) {
                    list.add(0, obj("id", str(t, "id"), "title", str(t, "title"), "address", str(t, "address"),
                            "status", integer(t, "status")));
                }
            }
            return ok(obj("list", arr(list)));
        });
    }

    /** The toilet with the id ("12.0" accepted). */
    private JsonObject toilet(String id) {
        int want = num(id);
        for (JsonElement e : s.data().getAsJsonArray("toilets")) {
            if (integer(e.getAsJsonObject(), "id") == want) {
                return e.getAsJsonObject();
            }
        }
        throw fail("厕所不存在");
    }

    private static double coordinate(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
