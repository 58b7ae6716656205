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
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.LockSupport;

/** State of one server and its answers {"code","msg","data"}: code 1 ok, 0 error, -1 not logged in. */
final class Backend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Set<String> LOGGED_IN = Set.of("api/user/info", "api/user/bindAlias", "api/user/toService",
            "api/user/bindBox", "api/task/mytask", "api/task/records");

    /** One account: its UserInfo fields plus what the stub keeps beside them. */
    static final class User {
        final JsonObject mInfo;
        final String mPassword;
        final List<JsonObject> mTasks = new ArrayList<>();
        final List<WebSocket> mSockets = new CopyOnWriteArrayList<>();
        String mClientId;

        User(JsonObject info) {
            mInfo = info;
            mPassword = info.remove("password").getAsString();
        }
    }

    private final JsonObject mData;
    private final Map<String, User> mUsers = new HashMap<>();
    private final Map<String, User> mTokens = new HashMap<>();
    private final Map<String, JsonArray> mRecords = new HashMap<>();
    private final SecureRandom mRandom = new SecureRandom();

    /** Loads data.json afresh: a user is "defaults" (0, "", false) plus its values, "on" its true flags. */
    Backend() {
        try (Reader in = new InputStreamReader(Backend.class.getResourceAsStream("/data.json"), StandardCharsets.UTF_8)) {
            mData = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data.json", e);
        }
        JsonObject d = mData.getAsJsonObject("defaults"), base = new JsonObject();
        for (String k : str(d, "ints").split(" ")) base.addProperty(k, 0);
        for (String k : str(d, "strs").split(" ")) base.addProperty(k, "");
        for (String k : str(d, "flags").split(" ")) base.addProperty(k, false);
        base.addProperty("password", str(d, "password"));
        for (JsonElement e : mData.getAsJsonArray("users")) {
            JsonObject info = base.deepCopy();
            e.getAsJsonObject().entrySet().forEach(f -> info.add(f.getKey(), f.getValue()));
            JsonElement on = info.remove("on"), title = info.remove("task_title"), tasks = info.remove("tasks");
            if (on != null) for (String k : on.getAsString().split(" ")) info.addProperty(k, true);
            User user = new User(info);
            if (tasks != null) {
                for (JsonElement t : tasks.getAsJsonArray()) user.mTasks.add(task(title.getAsString(), t.getAsString().split(" ")));
            }
            mUsers.put(str(info, "mobile"), user);
        }
    }

    /** "id tier today_total_money total_yield start_time received records": flow tier*1000, yield tier*2, gtt tier*4, 90 days. */
    private JsonObject task(String title, String[] f) {
        int tier = Integer.parseInt(f[1]);
        JsonObject t = mData.getAsJsonObject("task_defaults").deepCopy(), rule = mData.getAsJsonObject("records");
        put(t, "id", f[0], "task_id", f[1], "title", title + "（" + tier * 1000 + "元档）", "daily_flow", money(tier * 1000),
                "today_total_money", money(Double.parseDouble(f[2])), "daily_yield", money(tier * 2),
                "total_yield", money(Double.parseDouble(f[3])), "earn_gtt", String.valueOf(tier * 4), "start_time", f[4],
                "end_time", LocalDate.parse(f[4]).plusDays(90).toString(), "is_receive", f[5].equals("1"));
        JsonArray kinds = rule.getAsJsonArray("kinds"), records = new JsonArray();
        int id = rule.get("first_id").getAsInt() + mRecords.values().stream().mapToInt(JsonArray::size).sum();
        for (int i = 0; i < Integer.parseInt(f[6]); i++) { // kinds in turn, a day apart
            JsonArray k = kinds.get(i % kinds.size()).getAsJsonArray();
            records.add(put(new JsonObject(), "id", String.valueOf(id + i), "title", k.get(0).getAsString(),
                    "money", money(tier * 2 * k.get(1).getAsDouble()),
                    "add_time", LocalDate.parse(str(rule, "day")).minusDays(i) + " " + k.get(2).getAsString()));
        }
        mRecords.put(f[0], records);
        return t;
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
            case "api/admin/remind":
                if (!mUsers.containsKey(p.get("mobile"))) return answer(0, "用户不存在", null);
                return ok("发送成功", remind(p.get("mobile"), p.getOrDefault("text", "")));
            case "api/admin/version":
                Integer code = toInt(p.get("version_code"));
                if (code == null) return answer(0, "参数错误", null);
                setVersionCode(code);
                return ok("设置成功", version(host));
        }
        if (!LOGGED_IN.contains(path)) return null;
        User u = userOf(token);
        if (u == null) return answer(-1, "请先登录", null);
        switch (path) {
            case "api/user/info":
                return ok("获取成功", info(u, host));
            case "api/user/bindAlias":
                u.mClientId = p.get("clientid");
                return ok("绑定成功", null);
            case "api/user/toService":
                put(u.mInfo, "typeid", 1, "is_fuwushang", true, "identity", "服务商");
                return ok("申请成功", null);
            case "api/user/bindBox":
                boolean bind = !p.getOrDefault("code", "").trim().isEmpty();
                u.mInfo.addProperty("is_bind_voicebox", bind);
                return ok(bind ? "绑定成功" : "解绑成功", null);
            case "api/task/mytask":
                return ok("获取成功", myTask(u, p));
            default:
                String id = p.get("taskid");
                if (u.mTasks.stream().noneMatch(t -> str(t, "id").equals(id))) return answer(0, "任务不存在", null);
                return ok("获取成功", page(mRecords.get(id), p));
        }
    }

    /** Sends {"message": text} to the user's open sockets in call order; returns how many were reached. */
    synchronized int remind(String mobile, String text) {
        User u = mUsers.get(mobile);
        if (u == null) return 0;
        String frame = GSON.toJson(put(new JsonObject(), "message", text));
        int reached = 0;
        for (WebSocket ws : u.mSockets) {
            // A socket is listed before its handshake is written; give it up to a second to open.
            for (int i = 0; i < 100 && !ws.isOpen(); i++) LockSupport.parkNanos(10_000_000);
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
        put(mData.getAsJsonObject("version"), "version_code", code, "version_name", "1." + Math.max(0, code - 1));
    }

    private String login(String mobile, String password) {
        if (mobile == null || mobile.trim().isEmpty() || password == null || password.isEmpty()) {
            return answer(0, "请输入手机号和密码", null);
        }
        User u = mUsers.get(mobile.trim());
        if (u == null || !u.mPassword.equals(password)) return answer(0, "账号或密码错误", null);
        byte[] bytes = new byte[16];
        mRandom.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        mTokens.put(token, u);
        return ok("登录成功", put(new JsonObject(), "token", token));
    }

    private JsonObject info(User u, String host) {
        JsonArray msgs = mData.getAsJsonArray("messages");
        String mobile = str(u.mInfo, "mobile");
        return put(u.mInfo.deepCopy(), "msgcount", msgs.size(), "msglist", msgs, "tel400", str(mData, "tel400"),
                "fuwushang_phone", str(mData, "fuwushang_phone"), "qrcode", qrUrl(host, "DDB:PAY:" + mobile),
                "inviteqrcode", qrUrl(host, "DDB:INVITE:" + mobile));
    }

    private JsonObject myTask(User u, Map<String, String> p) {
        int active = 0, met = 0, received = 0, gttReceived = 0, unclaimed = 0;
        double yield = 0;
        JsonArray list = new JsonArray();
        for (JsonObject t : u.mTasks) {
            double today = num(t, "today_total_money");
            boolean ok = today >= num(t, "daily_flow"), rec = t.get("is_receive").getAsBoolean();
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
            list.add(put(t.deepCopy(), "is_first_receive", ok && !rec));
        }
        ZonedDateTime now = ZonedDateTime.now();
        int reset = (int) Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay(now.getZone())).getSeconds();
        return put(new JsonObject(), "earn_gtt", gttReceived, "finish_task", received, "finish_task_num", met,
                "is_first_receive", unclaimed > 0, "received_gt", received, "reset_time", reset, "task_list", page(list, p),
                "today_task", active, "today_task_num", u.mTasks.size(), "unclaimed_gt", unclaimed,
                "wait_task", met - received, "total_yield", money(yield));
    }

    private JsonObject version(String host) {
        JsonObject v = mData.getAsJsonObject("version").deepCopy();
        String url = str(v, "url");
        if (url.startsWith("/")) v.addProperty("url", "http://" + host + url);
        return v;
    }

    /** Page {@code page} (from 1) of {@code limit} (default 10) items. */
    private static JsonArray page(JsonArray all, Map<String, String> p) {
        Integer page = toInt(p.get("page")), limit = toInt(p.get("limit"));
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
        return GSON.toJson(put(new JsonObject(), "code", code, "msg", msg, "data", data));
    }

    /** Adds the key, value pairs to o (JsonElements as copies) and returns o. */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String ok(String msg, Object data) {
        return answer(1, msg, data);
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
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
}
