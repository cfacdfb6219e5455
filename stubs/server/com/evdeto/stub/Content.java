// Part of the server stand-in (StubServer): the app's server is not here.
package com.evdeto.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.evdeto.stub.StubServer.arr;
import static com.evdeto.stub.StubServer.fail;
import static com.evdeto.stub.StubServer.integer;
import static com.evdeto.stub.StubServer.num;
import static com.evdeto.stub.StubServer.obj;
import static com.evdeto.stub.StubServer.ok;
import static com.evdeto.stub.StubServer.page;
import static com.evdeto.stub.StubServer.str;

/** The home tab, articles with view counts and collections, the news API, and the drug list. */
final class Content {
    private final StubServer s;

    Content(StubServer server) {
        s = server;
        s.on("home", r -> {
            List<JsonObject> banners = new ArrayList<>();
            for (JsonObject b : s.list("banners")) {
                banners.add(obj("img", s.abs(str(b, "img")), "url", str(b, "url")));
            }
            List<JsonObject> sense = new ArrayList<>();
            for (JsonElement id : s.data().getAsJsonArray("sense")) {
                JsonObject a = article(id.getAsInt());
                if (a != null) {
                    sense.add(obj("id", integer(a, "id"), "title", str(a, "title")));
                }
            }
            List<JsonObject> recommends = new ArrayList<>();
            for (JsonElement id : s.data().getAsJsonArray("recommends")) {
                JsonObject a = article(id.getAsInt());
                if (a != null) {
                    recommends.add(obj("id", integer(a, "id"), "title", str(a, "title"), "source", str(a, "source"),
                            "thumb", s.abs(str(a, "thumb"))));
                }
            }
            return ok(obj("banners", arr(banners), "sense", arr(sense), "recommends", arr(recommends)));
        });
        s.on("articles", r -> {
            String type = r.p("type");
            String keyword = r.p("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : s.list("articles")) {
                if ((type.isEmpty() || type.equals(str(a, "type"))) && str(a, "title").contains(keyword)) {
                    list.add(item(a));
                }
            }
            return ok(obj("list", page(list, r.p("page"))));
        });
        s.on("article", r -> {
            JsonObject a = article(num(r.p("id")));
            if (a == null) {
                throw fail("文章不存在");
            }
            a.addProperty("view_count", integer(a, "view_count") + 1);
            User u = s.userOrNull(r);
            boolean collected = u != null && u.collects.contains(integer(a, "id"));
            String thumb = str(a, "thumb").split("\\|")[0];
            return ok(obj("info", obj("title", str(a, "title"), "source", str(a, "source"), "created_at", str(a, "created_at"),
                    "content", s.abs(str(a, "content")), "video", s.abs(str(a, "video")), "thumb", s.abs(thumb),
                    "is_collect", collected ? 1 : 0, "view_count", integer(a, "view_count"))));
        });
        s.on("article/collect", r -> {
            User u = s.user(r);
            Integer id = num(r.p("id"));
            if (article(id) == null) {
                throw fail("文章不存在");
            }
            boolean removed = u.collects.remove(id);
            if (!removed) {
                u.collects.add(id);
            }
            return obj("code", 200, "msg", removed ? "已取消收藏" : "收藏成功");
        });
        s.on("my/collect", r -> {
            User u = s.user(r);
            List<JsonObject> list = new ArrayList<>();
            for (int i = u.collects.size() - 1; i >= 0; i--) {
                JsonObject a = article(u.collects.get(i));
                if (a != null) {
                    list.add(item(a));
                }
            }
            return ok(obj("list", arr(list)));
        });
        // The outside news API (GET news/get?channel&start&num): a slice of the data's news.
        s.on("news/get", r -> {
            List<JsonObject> news = s.list("news");
            int start = Math.max(0, num(r.p("start")));
            int count = r.p("num").isEmpty() ? 10 : Math.max(0, num(r.p("num")));
            List<JsonObject> list = new ArrayList<>();
            for (int i = start; i < news.size() && i < start + count; i++) {
                JsonObject n = news.get(i);
                list.add(obj("title", str(n, "title"), "time", str(n, "time"), "src", str(n, "src"),
                        "category", r.p("channel"), "pic", s.abs(str(n, "pic")), "content", s.abs(str(n, "content")),
                        "url", "", "weburl", ""));
            }
            return obj("code", 200, "msg", "ok", "result",
                    obj("channel", r.p("channel"), "num", list.size(), "list", arr(list)));
        });
        s.on("drug/class", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement c : s.data().getAsJsonArray("drug_classes")) {
                list.add(obj("class", c.getAsString()));
            }
            return ok(obj("list", arr(list)));
        });
        s.on("drugs", r -> {
            String cls = r.p("class");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : s.list("drugs")) {
                if (cls.isEmpty() || cls.equals("全部") || cls.equals(str(d, "class"))) {
                    list.add(obj("name", str(d, "name"), "introduce", str(d, "introduce"), "img", s.abs(str(d, "img"))));
                }
            }
            return ok(obj("list", arr(list)));
        });
    }

    private JsonObject article(int id) {
        for (JsonObject a : s.list("articles")) {
            if (integer(a, "id") == id) {
                return a;
            }
        }
        return null;
    }

    /** An article as the lists show it. */
    private JsonObject item(JsonObject a) {
        return obj("id", integer(a, "id"), "title", str(a, "title"), "source", str(a, "source"),
                "view_count", integer(a, "view_count"), "thumb", s.abs(str(a, "thumb")));
    }
}
