// Part of the server stand-in (StubServer): the app's server is not here.
package com.evdeto.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.evdeto.stub.StubServer.fail;
import static com.evdeto.stub.StubServer.need;
import static com.evdeto.stub.StubServer.now;
import static com.evdeto.stub.StubServer.obj;
import static com.evdeto.stub.StubServer.ok;
import static com.evdeto.stub.StubServer.page;

/** Accounts (register, login, reset, WeChat, binding, logout, cancel), the profile and feedback. */
final class Accounts {
    private final StubServer s;

    Accounts(StubServer server) {
        s = server;
        s.on("register", r -> {
            String account = need(r, "account", "请输入账号");
            String email = need(r, "email", "请输入邮箱");
            String password = need(r, "password", "请输入密码");
            if (!password.equals(r.p("affirm_password"))) {
                throw fail("两次输入的密码不一致");
            }
            if (s.findUser(u -> account.equals(u.account)) != null) {
                throw fail("该账号已被注册");
            }
            if (s.findUser(u -> email.equalsIgnoreCase(u.email)) != null) {
                throw fail("该邮箱已被注册");
            }
            User u = s.newUser();
            u.account = account;
            u.email = email;
            u.password = password;
            u.nickname = account;
            return loginAnswer(u);
        });
        s.on("login", r -> {
            String account = need(r, "account", "请输入账号");
            String password = need(r, "password", "请输入密码");
            User u = s.findUser(x -> !x.account.isEmpty() && (account.equals(x.account) || account.equalsIgnoreCase(x.email)));
            if (u == null) {
                throw fail("账号不存在");
            }
            if (!password.equals(u.password)) {
                throw fail("密码错误");
            }
            return loginAnswer(u);
        });
        s.on("reset/password", r -> {
            String email = need(r, "email", "请输入邮箱");
            String password = need(r, "password", "请输入密码");
            if (!password.equals(r.p("affirm_password"))) {
                throw fail("两次输入的密码不一致");
            }
            User u = s.findUser(x -> email.equalsIgnoreCase(x.email));
            if (u == null) {
                throw fail("该邮箱未注册");
            }
            u.password = password;
            return ok();
        });
        s.on("wechat/login", r -> {
            String openid = need(r, "openid", "微信授权失败");
            User u = s.findUser(x -> openid.equals(x.openid));
            if (u == null) {
                u = s.newUser();
                u.openid = openid;
                u.nickname = r.p("nickname").isEmpty() ? "微信用户" : r.p("nickname");
                u.avatar = r.p("avatar");
            }
            return loginAnswer(u);
        });
        s.on("merge/account", r -> {
            User cur = s.user(r);
            String account = need(r, "account", "请输入账号");
            String password = need(r, "password", "请输入密码");
            User other = s.findUser(x -> account.equals(x.account));
            if (other == null) {
                cur.account = account;
                cur.password = password;
            } else if (other != cur) {
                if (!password.equals(other.password)) {
                    throw fail("该账号已存在，密码错误");
                }
                // The WeChat identity joins the account; the current token now means that account.
                if (!cur.openid.isEmpty()) {
                    other.openid = cur.openid;
                    if (other.avatar.isEmpty()) {
                        other.avatar = cur.avatar;
                    }
                }
                s.moveTokens(cur, other);
                s.deleteUser(cur);
            } else if (!password.equals(cur.password)) {
                throw fail("该账号已存在，密码错误");
            }
            return ok();
        });
        s.on("logout", r -> {
            s.dropToken(r.token);
            return ok();
        });
        s.on("cancel", r -> {
            s.deleteUser(s.user(r));
            return ok();
        });
        s.on("my", r -> {
            User u = s.user(r);
            return ok(obj("userInfo", obj("account", u.account, "avatar", s.abs(u.avatar), "nickname", u.nickname,
                    "inviter_code", u.inviterCode, "intro", u.intro)));
        });
        s.on("user/edit", r -> {
            User u = s.user(r);
            String value = need(r, "value", "内容不能为空");
            switch (r.p("key")) {
                case "nickname":
                    u.nickname = value;
                    break;
                case "intro":
                    u.intro = value;
                    break;
                case "avatar":
                    u.avatar = value;
                    break;
                default:
                    throw fail("不支持修改该项");
            }
            return ok();
        });
        s.on("feedback", r -> {
            User u = s.user(r);
            String content = need(r, "content", "请输入内容");
            u.feedback.add(obj("classify", r.p("classify"), "content", content, "img", r.p("img"), "code", r.p("code"),
                    "created_at", now(), "status", 0, "reply", ""));
            return ok();
        });
        s.on("feedback/list", r -> {
            List<JsonObject> list = new ArrayList<>(s.user(r).feedback);
            Collections.reverse(list);
            return ok(obj("list", page(list, r.p("page"))));
        });
    }

    /** The login answer with a new token; logging in does task 1 (daily login) for the day. */
    private JsonObject loginAnswer(User u) {
        String token = s.login(u);
        s.tree.finish(u, 1, true);
        return ok(obj("token", token, "user_info", obj("avatar", s.abs(u.avatar), "nickname", u.nickname,
                "intro", u.intro, "inviter_code", u.inviterCode)));
    }
}
