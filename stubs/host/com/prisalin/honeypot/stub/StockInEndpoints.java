// Stand-in for the app's backend: the endpoints of one area of the app, registered into BackendServer.
// Stock-in (seed key "stockIn": SMS balance, waybill data of the express companies, station rules; the pickup-code
// mode is the settings' "operateSet"): pickup codes, waybill look-ups, orderIn into BackendState.parcels, SMS sending and phone fixes.
package com.prisalin.honeypot.stub;

import static com.prisalin.honeypot.stub.BackendServer.data;
import static com.prisalin.honeypot.stub.BackendServer.reply;
import static com.prisalin.honeypot.stub.BackendState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class StockInEndpoints {
    private StockInEndpoints() {
    }

    static void register(BackendServer s) {
        s.routes.put("order/getPickUpCode", c -> {
            String station = s.stationNumber(c);
            String number = c.param("expressNumber"), prefix = c.params.getOrDefault("prefixShelves", "");
            JsonObject held = number == null ? null : inStock(s, station, number);
            // the same parcel again on the same shelf is a repeat; on another shelf (a move) it gets a new code
            if (held != null && str(held, "pickUpCode").startsWith(prefix + "-")) throw new BackendServer.Fail(4032, "此单号已经入库");
            return reply(200, nextCode(s, station, prefix));
        });
        s.routes.put("order/getCompanyAndPhone", c -> {
            String station = s.stationNumber(c);
            String number = c.need("expressNumber");
            if (inStock(s, station, number) != null) throw new BackendServer.Fail(4032, "此单号已经入库");
            JsonObject w = waybill(s, number, null), d = new JsonObject();
            if (w != null) {
                d.addProperty("companyCode", str(w, "expressCompany"));
                d.addProperty("addresseePhone", str(w, "addresseePhone"));
                d.addProperty("addressee", str(w, "addressee"));
                if (special(s, str(w, "addresseePhone")) != null) d.addProperty("smsSendTag", "special");
            }
            return data(d);
        });
        s.routes.put("order/getPhoneByExpressNumberAndCompany", c -> {
            s.station(c);
            JsonObject w = waybill(s, c.need("expressNumber"), c.need("company")), d = new JsonObject();
            if (w != null) {
                d.addProperty("receiverMobile", str(w, "addresseePhone"));
                d.addProperty("receiverName", str(w, "addressee"));
            }
            return data(d);
        });
        s.routes.put("order/getPhoneListByLastFour", c -> {
            String lastFour = c.need("lastFour");
            JsonArray phones = new JsonArray();
            for (JsonElement e : s.state().ofStation(s.state().parcels, s.stationNumber(c))) {
                JsonPrimitive phone = new JsonPrimitive(str(e.getAsJsonObject(), "addresseePhone"));
                if (phone.getAsString().endsWith(lastFour) && !phones.contains(phone)) phones.add(phone);
            }
            return data(phones);
        });
        s.routes.put("order/orderIn", c -> orderIn(s, c));
        s.routes.put("order/sendAllMsg", c -> {
            JsonArray waiting = new JsonArray();
            for (JsonElement e : s.state().ofStation(s.state().parcels, s.stationNumber(c))) {
                JsonObject p = e.getAsJsonObject();
                if ("wait".equals(str(p, "noticeStatus")) && !str(p, "addresseePhone").isEmpty()) waiting.add(p);
            }
            JsonObject rules = rules(s);
            int balance = rules.get("smsBalance").getAsInt();
            if (balance < waiting.size() || balance == 0) throw new BackendServer.Fail(4033, "短信余额不足");
            for (JsonElement p : waiting) p.getAsJsonObject().addProperty("noticeStatus", "success");
            rules.addProperty("smsBalance", balance - waiting.size());
            return BackendServer.ok();
        });
        s.routes.put("order/updatePhoneById", c -> {
            String station = s.stationNumber(c), id = c.need("orderId"), phone = c.need("addresseePhone");
            if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail(500, "手机号格式不正确");
            for (JsonElement e : s.state().ofStation(s.state().parcels, station)) {
                if (id.equals(str(e.getAsJsonObject(), "orderId"))) {
                    e.getAsJsonObject().addProperty("addresseePhone", phone);
                    return BackendServer.ok();
                }
            }
            throw new BackendServer.Fail(500, "包裹不存在");
        });
    }

    static JsonObject rules(BackendServer s) {
        return s.state().seed.getAsJsonObject("stockIn");
    }

    /** The station's parcel with this waybill that is still in stock, or null. */
    static JsonObject inStock(BackendServer s, String station, String number) {
        for (JsonElement e : s.state().ofStation(s.state().parcels, station)) {
            JsonObject p = e.getAsJsonObject();
            if (number.equals(str(p, "expressNumber")) && "waitOut".equals(str(p, "expressStatus"))) return p;
        }
        return null;
    }

    /** What the express companies report for a waybill (company optional). */
    private static JsonObject waybill(BackendServer s, String number, String company) {
        for (JsonElement e : rules(s).getAsJsonArray("waybills")) {
            JsonObject w = e.getAsJsonObject();
            if (number.equals(str(w, "expressNumber")) && (company == null || company.equals(str(w, "expressCompany")))) return w;
        }
        return null;
    }

    private static String special(BackendServer s, String phone) {
        JsonElement label = rules(s).getAsJsonObject("specialPhones").get(phone);
        return label == null ? null : label.getAsString();
    }

    /**
     * The next free code after a prefix, shaped by the operate set's pickUpCodeMode: week modes start with the weekday,
     * month modes with the day of the month; "-three" and plain week/month count in 3 digits, the others in 4.
     */
    private static String nextCode(BackendServer s, String station, String prefix) {
        String mode = str(s.state().seed.getAsJsonObject("operateSet"), "pickUpCodeMode");
        LocalDate today = LocalDate.now();
        String head = mode.startsWith("week") ? String.valueOf(today.getDayOfWeek().getValue())
                : mode.startsWith("month") ? String.format("%02d", today.getDayOfMonth()) : "";
        int digits = mode.endsWith("four") || !(mode.startsWith("week") || mode.startsWith("month")) ? 4 : 3;
        int max = 0;
        for (JsonElement e : s.state().ofStation(s.state().parcels, station)) {
            String code = str(e.getAsJsonObject(), "pickUpCode");
            String start = prefix + "-" + head;
            if (code.startsWith(start) && code.length() == start.length() + digits) {
                max = Math.max(max, Integer.parseInt(code.substring(start.length())));
            }
        }
        return head + String.format("%0" + digits + "d", max + 1);
    }

    private static JsonObject orderIn(BackendServer s, BackendServer.Call c) {
        String station = s.stationNumber(c);
        String number = c.need("expressNumber"), inType = c.need("inType");
        String phone = str(c.json.getAsJsonObject(), "addresseePhone"), company = str(c.json.getAsJsonObject(), "expressCompany");
        String code = "1".equals(inType) ? "" : c.need("pickUpCode");
        if (inStock(s, station, number) != null) throw new BackendServer.Fail(4032, "此单号已经入库");
        JsonObject rules = rules(s), set = s.state().seed.getAsJsonObject("operateSet");
        boolean sendNow = !phone.isEmpty() && !"unify".equals(str(set, "msgSendMode"));
        if (sendNow && rules.get("smsBalance").getAsInt() <= 0) return refuse("smsBalance", "短信余额不足");
        String label = special(s, phone);
        if (label != null && !"true".equals(c.param("specialOrderIn"))) {
            return refuse("specialOrderIn", "收件人" + phone + "为特殊账户（" + label + "），是否继续入库？");
        }
        JsonArray only = rules.getAsJsonArray("onlyCompanies");
        if (only.size() > 0 && !only.contains(new JsonPrimitive(company))) {
            if (!rules.get("compel").getAsBoolean()) return refuse("noCpmpelOrderIn", "本站只收合作快递公司的包裹，不可入库");
            if (!"true".equals(c.param("cpmpelOrderIn"))) return refuse("cpmpelOrderIn", "该快递公司不是本站合作公司，是否继续入库？");
        }
        JsonObject p = new JsonObject();
        JsonArray parcels = s.state().parcels;
        long id = 0;
        for (JsonElement e : parcels) id = Math.max(id, Long.parseLong(str(e.getAsJsonObject(), "orderId")));
        p.addProperty("orderId", String.valueOf(id + 1));
        p.addProperty("stationNumber", station);
        p.addProperty("expressNumber", number);
        p.addProperty("expressCompany", company);
        p.addProperty("addressee", str(c.json.getAsJsonObject(), "addressee"));
        p.addProperty("addresseePhone", phone);
        p.addProperty("pickUpCode", code);
        p.addProperty("expressStatus", "waitOut");
        p.addProperty("noticeStatus", sendNow ? "success" : "wait");
        p.addProperty("orderInTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        parcels.add(p);
        if (sendNow) rules.addProperty("smsBalance", rules.get("smsBalance").getAsInt() - 1);
        return reply(200, "");
    }

    /** 4031: the data names the reason the app branches on. */
    private static JsonObject refuse(String reason, String msg) {
        JsonObject o = reply(4031, msg);
        o.addProperty("data", reason);
        return o;
    }
}
