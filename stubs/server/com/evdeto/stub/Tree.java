// Part of the server stand-in (StubServer): the app's server is not here.
package com.evdeto.stub;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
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
 * The tree game: tasks earn drops (once per task per day), drops are collected into the user's
 * water, water buys gifts; one shipping address per user; invitation codes credit both users once.
 * Tasks 1 (login), 4 (a record), 5 (a toilet upload) and 6 (a question or answer) are done by those
 * calls; 3 (reading) and 7 (sharing) come from the app's "tree/finish".
 */
final class Tree {
    private final StubServer s;

    Tree(StubServer server) {
        s = server;
        s.on("tree/index", r -> {
            User u = s.user(r);
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject t : s.list("tasks")) {
                int id = integer(t, "id");
                String img = str(t, "img").isEmpty() ? "files/task" + id + ".png" : str(t, "img");
                tasks.add(obj("id", id, "title", str(t, "title"), "describe", str(t, "describe"), "img", s.abs(img),
                        "status", doneToday(u, id) ? 0 : 1));
            }
            return ok(obj("amount", u.water, "waters", arr(u.drops), "tasks", arr(tasks)));
        });
        s.on("tree/draw", r -> {
            User u = s.user(r);
            int id = num(r.p("id"));
            boolean found = false;
            for (Iterator<JsonObject> it = u.drops.iterator(); it.hasNext(); ) {
                JsonObject d = it.next();
                if (id == 0 || integer(d, "id") == id) {
                    u.water += integer(d, "change");
                    it.remove();
                    found = true;
                }
            }
            if (!found && id != 0) {
                throw fail("水滴不存在或已领取");
            }
            return ok(obj("count", u.water));
        });
        s.on("tree/finish", r -> {
            User u = s.user(r);
            int id = num(r.p("id"));
            if (task(id) == null) {
                throw fail("任务不存在");
            }
            if (!finish(u, id, true)) {
                throw fail("今日已完成该任务");
            }
            return ok();
        });
        s.on("tree/goods", r -> {
            User u = s.user(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : s.list("gifts")) {
                list.add(obj("id", integer(g, "id"), "title", str(g, "title"), "img", s.abs(str(g, "img")),
                        "water", integer(g, "water")));
            }
            return ok(obj("count", u.water, "list", arr(list)));
        });
        s.on("tree/exchange", r -> {
            User u = s.user(r);
            JsonObject gift = null;
            for (JsonObject g : s.list("gifts")) {
                if (integer(g, "id") == num(r.p("goods_id"))) {
                    gift = g;
                }
            }
            if (gift == null) {
                throw fail("礼品不存在");
            }
            need(r, "username", "请填写收货地址");
            need(r, "address", "请填写收货地址");
            need(r, "phone", "请填写收货地址");
            int price = integer(gift, "water");
            if (u.water < price) {
                throw fail("水滴不足，还差" + (price - u.water) + "水滴");
            }
            u.water -= price;
            u.exchanges.add(obj("goods_name", str(gift, "title"), "number", null, "status", 0, "created_at", now(),
                    "username", r.p("username"), "address", r.p("address"), "phone", r.p("phone")));
            return ok();
        });
        s.on("tree/exchange/list", r -> {
            List<JsonObject> list = new ArrayList<>(s.user(r).exchanges);
            Collections.reverse(list);
            return ok(obj("list", arr(list)));
        });
        s.on("tree/my/address", r -> ok(obj("list", s.user(r).address)));
        s.on("tree/address", r -> {
            User u = s.user(r);
            String username = need(r, "username", "请输入收件人姓名");
            String phone = need(r, "phone", "请输入手机号码");
            String province = need(r, "province", "请选择所在地区");
            String address = need(r, "address", "请输入详细地址");
            u.address = obj("id", u.id, "username", username, "phone", phone, "province", province, "address", address);
            return ok();
        });
        s.on("invitation", r -> {
            User u = s.user(r);
            String code = need(r, "inviter_code", "请输入邀请码");
            User owner = s.findUser(x -> code.equalsIgnoreCase(x.inviterCode));
            if (owner == null) {
                throw fail("邀请码不存在");
            }
            if (owner == u) {
                throw fail("不能填写自己的邀请码");
            }
            if (u.invited) {
                throw fail("您已经填写过邀请码了");
            }
            u.invited = true;
            int water = s.data().get("invite_water").getAsInt();
            u.water += water;
            owner.water += water;
            finish(owner, 2, false);
            return ok();
        });
    }

    private JsonObject task(int id) {
        for (JsonObject t : s.list("tasks")) {
            if (integer(t, "id") == id) {
                return t;
            }
        }
        return null;
    }

    private static boolean doneToday(User u, int task) {
        return LocalDate.now().toString().equals(u.tasksDone.get(task));
    }

    /**
     * Marks the task done for today and, with drop, adds a drop worth its reward. False when it
     * was already done today or there is no such task.
     */
    boolean finish(User u, int taskId, boolean drop) {
        JsonObject t = task(taskId);
        if (t == null || doneToday(u, taskId)) {
            return false;
        }
        u.tasksDone.put(taskId, LocalDate.now().toString());
        if (drop) {
            u.drops.add(obj("id", s.nextId(), "change", integer(t, "reward"), "remark", str(t, "title")));
        }
        return true;
    }
}
