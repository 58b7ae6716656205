// Stand-in for the app's (unavailable) backend: the in-memory state loaded from data.json and the API answers.
package com.quavifen.dingdanbao.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoWSD.WebSocket;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Accounts, tokens, tasks, records, messages and the version record of one stub server instance.
 * Every answer is a {"code","msg","data"} JSON text; code 1 ok, 0 error, -1 not logged in.
 */
final class Backend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One account: its UserInfo fields (mutable) plus what the stub keeps beside them. */
    static final class User {
        final JsonObject mInfo;
        final String mPassword;
        final List<JsonObject> mTasks = new ArrayList<>();
        final List<WebSocket> mSockets = new CopyOnWriteArrayList<>();
        String mClientId;

        User(JsonObject info, String password) {
            mInfo = info;
            mPassword = password;
        }
    }

    private final JsonObject mData;
    private final Map<String, User> mUsers = new HashMap<>();
    private final Map<String, User> mTokens = new HashMap<>();
    private final SecureRandom mRandom = new SecureRandom();

    /** Loads a fresh copy of data.json from the class path. */
    Backend() {
        try (Reader in = new InputStreamReader(Backend.class.getResourceAsStream("/data.json"), StandardCharsets.UTF_8)) {
            mData = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data.json", e);
        }
        for (JsonElement e : mData.getAsJsonArray("users")) {
            JsonObject info = merge(mData.getAsJsonObject("user_defaults"), e.getAsJsonObject());
            User user = new User(info, info.remove("password").getAsString());
            JsonElement tasks = info.remove("tasks");
            if (tasks != null) {
                for (JsonElement t : tasks.getAsJsonArray()) {
                    user.mTasks.add(merge(mData.getAsJsonObject("task_defaults"), t.getAsJsonObject()));
                }
            }
            mUsers.put(str(info, "mobile"), user);
        }
    }

    /** The user a token was issued to, or null. */
    synchronized User userOf(String token) {
        return token == null ? null : mTokens.get(token);
    }

    /** Answers an API path (without leading slash), or returns null when the path is unknown. */
    synchronized String call(String path, Map<String, String> p, String token, String host) {
        switch (path) {
            case "api/user/login":
                return login(p.get("mobile"), p.get("password"));
            case "api/version":
                return ok("获取成功", version(host));
            case "api/admin/remind": {
                if (!mUsers.containsKey(p.get("mobile"))) return answer(0, "用户不存在", null);
                return ok("发送成功", remind(p.get("mobile"), p.getOrDefault("text", "")));
            }
            case "api/admin/version": {
                Integer code = toInt(p.get("version_code"));
                if (code == null) return answer(0, "参数错误", null);
                setVersionCode(code);
                return ok("设置成功", version(host));
            }
            case "api/user/info": case "api/user/bindAlias": case "api/user/toService": case "api/user/bindBox":
            case "api/task/mytask": case "api/task/records":
                break;
            default:
                return null;
        }
        User u = userOf(token);
        if (u == null) return answer(-1, "请先登录", null);
        switch (path) {
            case "api/user/info":
                return ok("获取成功", info(u, host));
            case "api/user/bindAlias":
                u.mClientId = p.get("clientid");
                return ok("绑定成功", null);
            case "api/user/toService":
                u.mInfo.addProperty("typeid", 1);
                u.mInfo.addProperty("is_fuwushang", true);
                u.mInfo.addProperty("identity", "服务商");
                return ok("申请成功", null);
            case "api/user/bindBox": {
                boolean bind = !p.getOrDefault("code", "").trim().isEmpty();
                u.mInfo.addProperty("is_bind_voicebox", bind);
                return ok(bind ? "绑定成功" : "解绑成功", null);
            }
            case "api/task/mytask":
                return ok("获取成功", myTask(u, p));
            default: {
                JsonObject task = null;
                for (JsonObject t : u.mTasks) {
                    if (str(t, "id").equals(p.get("taskid"))) task = t;
                }
                if (task == null) return answer(0, "任务不存在", null);
                JsonArray all = mData.getAsJsonObject("records").getAsJsonArray(str(task, "id"));
                return ok("获取成功", page(all == null ? new JsonArray() : all, p));
            }
        }
    }

    /** Sends {"message": text} to the user's open sockets in call order; returns how many were reached. */
    synchronized int remind(String mobile, String text) {
        User u = mUsers.get(mobile);
        if (u == null) return 0;
        JsonObject msg = new JsonObject();
        msg.addProperty("message", text);
        String frame = GSON.toJson(msg);
        int reached = 0;
        for (WebSocket ws : u.mSockets) {
            // A socket is listed before its handshake is written; give it a moment to open.
            for (int i = 0; i < 100 && !ws.isOpen(); i++) sleep();
            try {
                if (!ws.isOpen()) throw new IOException("not open");
                ws.send(frame);
                reached++;
            } catch (IOException e) {
                u.mSockets.remove(ws);
            }
        }
        return reached;
    }

    synchronized String clientIdOf(String mobile) {
        User u = mUsers.get(mobile);
        return u == null ? null : u.mClientId;
    }

    synchronized void setVersionCode(int code) {
        JsonObject v = mData.getAsJsonObject("version");
        v.addProperty("version_code", code);
        v.addProperty("version_name", "1." + Math.max(0, code - 1));
    }

    private String login(String mobile, String password) {
        if (mobile == null || mobile.trim().isEmpty() || password == null || password.isEmpty()) {
            return answer(0, "请输入手机号和密码", null);
        }
        User u = mUsers.get(mobile.trim());
        if (u == null || !u.mPassword.equals(password)) return answer(0, "账号或密码错误", null);
        byte[] bytes = new byte[16];
        mRandom.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        mTokens.put(token.toString(), u);
        JsonObject data = new JsonObject();
        data.addProperty("token", token.toString());
        return ok("登录成功", data);
    }

    private JsonObject info(User u, String host) {
        JsonObject o = u.mInfo.deepCopy();
        JsonArray msgs = mData.getAsJsonArray("messages");
        o.addProperty("msgcount", msgs.size());
        o.add("msglist", msgs.deepCopy());
        o.addProperty("tel400", str(mData, "tel400"));
        o.addProperty("fuwushang_phone", str(mData, "fuwushang_phone"));
        o.addProperty("qrcode", qrUrl(host, "DDB:PAY:" + str(o, "mobile")));
        o.addProperty("inviteqrcode", qrUrl(host, "DDB:INVITE:" + str(o, "mobile")));
        return o;
    }

    private JsonObject myTask(User u, Map<String, String> p) {
        int active = 0, met = 0, received = 0, gttReceived = 0, unclaimed = 0;
        double yield = 0;
        JsonArray list = new JsonArray();
        for (JsonObject t : u.mTasks) {
            double today = num(t, "today_total_money");
            boolean ok = today >= num(t, "daily_flow");
            boolean rec = t.get("is_receive").getAsBoolean();
            int gtt = (int) num(t, "earn_gtt");
            if (today > 0) active++;
            if (ok) met++;
            if (rec) {
                received++;
                gttReceived += gtt;
            } else if (ok) {
                unclaimed += gtt;
            }
            yield += num(t, "total_yield");
            JsonObject row = t.deepCopy();
            row.addProperty("is_first_receive", ok && !rec);
            list.add(row);
        }
        ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
        ZonedDateTime midnight = LocalDate.now(now.getZone()).plusDays(1).atStartOfDay(now.getZone());
        JsonObject o = new JsonObject();
        o.addProperty("earn_gtt", gttReceived);
        o.addProperty("finish_task", received);
        o.addProperty("finish_task_num", met);
        o.addProperty("is_first_receive", unclaimed > 0);
        o.addProperty("received_gt", received);
        o.addProperty("reset_time", (int) Duration.between(now, midnight).getSeconds());
        o.add("task_list", page(list, p));
        o.addProperty("today_task", active);
        o.addProperty("today_task_num", u.mTasks.size());
        o.addProperty("unclaimed_gt", unclaimed);
        o.addProperty("wait_task", met - received);
        o.addProperty("total_yield", String.format("%.2f", yield));
        return o;
    }

    private JsonObject version(String host) {
        JsonObject v = mData.getAsJsonObject("version").deepCopy();
        String url = str(v, "url");
        if (url.startsWith("/")) v.addProperty("url", "http://" + host + url);
        return v;
    }

    /** Page {@code page} (from 1) of {@code limit} (default 10) items. */
    private static JsonArray page(JsonArray all, Map<String, String> p) {
        Integer page = toInt(p.get("page"));
        Integer limit = toInt(p.get("limit"));
        int size = limit == null || limit < 1 ? 10 : limit;
        int from = (page == null || page < 1 ? 0 : page - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(all.get(i));
        return out;
    }

    static String qrUrl(String host, String text) {
        return "http://" + host + "/qrcode?text=" + URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    static String answer(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return GSON.toJson(o);
    }

    private static String ok(String msg, Object data) {
        return answer(1, msg, data);
    }

    private static JsonObject merge(JsonObject defaults, JsonObject values) {
        JsonObject o = defaults.deepCopy();
        for (Map.Entry<String, JsonElement> e : values.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Integer toInt(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
