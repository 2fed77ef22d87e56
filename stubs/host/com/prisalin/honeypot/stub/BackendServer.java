// Stand-in for the app's backend (the REST server behind MainService): one HTTP server on 127.0.0.1, state in BackendState.
package com.prisalin.honeypot.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Usage: {@code BackendServer b = new BackendServer().start(); GlobalParameter.BASE_URL = b.baseUrl(); ... b.stop();}
 * Each endpoint is one handler method registered in {@link #BackendServer()} under its MainService path.
 */
public class BackendServer {
    public static final String CONTEXT = "/prod-api/";
    /** Endpoints answered without a token (before login). */
    private static final Set<String> OPEN = Set.of("captchaImage", "login", "user/regist/company", "user/regist/stationType",
            "message/register/send", "user/regist/validate", "user/regist/salesman", "user/regist/station");

    /** The app's own words for the values a person types or picks on a screen, which it can send empty. */
    private static final Map<String, String> WORDS = Map.ofEntries(Map.entry("phone", "手机号"),
            Map.entry("addresseePhone", "手机号"), Map.entry("deliveryManPhone", "手机号"), Map.entry("lastFour", "手机号"),
            Map.entry("expressNumber", "运单号"), Map.entry("expressCompany", "快递公司"), Map.entry("company", "快递公司"),
            Map.entry("pickUpCode", "取件码"), Map.entry("shelf", "货架"), Map.entry("username", "账号"),
            Map.entry("password", "密码"), Map.entry("pwd", "密码"), Map.entry("oldPassword", "原密码"),
            Map.entry("newPassword", "新密码"), Map.entry("smsCode", "验证码"), Map.entry("captcha", "验证码"),
            Map.entry("verificationCode", "验证码"), Map.entry("name", "姓名"), Map.entry("deliveryMan", "快递员姓名"),
            Map.entry("stationName", "门店名称"), Map.entry("idCard", "身份证号"), Map.entry("remark", "备注"),
            Map.entry("amount", "金额"), Map.entry("transactionAmount", "金额"), Map.entry("price", "价格"),
            Map.entry("branchCode", "网点编号"), Map.entry("branchPhone", "网点电话"), Map.entry("number", "编号"),
            Map.entry("smartAddress", "地址信息"));

    interface Handler {
        JsonObject handle(Call c);
    }

    /** A refused request, answered as {code, msg}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: query/form parameters, the JSON body, and the account of its token. */
    static class Call {
        final Map<String, String> params = new HashMap<>();
        JsonElement json = JsonNull.INSTANCE;
        JsonObject user;
        /** The raw request body (an uploaded file's bytes lie in it as sent). */
        byte[] body = new byte[0];

        String param(String name) {
            if (json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(name);
                if (e != null && e.isJsonPrimitive()) return e.getAsString();
            }
            return params.get(name);
        }

        String need(String name) {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) throw new Fail(500, WORDS.getOrDefault(name, name) + "不能为空");
            return v;
        }

        int num(String name, int def) {
            String v = param(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }
    }

    final Map<String, Handler> routes = new HashMap<>();
    private BackendState state = new BackendState();
    private final Gson gson = new Gson();
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() {
        routes.put("captchaImage", this::captchaImage);
        routes.put("login", this::login);
        routes.put("getInfo", this::getInfo);
        routes.put("stationUser/info/loginType", this::loginType);
        routes.put("stationUser/info/userinfo", this::userInfo);
        routes.put("user/regist/company", c -> data(state.dict("sys_express_company")));
        routes.put("user/regist/stationType", c -> data(state.dict("sys_station_type")));
        routes.put("system/dict/data/dictType", c -> data(state.dict(c.need("dictType"))));
        routes.put("wechat/config/initPriceList", this::initPriceList);
        routes.put("system/config/getDateDay", c -> data(new JsonPrimitive(String.format("%02d", LocalDate.now().getDayOfMonth()))));
        routes.put("wechat/stationSet/query", c -> {
            station(c);
            return data(state.stationSet.deepCopy());
        });
        routes.put("wechat/order/QRCode", this::sendQrCode);
        routes.put("order/getTodayData", c -> data(state.todayData(stationNumber(c))));
        routes.put("system/stationInfo/select", c -> data(station(c).deepCopy()));
        routes.put("express/storageFail/list", c -> page(c, state.ofStation(state.storageFails, stationNumber(c))));
        routes.put("wechat/problem/count", this::problemCount);
        MainEndpoints.register(this);
        AccountEndpoints.register(this);
        SettingEndpoints.register(this);
        PrintEndpoints.register(this);
        PeopleEndpoints.register(this);
        MoneyEndpoints.register(this);
        SendSettingEndpoints.register(this);
        StockInEndpoints.register(this);
        WarehouseEndpoints.register(this);
        SendParcelEndpoints.register(this);
        ParcelEndpoints.register(this);
        StationPayEndpoints.register(this);
        CourierEndpoints.register(this);
    }

    public BackendServer start() throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext(CONTEXT, this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Base URL for GlobalParameter.BASE_URL, e.g. http://127.0.0.1:40123/prod-api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + CONTEXT;
    }

    /** Back to the seed data, as a fresh server would start. */
    public synchronized void reset() {
        state = new BackendState();
    }

    public BackendState state() {
        return state;
    }

    /** The code drawn on the captcha image of this uuid, as a person reads it (null once used). */
    public String captchaCode(String uuid) {
        synchronized (state) {
            return state.captchaCode(uuid);
        }
    }

    public String lastCaptchaCode() {
        synchronized (state) {
            return state.lastCaptchaCode();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out;
        try {
            String path = ex.getRequestURI().getPath().substring(CONTEXT.length());
            Handler h = routes.get(path);
            if (h == null) {
                status = 404;
                out = reply(404, "接口不存在：" + path);
            } else {
                Call c = new Call();
                form(ex.getRequestURI().getRawQuery(), c.params);
                c.body = ex.getRequestBody().readAllBytes();
                String body = new String(c.body, StandardCharsets.UTF_8);
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (type.contains("json") && !body.isBlank()) c.json = JsonParser.parseString(body);
                else if (type.contains("x-www-form-urlencoded")) form(body, c.params);
                synchronized (state) {
                    // opensdk/: the video platform the camera players call, which does not carry the app's token
                    // sns/: WeChat's sign-in API (WXEntryActivity), likewise
                    if (!OPEN.contains(path) && !path.startsWith("opensdk/") && !path.startsWith("sns/")) {
                        String auth = ex.getRequestHeaders().getFirst("Authorization");
                        c.user = auth != null && auth.startsWith("Bearer ") ? state.user(auth.substring(7).trim()) : null;
                        if (c.user == null) throw new Fail(401, "认证失败，无法访问系统资源，请重新登录");
                    }
                    out = h.handle(c);
                }
            }
        } catch (Fail f) {
            out = reply(f.code, f.getMessage());
        } catch (RuntimeException e) {
            out = reply(500, "请求处理失败：" + e);
        }
        byte[] b = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static JsonObject reply(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok() {
        return reply(200, "操作成功");
    }

    static JsonObject data(JsonElement data) {
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    /** {code, msg, total, rows} for pageNum/pageSize of a list. */
    static JsonObject page(Call c, JsonArray all) {
        int size = c.num("pageSize", 10), from = (c.num("pageNum", 1) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = Math.max(from, 0); i < all.size() && i < from + size; i++) rows.add(all.get(i));
        JsonObject o = ok();
        o.addProperty("total", all.size());
        o.add("rows", rows);
        return o;
    }

    /** The station of the caller's account; a courier account has none. */
    JsonObject station(Call c) {
        JsonObject own = state.station(BackendState.str(c.user, "stationNumber"));
        if (own == null) throw new Fail(500, "当前账号未绑定站点");
        return own;
    }

    String stationNumber(Call c) {
        return BackendState.str(station(c), "stationNumber");
    }

    /** The account as the app sees it: no password, permissions or salesman data. */
    private static JsonObject publicUser(JsonObject account) {
        JsonObject u = account.deepCopy();
        u.remove("password");
        u.remove("permissions");
        u.remove("salesman");
        return u;
    }

    private JsonObject captchaImage(Call c) {
        String[] uc = state.newCaptcha();
        JsonObject o = ok();
        o.addProperty("uuid", uc[0]);
        o.addProperty("img", drawCaptcha(uc[1]));
        return o;
    }

    /** Base64 PNG showing the code, with some noise lines. */
    private static String drawCaptcha(String code) {
        Random r = new Random();
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(240, 240, 235));
        g.fillRect(0, 0, 120, 44);
        g.setStroke(new BasicStroke(1.2f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + r.nextInt(80), 150 + r.nextInt(80), 150 + r.nextInt(80)));
            g.drawLine(r.nextInt(120), r.nextInt(44), r.nextInt(120), r.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(r.nextInt(110), r.nextInt(110), r.nextInt(110)));
            double angle = (r.nextInt(31) - 15) * Math.PI / 180;
            int x = 10 + i * 26, y = 33;
            g.rotate(angle, x + 8, y - 10);
            g.drawString(String.valueOf(code.charAt(i)), x, y);
            g.rotate(-angle, x + 8, y - 10);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private JsonObject login(Call c) {
        String username = c.need("username"), password = c.need("password");
        String code = c.need("code"), uuid = c.need("uuid");
        String expected = state.takeCaptcha(uuid);
        if (expected == null) throw new Fail(500, "验证码已失效");
        if (!expected.equalsIgnoreCase(code.trim())) throw new Fail(500, "验证码错误");
        JsonObject account = state.account(username.trim());
        if (account == null || !BackendState.str(account, "password").equals(password)) {
            throw new Fail(500, "用户不存在/密码错误");
        }
        JsonObject o = ok();
        o.addProperty("token", state.newToken(account));
        return o;
    }

    private JsonObject getInfo(Call c) {
        JsonObject o = ok();
        o.add("user", publicUser(c.user));
        o.add("permissions", c.user.getAsJsonArray("permissions").deepCopy());
        if (c.user.has("salesman")) o.add("salesman", c.user.get("salesman").deepCopy());
        return o;
    }

    private JsonObject loginType(Call c) {
        JsonObject o = ok();
        o.addProperty("loginType", BackendState.str(c.user, "loginType"));
        return o;
    }

    private JsonObject userInfo(Call c) {
        return data(publicUser(c.user));
    }

    private JsonObject initPriceList(Call c) {
        station(c);
        String company = c.need("expressCompany");
        if (!state.priceLists.contains(new JsonPrimitive(company))) state.priceLists.add(company);
        return ok();
    }

    /** The send QR credential travels in msg, as the app reads it; only for a station bound to the send service. */
    private JsonObject sendQrCode(Call c) {
        String number = stationNumber(c);
        if (!"bind".equals(BackendState.str(state.stationSet, "status"))) throw new Fail(500, "站点未绑定寄件服务");
        return reply(200, "SEND-" + number);
    }

    private JsonObject problemCount(Call c) {
        int n = 0;
        for (JsonElement p : state.ofStation(state.problems, stationNumber(c))) {
            if ("pending".equals(BackendState.str(p.getAsJsonObject(), "processed"))) n++;
        }
        return data(new JsonPrimitive(n));
    }
}
