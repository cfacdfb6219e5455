// Part of the server stand-in (StubServer): the app's server is not here.
package com.evdeto.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import static com.evdeto.stub.StubServer.arr;
import static com.evdeto.stub.StubServer.fail;
import static com.evdeto.stub.StubServer.format;
import static com.evdeto.stub.StubServer.integer;
import static com.evdeto.stub.StubServer.num;
import static com.evdeto.stub.StubServer.obj;
import static com.evdeto.stub.StubServer.ok;
import static com.evdeto.stub.StubServer.parseTime;
import static com.evdeto.stub.StubServer.str;

/**
 * The log: records per user (shape 1..7, colour 1..8, quantity 1..3, odour 1..5, feel 1..2,
 * duration "time" 1..3, at = day + minute), with explanation texts, day marks and statistics.
 */
final class Records {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String[] BUCKETS = {"<8h", "8-24h", "1-2天", "2-3天", "3-7天", ">7天"};
    private static final long[] BUCKET_END = {8 * 3600L, 24 * 3600L, 2 * 86400L, 3 * 86400L, 7 * 86400L, Long.MAX_VALUE};
    private final StubServer s;

    Records(StubServer server) {
        s = server;
        s.on("record", r -> {
            User u = s.user(r);
            int shape = choice(r, "shape", 7, "请选择形状");
            int colour = choice(r, "colour", 8, "请选择颜色");
            int quantity = choice(r, "quantity", 3, "请选择分量");
            int odour = choice(r, "odour", 5, "请选择气味");
            int feel = choice(r, "feel", 2, "请选择感受");
            int time = choice(r, "time", 3, "请选择用时");
            LocalDateTime at;
            try {
                at = LocalDate.parse(r.p("day")).atTime(LocalTime.parse(r.p("minute")));
            } catch (RuntimeException e) {
                throw fail("请选择时间");
            }
            int id = s.nextId();
            u.records.add(obj("id", id, "shape", shape, "colour", colour, "quantity", quantity, "odour", odour,
                    "feel", feel, "time", time, "remark", r.p("remark"), "img", r.p("img"), "at", format(at)));
            s.tree.finish(u, 4, true);
            return ok(obj("id", id, "msg", s.data().getAsJsonArray("colour_warnings").get(colour - 1).getAsString()));
        });
        s.on("info", r -> {
            JsonObject rec = record(s.user(r), r.p("id"));
            int shape = integer(rec, "shape");
            return ok(obj("info", obj("id", integer(rec, "id"), "shape", shape, "colour", integer(rec, "colour"),
                    "odour", integer(rec, "odour"), "quantity", integer(rec, "quantity"), "feel", integer(rec, "feel"),
                    "remark", str(rec, "remark"), "img", str(rec, "img").isEmpty() ? null : str(rec, "img"), "created_at", str(rec, "at")),
                    "shape", text("shape_texts", shape), "colour", text("colour_texts", integer(rec, "colour")),
                    "odour", text("odour_texts", integer(rec, "odour")), "suggest", text("suggest_texts", shape)));
        });
        s.on("record/delete", r -> {
            User u = s.user(r);
            JsonObject rec = record(u, r.p("id"));
            u.records.remove(rec);
            return ok();
        });
        s.on("day", r -> {
            String day = r.p("d");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rec : sorted(s.user(r))) {
                if (str(rec, "at").startsWith(day + " ")) {
                    list.add(obj("id", integer(rec, "id"), "shape", integer(rec, "shape"), "quantity", integer(rec, "quantity"),
                            "feel", integer(rec, "feel"), "remark", str(rec, "remark"), "created_at", str(rec, "at")));
                }
            }
            return ok(arr(list));
        });
        s.on("index", r -> {
            List<JsonObject> all = sorted(s.user(r));
            String month = r.p("m");
            TreeSet<String> days = new TreeSet<>();
            for (JsonObject rec : all) {
                if (str(rec, "at").startsWith(month + "-")) {
                    days.add(str(rec, "at").substring(0, 10));
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (String d : days) {
                list.add(obj("day", d));
            }
            long since = all.isEmpty() ? 0
                    : Math.max(0, Duration.between(parseTime(str(all.get(all.size() - 1), "at")), LocalDateTime.now()).getSeconds());
            return ok(obj("time", since, "list", arr(list)));
        });
        s.on("statistics", r -> ok(statistics(sorted(s.user(r)))));
    }

    /** A choice 1..max, refused with msg when missing or out of range. */
    private static int choice(StubServer.Req r, String key, int max, String msg) {
        int v = num(r.p(key));
        if (v < 1 || v > max) {
            throw fail(msg);
        }
        return v;
    }

    private JsonObject record(User u, String id) {
        for (JsonObject rec : u.records) {
            if (integer(rec, "id") == num(id)) {
                return rec;
            }
        }
        throw fail("记录不存在");
    }

    private String text(String key, int index) {
        JsonArray texts = s.data().getAsJsonArray(key);
        return index >= 1 && index <= texts.size() ? texts.get(index - 1).getAsString() : "";
    }

    /** The user's records, oldest first. */
    private static List<JsonObject> sorted(User u) {
        List<JsonObject> list = new ArrayList<>(u.records);
        list.sort((a, b) -> str(a, "at").compareTo(str(b, "at")));
        return list;
    }

    /** The statistics of beans-json "statistics"; null when there are no records. */
    private static JsonObject statistics(List<JsonObject> all) {
        if (all.isEmpty()) {
            return null;
        }
        int n = all.size();
        TreeSet<String> days = new TreeSet<>();
        int[] shapes = new int[8];
        int[] colours = new int[9];
        int[] durations = new int[4];
        int[] feels = new int[3];
        long[] minutes = new long[7];
        int[] perDay = new int[7];
        for (JsonObject rec : all) {
            LocalDateTime at = parseTime(str(rec, "at"));
            days.add(str(rec, "at").substring(0, 10));
            shapes[integer(rec, "shape")]++;
            colours[integer(rec, "colour")]++;
            durations[integer(rec, "time")]++;
            feels[integer(rec, "feel")]++;
            int dow = at.getDayOfWeek().getValue() - 1;
            minutes[dow] += at.getHour() * 60 + at.getMinute();
            perDay[dow]++;
        }
        List<Long> gaps = new ArrayList<>();
        for (int i = 1; i < n; i++) {
            gaps.add(Duration.between(parseTime(str(all.get(i - 1), "at")), parseTime(str(all.get(i), "at"))).getSeconds());
        }
        long sum = 0;
        long max = 0;
        long min = gaps.isEmpty() ? 0 : Long.MAX_VALUE;
        int[] buckets = new int[BUCKETS.length];
        for (long g : gaps) {
            sum += g;
            max = Math.max(max, g);
            min = Math.min(min, g);
            int b = 0;
            while (g >= BUCKET_END[b]) {
                b++;
            }
            buckets[b]++;
        }
        List<JsonObject> shapeList = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            if (shapes[i] > 0) {
                shapeList.add(obj("shape", i, "val", share(shapes[i], n)));
            }
        }
        List<JsonObject> colourList = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            if (colours[i] > 0) {
                colourList.add(obj("colour", i, "val", share(colours[i], n)));
            }
        }
        List<JsonObject> durationList = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            durationList.add(obj("val", share(durations[i], n)));
        }
        List<JsonObject> feelList = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            feelList.add(obj("val", share(feels[i], n)));
        }
        List<JsonObject> timeList = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            if (perDay[d] > 0) {
                long avg = minutes[d] / perDay[d];
                timeList.add(obj("key", WEEK[d], "val", String.format(Locale.US, "%d:%02d", avg / 60, avg % 60)));
            }
        }
        List<JsonObject> intervalList = new ArrayList<>();
        for (int b = 0; b < BUCKETS.length; b++) {
            intervalList.add(obj("key", BUCKETS[b], "val", share(buckets[b], gaps.size())));
        }
        return obj("count", days.size(), "interval_avg", gaps.isEmpty() ? 0.0 : (double) sum / gaps.size(),
                "interval_max", max, "interval_min", min,
                "shapes", arr(shapeList), "colour", arr(colourList), "duration", arr(durationList),
                "feel", arr(feelList), "time", arr(timeList), "interval", arr(intervalList));
    }

    /** part/total as text with up to 4 decimals ("0.25"); "0" when total is 0. */
    private static String share(int part, int total) {
        if (total == 0 || part == 0) {
            return "0";
        }
        return new java.math.BigDecimal((double) part / total).setScale(4, java.math.RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
