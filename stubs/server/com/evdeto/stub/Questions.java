// Part of the server stand-in (StubServer): the app's server is not here.
package com.evdeto.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.evdeto.stub.StubServer.arr;
import static com.evdeto.stub.StubServer.fail;
import static com.evdeto.stub.StubServer.need;
import static com.evdeto.stub.StubServer.now;
import static com.evdeto.stub.StubServer.num;
import static com.evdeto.stub.StubServer.obj;
import static com.evdeto.stub.StubServer.ok;
import static com.evdeto.stub.StubServer.page;

/** Questions and answers: who asked, answers counted, only the asker marks an answer good. */
final class Questions {
    private static final class Issue {
        int id;
        User asker;
        String title;
        String createdAt;
        final List<Answer> answers = new ArrayList<>();
    }

    private static final class Answer {
        int id;
        Issue issue;
        User user;
        String content;
        String createdAt;
        boolean good;
    }

    private final StubServer s;
    /** Oldest first. */
    private final List<Issue> issues = new ArrayList<>();

    Questions(StubServer server) {
        s = server;
        s.on("issue", r -> {
            User u = s.user(r);
            Issue i = new Issue();
            i.title = need(r, "title", "请输入你的问题");
            i.id = s.nextId();
            i.asker = u;
            i.createdAt = now();
            issues.add(i);
            s.tree.finish(u, 6, true);
            return ok();
        });
        s.on("issue/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int k = issues.size() - 1; k >= 0; k--) {
                list.add(row(issues.get(k), latest(issues.get(k))));
            }
            return ok(obj("list", page(list, r.p("page"))));
        });
        s.on("issue/info", r -> {
            Issue i = issue(num(r.p("id")));
            List<JsonObject> answers = new ArrayList<>();
            for (Answer a : i.answers) {
                answers.add(obj("id", a.id, "content", a.content, "created_at", a.createdAt, "is_good", a.good ? 1 : 0,
                        "user_info", a.user.info(s)));
            }
            // is_admin 1: the caller asked this question, so the screen offers "设为精选" on its answers.
            return ok(obj("info", obj("id", i.id, "title", i.title, "created_at", i.createdAt,
                    "user_info", i.asker.info(s), "is_admin", s.userOrNull(r) == i.asker ? 1 : 0,
                    "answers", arr(answers))));
        });
        s.on("answer", r -> {
            User u = s.user(r);
            Issue i = issue(num(r.p("issue_id")));
            Answer a = new Answer();
            a.content = need(r, "content", "请输入你的答案");
            a.id = s.nextId();
            a.issue = i;
            a.user = u;
            a.createdAt = now();
            i.answers.add(a);
            s.tree.finish(u, 6, true);
            return ok();
        });
        s.on("good", r -> {
            User u = s.user(r);
            int id = num(r.p("id"));
            for (Issue i : issues) {
                for (Answer a : i.answers) {
                    if (a.id == id) {
                        if (i.asker != u) {
                            throw fail("只有提问者才能设为精选");
                        }
                        a.good = true;
                        return ok();
                    }
                }
            }
            throw fail("回答不存在");
        });
        s.on("my/issue", r -> {
            User u = s.user(r);
            List<JsonObject> list = new ArrayList<>();
            for (int k = issues.size() - 1; k >= 0; k--) {
                if (issues.get(k).asker == u) {
                    list.add(row(issues.get(k), latest(issues.get(k))));
                }
            }
            return ok(obj("list", page(list, r.p("page"))));
        });
        // The questions the user answered, newest answer first, each with the user's own answer.
        s.on("my/answer", r -> {
            User u = s.user(r);
            List<Answer> mine = new ArrayList<>();
            for (Issue i : issues) {
                for (Answer a : i.answers) {
                    if (a.user == u) {
                        mine.removeIf(x -> x.issue == i);
                        mine.add(a);
                    }
                }
            }
            mine.sort((a, b) -> b.id - a.id);
            List<JsonObject> list = new ArrayList<>();
            for (Answer a : mine) {
                list.add(row(a.issue, a));
            }
            return ok(obj("list", page(list, r.p("page"))));
        });
    }

    private Issue issue(int id) {
        for (Issue i : issues) {
            if (i.id == id) {
                return i;
            }
        }
        throw fail("问题不存在");
    }

    private static Answer latest(Issue i) {
        return i.answers.isEmpty() ? null : i.answers.get(i.answers.size() - 1);
    }

    /** {id, title, amount, answer, username} with the given answer ("" when none). */
    private static JsonObject row(Issue i, Answer a) {
        return obj("id", i.id, "title", i.title, "amount", i.answers.size(),
                "answer", a == null ? "" : a.content, "username", a == null ? "" : a.user.nickname);
    }
}
