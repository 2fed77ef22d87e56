// Stand-in for the app's backend: the in-memory state of BackendServer, seeded from /backend-seed.json.
package com.prisalin.honeypot.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class BackendState {
    private static final String CAPTCHA_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    /** The whole seed document, kept as mutable state: each area's endpoints keep their data under its own key. */
    public final JsonObject seed;
    public final JsonArray accounts;
    public final JsonObject station;
    public final JsonObject stationSet;
    public final Map<String, JsonArray> dicts = new LinkedHashMap<>();
    public final JsonArray parcels;
    public final JsonArray storageFails;
    public final JsonArray problems;
    /** Express companies whose send-price list the station has initialised. */
    public final JsonArray priceLists = new JsonArray();

    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private String lastCaptcha;
    private final Random random = new SecureRandom();

    public BackendState() {
        try (Reader r = new InputStreamReader(BackendState.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend-seed.json not readable", e);
        }
        accounts = seed.getAsJsonArray("accounts");
        station = seed.getAsJsonObject("station");
        stationSet = seed.getAsJsonObject("stationSet");
        int code = 1;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("dicts").entrySet()) {
            JsonArray rows = new JsonArray();
            for (JsonElement pair : e.getValue().getAsJsonArray()) {
                JsonObject row = new JsonObject();
                row.addProperty("dictCode", code++);
                row.addProperty("dictSort", rows.size() + 1);
                row.addProperty("dictLabel", pair.getAsJsonArray().get(0).getAsString());
                row.addProperty("dictValue", pair.getAsJsonArray().get(1).getAsString());
                row.addProperty("dictType", e.getKey());
                rows.add(row);
            }
            dicts.put(e.getKey(), rows);
        }
        parcels = seed.getAsJsonArray("parcels");
        for (JsonElement p : parcels) {
            for (String key : new String[]{"orderInTime", "orderOutTime"}) {
                JsonObject o = p.getAsJsonObject();
                if (o.has(key)) o.addProperty(key, dayTime(o.get(key).getAsString()));
            }
        }
        storageFails = seed.getAsJsonArray("storageFails");
        problems = seed.getAsJsonArray("problems");
    }

    /** "today 09:30:00" or "today-2 09:30:00" to "yyyy-MM-dd HH:mm:ss"; other values stay. */
    private static String dayTime(String v) {
        if (!v.startsWith("today")) return v;
        int sp = v.indexOf(' ');
        String day = v.substring(0, sp);
        int back = day.length() > 5 ? Integer.parseInt(day.substring(6)) : 0;
        return LocalDate.now().minusDays(back) + v.substring(sp);
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    public JsonObject account(String username) {
        for (JsonElement a : accounts) {
            if (a.getAsJsonObject().get("username").getAsString().equals(username)) return a.getAsJsonObject();
        }
        return null;
    }

    public String newToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    public JsonObject user(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Makes a 4-character captcha; returns {uuid, code}. */
    public String[] newCaptcha() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        String uuid = UUID.randomUUID().toString().replace("-", "");
        captchas.put(uuid, code.toString());
        lastCaptcha = code.toString();
        return new String[]{uuid, lastCaptcha};
    }

    /** The code shown by the captcha image of this uuid (null once used). */
    public String captchaCode(String uuid) {
        return captchas.get(uuid);
    }

    public String lastCaptchaCode() {
        return lastCaptcha;
    }

    /** Removes and returns the captcha of this uuid: each captcha is checked once. */
    public String takeCaptcha(String uuid) {
        return captchas.remove(uuid);
    }

    public JsonArray dict(String type) {
        JsonArray rows = dicts.get(type);
        return rows == null ? new JsonArray() : rows;
    }

    /** Home counts of a station, computed from its parcels. */
    public JsonObject todayData(String stationNumber) {
        String today = today();
        int inventory = 0, orderIn = 0, orderOut = 0, retention = 0, overdueWarning = 0, noticeFail = 0;
        for (JsonElement e : parcels) {
            JsonObject p = e.getAsJsonObject();
            if (!stationNumber.equals(str(p, "stationNumber"))) continue;
            String status = str(p, "expressStatus");
            String in = str(p, "orderInTime");
            String inDay = in.length() >= 10 ? in.substring(0, 10) : in;
            boolean inStock = "waitOut".equals(status) || "send".equals(status);
            if (inDay.equals(today)) orderIn++;
            if (str(p, "orderOutTime").startsWith(today)) orderOut++;
            if (!inStock) continue;
            inventory++;
            if (inDay.compareTo(today) < 0) retention++;
            if (overdue(p)) overdueWarning++;
            if ("fail".equals(str(p, "noticeStatus"))) noticeFail++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("inventory", inventory);
        d.addProperty("orderInCount", orderIn);
        d.addProperty("orderOutCount", orderOut);
        d.addProperty("retention", retention);
        d.addProperty("overdueWarning", overdueWarning);
        d.addProperty("noticeFail", noticeFail);
        return d;
    }

    /** In 超时预警: in stock (checked by the caller) for its company's saved timeoutWarn hours (seed key stationCompanies). */
    public boolean overdue(JsonObject parcel) {
        for (JsonElement e : seed.getAsJsonArray("stationCompanies")) {
            JsonObject company = e.getAsJsonObject();
            if (!str(company, "companyCode").equals(str(parcel, "expressCompany"))) continue;
            String since = LocalDateTime.now().minusHours(Integer.parseInt(str(company, "timeoutWarn")))
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            return str(parcel, "orderInTime").compareTo(since) <= 0;
        }
        return false;
    }

    /** The station of this number: the seed's own or one registered through the app; null if none. */
    public JsonObject station(String number) {
        if (number.equals(str(station, "stationNumber"))) return station;
        for (JsonElement e : seed.getAsJsonArray("registeredStations")) {
            if (number.equals(str(e.getAsJsonObject(), "stationNumber"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Entries of a list (parcels, storageFails, problems) that belong to a station. */
    public JsonArray ofStation(JsonArray list, String stationNumber) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (stationNumber.equals(str(e.getAsJsonObject(), "stationNumber"))) out.add(e);
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
