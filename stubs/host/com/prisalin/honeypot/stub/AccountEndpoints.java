// Stand-in for the app's backend: the endpoints of one area of the app, registered into BackendServer.
// Account area: SMS codes, registering a station or a courier, adding the other role, role switch,
// help centre, feedback; and the storage stand-in that takes the app's OSS uploads.
package com.prisalin.honeypot.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountEndpoints {
    private static final Random RANDOM = new Random();
    /** Objects stored by the storage stand-in: "/key" to bytes. */
    public static final Map<String, byte[]> STORED = new ConcurrentHashMap<>();
    private static ServerSocket storage;

    private AccountEndpoints() {
    }

    static void register(BackendServer s) {
        s.routes.put("message/register/send", c -> sendSms(s.state(), c));
        s.routes.put("user/regist/validate", c -> {
            validate(s.state(), c, false);
            return BackendServer.ok();
        });
        s.routes.put("user/regist/salesman", c -> {
            JsonObject a = validate(s.state(), c, true);
            a.addProperty("nickName", c.need("name"));
            a.addProperty("loginType", "salesman");
            a.addProperty("userType", "salesman");
            a.add("salesman", salesman(c));
            s.state().accounts.add(a);
            return BackendServer.ok();
        });
        s.routes.put("user/regist/station", c -> {
            JsonObject a = validate(s.state(), c, true);
            a.addProperty("nickName", c.need("stationName"));
            a.addProperty("loginType", "station");
            a.addProperty("userType", "station");
            a.addProperty("stationNumber", addStation(s.state(), c));
            s.state().accounts.add(a);
            return BackendServer.ok();
        });
        s.routes.put("user/replenish/salesman", c -> {
            if (c.user.has("salesman")) throw new BackendServer.Fail(500, "该账号已有业务员角色");
            c.user.add("salesman", salesman(c));
            return BackendServer.ok();
        });
        s.routes.put("user/replenish/station", c -> {
            if (c.user.has("stationNumber")) throw new BackendServer.Fail(500, "该账号已有门店角色");
            c.user.addProperty("stationNumber", addStation(s.state(), c));
            return BackendServer.ok();
        });
        s.routes.put("stationUser/info/changeIdentity", c -> {
            boolean toStation = !"station".equals(BackendState.str(c.user, "loginType"));
            JsonObject o = BackendServer.ok();
            if (toStation ? !c.user.has("stationNumber") : !c.user.has("salesman")) {
                o.addProperty("replenish", toStation ? "replenishStation" : "replenishSalesman");
            } else {
                c.user.addProperty("loginType", toStation ? "station" : "salesman");
                c.user.addProperty("userType", toStation ? "station" : "salesman");
            }
            return o;
        });
        s.routes.put("stationUser/info/authInfo", c -> {
            JsonElement real = s.state().seed.getAsJsonObject("realNames").get(BackendState.str(c.user, "username"));
            return BackendServer.data(real == null ? null : real.deepCopy());
        });
        s.routes.put("system/help/list_station", c -> {
            JsonObject help = s.state().seed.getAsJsonObject("helpCenter"), o = BackendServer.ok();
            JsonArray intro = new JsonArray();
            for (JsonElement e : help.getAsJsonArray("introduce")) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                i.remove("content");
                intro.add(i);
            }
            o.add("introduce", intro);
            o.add("issue", help.getAsJsonArray("issue").deepCopy());
            return o;
        });
        s.routes.put("system/help/getInfo", c -> {
            for (JsonElement e : s.state().seed.getAsJsonObject("helpCenter").getAsJsonArray("introduce")) {
                if (c.need("id").equals(BackendState.str(e.getAsJsonObject(), "id"))) return BackendServer.data(e.deepCopy());
            }
            throw new BackendServer.Fail(500, "帮助内容不存在");
        });
        s.routes.put("system/feedback/add", c -> {
            JsonObject f = new JsonObject();
            for (String k : new String[]{"type", "content"}) f.addProperty(k, c.need(k));
            f.addProperty("contact", c.param("contact"));
            f.addProperty("username", BackendState.str(c.user, "username"));
            s.state().seed.getAsJsonArray("feedbacks").add(f);
            return BackendServer.ok();
        });
    }

    /** Sends a 6-digit code to the phone (kept under "smsCodes", where the phone's owner reads it). */
    static JsonObject sendSms(BackendState state, BackendServer.Call c) {
        String phone = c.need("phone");
        if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail(500, "手机号格式不正确");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        state.seed.getAsJsonObject("smsCodes").addProperty(phone, code);
        return BackendServer.ok();
    }

    /** The code sent to this phone must match; used once when take is set. */
    static void checkSms(BackendState state, String phone, String code, boolean take) {
        JsonObject codes = state.seed.getAsJsonObject("smsCodes");
        if (code == null || !code.equals(BackendState.str(codes, phone))) throw new BackendServer.Fail(500, "短信验证码错误");
        if (take) codes.remove(phone);
    }

    /** Checks the first-step fields; returns the new account they make. */
    private static JsonObject validate(BackendState state, BackendServer.Call c, boolean take) {
        String username = c.need("username"), password = c.need("password"), phone = c.need("phone");
        if (state.account(username) != null) throw new BackendServer.Fail(500, "账号已存在");
        checkSms(state, phone, c.need("captcha"), take);
        JsonObject a = new JsonObject();
        int id = 0;
        for (JsonElement e : state.accounts) id = Math.max(id, e.getAsJsonObject().get("userId").getAsInt());
        a.addProperty("userId", id + 1);
        a.addProperty("username", username);
        a.addProperty("password", password);
        a.addProperty("phone", phone);
        a.add("permissions", new JsonArray());
        return a;
    }

    private static JsonObject salesman(BackendServer.Call c) {
        JsonObject m = new JsonObject();
        m.addProperty("expressCompany", c.need("expressCompany"));
        m.addProperty("number", c.need("number"));
        m.addProperty("name", c.need("name"));
        m.addProperty("isAuth", "n");
        return m;
    }

    /** Keeps the submitted station (under "registeredStations", awaiting review, not yet open); its account is served it. Returns its number. */
    private static String addStation(BackendState state, BackendServer.Call c) {
        JsonObject st = new JsonObject();
        for (String k : new String[]{"stationName", "stationType", "stationOwner", "stationPhone", "province", "city",
                "region", "town", "address", "businessHoursStart", "businessHoursEnd", "cardId", "frontCardAddress",
                "reverseCardAddress", "licenseAddress", "stationPhotoAddress"}) {
            st.addProperty(k, c.need(k));
        }
        JsonArray all = state.seed.getAsJsonArray("registeredStations");
        String number = String.format("ST9%03d", all.size() + 1);
        st.addProperty("id", all.size() + 2); // the seed's own station is 1
        st.addProperty("stationNumber", number);
        st.addProperty("status", "close");
        st.addProperty("authFlag", "checking");
        all.add(st);
        return number;
    }

    /** Starts (once) the storage stand-in that takes the SDK's PUTs and answers GETs of what it holds; returns its endpoint. */
    public static synchronized String storageEndpoint() throws IOException {
        if (storage == null) {
            storage = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread t = new Thread(() -> {
                while (!storage.isClosed()) {
                    try (Socket sock = storage.accept()) {
                        store(sock);
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }, "storage-stub");
            t.setDaemon(true);
            t.start();
        }
        return "http://127.0.0.1:" + storage.getLocalPort();
    }

    /** One request per connection. With an IP endpoint the SDK puts no bucket in the path ("//key"): kept as "/key". */
    private static void store(Socket sock) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(sock.getInputStream()));
        String[] request = line(in).split(" ");
        Map<String, String> headers = new HashMap<>();
        for (String h = line(in); !h.isEmpty(); h = line(in)) {
            headers.put(h.substring(0, h.indexOf(':')).trim().toLowerCase(), h.substring(h.indexOf(':') + 1).trim());
        }
        byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))], out = new byte[0];
        in.readFully(body);
        String path = request[1].replaceFirst("^/+", "/"), status = "200 OK";
        // Any Authorization value that starts with "OSS " is accepted and its signature is never
        // checked, unlike Alibaba Cloud OSS, which rejects a PUT whose signature does not match; a
        // PUT without that prefix, or to the bare path "/", gets 403 here.
        if ("PUT".equals(request[0]) && headers.getOrDefault("authorization", "").startsWith("OSS ") && path.length() > 1) {
            STORED.put(path, body);
        } else if ("GET".equals(request[0]) && STORED.containsKey(path)) {
            out = STORED.get(path);
        } else {
            status = "PUT".equals(request[0]) ? "403 Forbidden" : "404 Not Found";
        }
        // The ETag is the hex of Arrays.hashCode of the request body, not the object's MD5 that
        // OSS returns; a GET sends no body, so the empty array hashes to 1 and every GET gets the
        // tag "1", whatever object it returns.
        String head = "HTTP/1.1 " + status + "\r\nContent-Length: " + out.length + "\r\nETag: \"" + Integer.toHexString(Arrays.hashCode(body))
                + "\"\r\nx-oss-request-id: " + Long.toHexString(System.nanoTime()) + "\r\nConnection: close\r\n\r\n";
        sock.getOutputStream().write(head.getBytes(StandardCharsets.US_ASCII));
        sock.getOutputStream().write(out);
        sock.getOutputStream().flush();
    }

    private static String line(DataInputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') b.append((char) c);
        }
        return b.toString();
    }
}
