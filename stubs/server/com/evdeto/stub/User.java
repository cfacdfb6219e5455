// Part of the server stand-in (StubServer): the app's server is not here.
package com.evdeto.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A user of the server stand-in and everything kept for it. */
final class User {
    final int id;
    String account = "";
    String email = "";
    String password = "";
    String openid = "";
    String nickname = "";
    String avatar = "";
    String intro = "";
    String inviterCode = "";
    /** Water drops collected and not yet spent. */
    int water;
    /** Whether this user has entered someone's invitation code. */
    boolean invited;
    /** Drops waiting to be collected: {id, change, remark}. */
    final List<JsonObject> drops = new ArrayList<>();
    /** Task id → the day ("yyyy-MM-dd") it was last done. */
    final Map<Integer, String> tasksDone = new HashMap<>();
    /** The one shipping address, null when none. */
    JsonObject address;
    final List<JsonObject> exchanges = new ArrayList<>();
    /** Collected article ids, oldest first. */
    final List<Integer> collects = new ArrayList<>();
    /** Log records: {id, shape, colour, quantity, odour, feel, time, remark, img, at}. */
    final List<JsonObject> records = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();

    User(int id) {
        this.id = id;
    }

    /** {avatar, nickname} as the lists show an author. */
    JsonObject info(StubServer s) {
        return StubServer.obj("avatar", s.abs(avatar), "nickname", nickname);
    }
}
