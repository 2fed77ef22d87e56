// Stand-in for the app's backend: the endpoints of one area of the app, registered into BackendServer.
// Main screens (seed key "notices"): the parcel list and its filters, handing parcels out, opening/closing the
// station, station notices.
package com.prisalin.honeypot.stub;

import static com.prisalin.honeypot.stub.BackendServer.data;
import static com.prisalin.honeypot.stub.BackendServer.ok;
import static com.prisalin.honeypot.stub.BackendServer.page;
import static com.prisalin.honeypot.stub.BackendState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

final class MainEndpoints {
    private MainEndpoints() {
    }

    static void register(BackendServer s) {
        s.routes.put("order/list", c -> page(c, parcels(s.state(), s.stationNumber(c), c)));
        s.routes.put("order/orderOutBatch", c -> handOut(s, c));
        s.routes.put("system/stationInfo/updateStatus", c -> {
            JsonObject station = s.station(c);
            String status = c.need("status");
            if (c.num("id", 0) != station.get("id").getAsInt()) throw new BackendServer.Fail(500, "站点不存在");
            if (!Set.of("open", "close").contains(status)) throw new BackendServer.Fail(500, "站点状态错误");
            station.addProperty("status", status);
            return ok();
        });
        s.routes.put("system/notice/unReadCount", c -> {
            int n = 0;
            for (JsonElement e : notices(s, c)) {
                if (!"1".equals(str(e.getAsJsonObject(), "status"))) n++;
            }
            return data(new JsonPrimitive(n));
        });
        s.routes.put("system/notice/mesgList", c -> page(c, notices(s, c)));
        s.routes.put("system/notice/mesgUpdate", c -> {
            String id = c.need("id"), status = c.need("status");
            for (JsonElement e : notices(s, c)) {
                if (id.equals(str(e.getAsJsonObject(), "id"))) {
                    e.getAsJsonObject().addProperty("status", status);
                    return ok();
                }
            }
            throw new BackendServer.Fail(500, "消息不存在");
        });
    }

    /** Hands out each parcel of outputList (JSON [{expressNumber, outType, pickUpCode}]): all or none. */
    private static JsonObject handOut(BackendServer s, BackendServer.Call c) {
        JsonArray stock = s.state().ofStation(s.state().parcels, s.stationNumber(c));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(c.need("outputList")).getAsJsonArray()) {
            String number = str(e.getAsJsonObject(), "expressNumber");
            JsonObject parcel = null;
            for (JsonElement p : stock) {
                if (number.equals(str(p.getAsJsonObject(), "expressNumber"))) parcel = p.getAsJsonObject();
            }
            if (parcel == null) throw new BackendServer.Fail(500, number + "未入库");
            String status = str(parcel, "expressStatus");
            if (!"waitOut".equals(status) && !"send".equals(status) && !"stayback".equals(status)) {
                throw new BackendServer.Fail(500, number + "重复出库");
            }
            out.add(parcel);
        }
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        for (JsonObject parcel : out) {
            parcel.addProperty("expressStatus", "stayback".equals(str(parcel, "expressStatus")) ? "returned" : "delivery");
            parcel.addProperty("orderOutTime", now);
        }
        return ok();
    }

    /** The station's notices, newest first. */
    private static JsonArray notices(BackendServer s, BackendServer.Call c) {
        List<JsonElement> list = new ArrayList<>();
        s.state().ofStation(s.state().seed.getAsJsonArray("notices"), s.stationNumber(c)).forEach(list::add);
        list.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "createTime")).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** The station's parcels that match the filters of an order/list request, latest stock-in first. */
    static JsonArray parcels(BackendState st, String stationNumber, BackendServer.Call c) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : st.ofStation(st.parcels, stationNumber)) {
            if (matches(e.getAsJsonObject(), c)) list.add(e);
        }
        list.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "orderInTime")).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static boolean matches(JsonObject p, BackendServer.Call c) {
        String status = str(p, "expressStatus"), in = str(p, "orderInTime");
        boolean inStock = "waitOut".equals(status) || "send".equals(status);
        for (String key : new String[]{"expressNumber", "addressee", "addresseePhone", "pickUpCode"}) {
            if (!contains(str(p, key), c.param(key))) return false;
        }
        for (String key : new String[]{"expressCompany", "noticeStatus"}) {
            if (!empty(c.param(key)) && !c.param(key).equals(str(p, key))) return false;
        }
        for (String key : new String[]{"orderInTime", "orderOutTime"}) {
            if (!empty(c.param(key)) && !str(p, key).startsWith(c.param(key))) return false;
        }
        String bill = c.param("phoneCodeBill");
        if (!empty(bill) && !(contains(str(p, "addresseePhone"), bill) || contains(str(p, "pickUpCode"), bill)
                || contains(str(p, "expressNumber"), bill))) return false;
        String shelves = c.param("prefixShelves");
        if (!empty(shelves) && !str(p, "pickUpCode").replace("-", "").startsWith(shelves)) return false;
        String wanted = c.param("expressStatus");
        if ("waitAndSend".equals(wanted)) {
            if (!inStock) return false;
        } else if ("deliveryAndReturned".equals(wanted)) {
            if (!"delivery".equals(status) && !"returned".equals(status)) return false;
        } else if (!empty(wanted) && !wanted.equals(status)) return false;
        String type = c.param("orderType");
        if ("0".equals(type) && !inStock || "1".equals(type) && inStock) return false;
        if (!empty(c.param("beginTime")) && in.compareTo(c.param("beginTime")) < 0) return false;
        if (!empty(c.param("endTime")) && in.compareTo(c.param("endTime")) > 0) return false;
        String stay = c.param("stayStatus");
        if (!empty(stay)) {
            // retention: still in stock a day or more after stock-in; "0" any, "3" three or more (the dictionary's
            // 滞留3天以上), "8" eight or more (the report's 7天以上), else that many days
            if (!inStock || in.length() < 10) return false;
            long days = ChronoUnit.DAYS.between(LocalDate.parse(in.substring(0, 10)), LocalDate.now());
            int n = Integer.parseInt(stay);
            if (days < 1 || n > 0 && !(n == 3 ? days >= 3 : n >= 8 ? days >= 8 : days == n)) return false;
        }
        return true;
    }

    private static boolean contains(String value, String wanted) {
        return empty(wanted) || value.contains(wanted.trim());
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }
}
