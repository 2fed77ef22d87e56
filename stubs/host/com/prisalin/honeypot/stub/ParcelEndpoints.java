// Stand-in for the app's backend: the endpoints of one area of the app, registered into BackendServer.
// Parcel handling (seed key "parcelHandling": the couriers a parcel goes back to; SMS are paid from the stock-in
// "smsBalance"): phone fixes and SMS resends, returns to the courier, overtime parcels, sign-in push failures
// (storageFails), problem parcels (problems) and the station reports computed from them.
package com.prisalin.honeypot.stub;

import static com.prisalin.honeypot.stub.BackendServer.data;
import static com.prisalin.honeypot.stub.BackendServer.ok;
import static com.prisalin.honeypot.stub.BackendServer.page;
import static com.prisalin.honeypot.stub.BackendState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

final class ParcelEndpoints {
    private ParcelEndpoints() {
    }

    static void register(BackendServer s) {
        s.routes.put("order/updatebyid", c -> {
            JsonObject p = parcel(s, c, "orderId", c.need("orderId"));
            String phone = c.need("addresseePhone");
            if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail(500, "手机号格式不正确");
            p.addProperty("addresseePhone", phone);
            sendSms(s, List.of(p));
            return ok();
        });
        s.routes.put("message/send/again", c -> {
            c.need("phone");
            sendSms(s, List.of(parcel(s, c, "expressNumber", c.need("expressNumber"))));
            return ok();
        });
        s.routes.put("message/allsend", c -> {
            List<JsonObject> failed = inStock(s, c, p -> "fail".equals(str(p, "noticeStatus")));
            if (failed.isEmpty()) throw new BackendServer.Fail(500, "没有通知失败的包裹");
            sendSms(s, failed);
            return ok();
        });
        s.routes.put("message/batchsend", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(c.need("batchJson")).getAsJsonArray()) {
                list.add(parcel(s, c, "expressNumber", str(e.getAsJsonObject(), "expressNumber")));
            }
            sendSms(s, list);
            return ok();
        });
        s.routes.put("order/timeoutwarnlist", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : MainEndpoints.parcels(s.state(), s.stationNumber(c), c)) {
                JsonObject p = e.getAsJsonObject();
                if (isInStock(p) && s.state().overdue(p)) rows.add(p);
            }
            return page(c, rows);
        });
        s.routes.put("order/getDelivery", c -> {
            s.station(c);
            return data(handling(s).getAsJsonArray("deliveryMen").deepCopy());
        });
        s.routes.put("order/signOut", c -> {
            JsonObject p = parcel(s, c, "orderId", c.need("orderId"));
            if (!"waitOut".equals(str(p, "expressStatus")) && !"send".equals(str(p, "expressStatus"))) {
                throw new BackendServer.Fail(500, "该包裹不能退回");
            }
            p.addProperty("orderOutTime", now());
            p.addProperty("deliveryMan", c.need("deliveryMan"));
            p.addProperty("deliveryManPhone", c.need("deliveryManPhone"));
            p.addProperty("returnType", c.param("returnType"));
            p.addProperty("expressStatus", "returned");
            return ok();
        });
        // the home badge's plain list, with the two tabs' filters
        s.routes.put("express/storageFail/list", c -> page(c, storageFails(s, c, c.param("actionType"))));
        s.routes.put("express/storageFail/orderAll", c -> {
            JsonArray pushed = storageFails(s, c, c.need("actionType"));
            if (pushed.isEmpty()) throw new BackendServer.Fail(500, "没有需要补推的运单");
            pushed.forEach(s.state().storageFails::remove);
            return ok();
        });
        s.routes.put("express/storageFail/orderIn", c -> pushOne(s, c, "0"));
        s.routes.put("express/storageFail/orderOut", c -> pushOne(s, c, "3"));
        s.routes.put("express/storageFail/delete", c -> {
            String id = c.need("id");
            for (JsonElement e : storageFails(s, c, null)) {
                if (id.equals(str(e.getAsJsonObject(), "id"))) {
                    s.state().storageFails.remove(e);
                    return ok();
                }
            }
            throw new BackendServer.Fail(500, "记录不存在");
        });
        s.routes.put("wechat/problem/findList", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.state().ofStation(s.state().problems, s.stationNumber(c))) {
                JsonObject p = e.getAsJsonObject();
                String bill = c.param("phoneCodeBill"), created = str(p, "createTime");
                boolean keep = same(p, c, "pickUpType") && same(p, c, "processed")
                        && contains(p, c, "expressNumber") && contains(p, c, "receiverPhone") && contains(p, c, "phone")
                        && (empty(bill) || (str(p, "expressNumber") + " " + str(p, "receiverPhone") + " " + str(p, "pickUpCode")).contains(bill))
                        && (empty(c.param("beginTime")) || created.compareTo(c.param("beginTime")) >= 0)
                        && (empty(c.param("endTime")) || created.compareTo(c.param("endTime")) <= 0);
                if (keep) rows.add(p);
            }
            return page(c, rows);
        });
        s.routes.put("wechat/problem/update", c -> {
            String id = c.need("id");
            for (JsonElement e : s.state().ofStation(s.state().problems, s.stationNumber(c))) {
                JsonObject p = e.getAsJsonObject();
                if (!id.equals(str(p, "id"))) continue;
                if (!"pending".equals(str(p, "processed"))) throw new BackendServer.Fail(500, "该问题件已处理");
                p.addProperty("processed", "resolved");
                p.addProperty("updateTime", now());
                return ok();
            }
            throw new BackendServer.Fail(500, "问题件不存在");
        });
        s.routes.put("report/order/single/station/list", c -> page(c, orderReport(s, c, false, null)));
        s.routes.put("report/order/single/station/listbyexpress", c -> page(c, orderReport(s, c, true, c.param("businessDate"))));
        s.routes.put("report/order/single/station/listsum", c -> {
            JsonObject sum = new JsonObject();
            int in = 0, out = 0, problems = 0;
            for (JsonElement e : orderReport(s, c, false, null)) {
                in += e.getAsJsonObject().get("inCount").getAsInt();
                out += e.getAsJsonObject().get("outCount").getAsInt();
                problems += e.getAsJsonObject().get("problemCount").getAsInt();
            }
            sum.addProperty("inSum", in);
            sum.addProperty("outSum", out);
            sum.addProperty("problemSum", problems);
            return data(sum);
        });
        s.routes.put("report/message/single/station/list", c -> page(c, smsReport(s, c)));
        s.routes.put("report/message/single/station/listsum", c -> {
            int sent = 0, success = 0;
            for (JsonElement e : smsReport(s, c)) {
                sent += e.getAsJsonObject().get("sendCount").getAsInt();
                success += e.getAsJsonObject().get("successCount").getAsInt();
            }
            double price = handling(s).get("smsUnitPrice").getAsDouble();
            JsonObject sum = new JsonObject();
            sum.addProperty("sendCount", sent);
            sum.addProperty("sendSum", sent);
            sum.addProperty("successCount", success);
            sum.addProperty("successSum", success);
            sum.addProperty("unitPrice", price);
            sum.addProperty("allPrice", Math.round(sent * price * 100) / 100.0);
            return data(sum);
        });
        s.routes.put("report/order/single/station/retention", c -> {
            // days in stock 1..7, 8 = more than seven; per day, or per company (and "all") for one day; company "all": any
            String day = c.param("retentionDay"), company = c.param("expressCompany");
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonObject p : inStock(s, c, p -> str(p, "orderInTime").length() >= 10)) {
                long d = Math.min(8, ChronoUnit.DAYS.between(LocalDate.parse(str(p, "orderInTime").substring(0, 10)), LocalDate.now()));
                if (d < 1 || !empty(company) && !"all".equals(company) && !company.equals(str(p, "expressCompany"))) continue;
                if (empty(day)) counts.merge(String.valueOf(d), 1, Integer::sum);
                else if (day.equals(String.valueOf(d))) {
                    counts.merge(str(p, "expressCompany"), 1, Integer::sum);
                    counts.merge("all", 1, Integer::sum);
                }
            }
            JsonArray rows = new JsonArray();
            counts.forEach((k, n) -> {
                JsonObject r = new JsonObject();
                r.addProperty("expressCompany", empty(day) ? "all" : k);
                r.addProperty("retentionDay", empty(day) ? Integer.parseInt(k) : Integer.parseInt(day));
                r.addProperty("retentionCount", n);
                rows.add(r);
            });
            JsonObject o = ok();
            o.add("rows", rows);
            return o;
        });
    }

    /** Per day (newest first), or per company for one day (or all days when date is empty): in, out and problem counts. */
    private static JsonArray orderReport(BackendServer s, BackendServer.Call c, boolean byCompany, String date) {
        Map<String, int[]> counts = new TreeMap<>(Comparator.reverseOrder());
        List<JsonObject> parcels = new ArrayList<>();
        for (JsonElement e : s.state().ofStation(s.state().parcels, s.stationNumber(c))) parcels.add(e.getAsJsonObject());
        for (JsonObject p : parcels) {
            count(counts, p, "orderInTime", byCompany, date, 0);
            count(counts, p, "orderOutTime", byCompany, date, 1);
        }
        for (JsonElement e : s.state().ofStation(s.state().problems, s.stationNumber(c))) {
            JsonObject problem = e.getAsJsonObject().deepCopy();
            for (JsonObject p : parcels) {
                if (str(p, "expressNumber").equals(str(problem, "expressNumber"))) problem.addProperty("expressCompany", str(p, "expressCompany"));
            }
            count(counts, problem, "createTime", byCompany, date, 2);
        }
        JsonArray rows = new JsonArray();
        counts.forEach((k, n) -> {
            JsonObject r = new JsonObject();
            r.addProperty("businessDate", byCompany ? (date == null ? "" : date) : k);
            if (byCompany) r.addProperty("expressCompany", k);
            r.addProperty("inCount", n[0]);
            r.addProperty("outCount", n[1]);
            r.addProperty("problemCount", n[2]);
            rows.add(r);
        });
        return rows;
    }

    private static void count(Map<String, int[]> counts, JsonObject o, String timeKey, boolean byCompany, String date, int column) {
        String time = str(o, timeKey);
        if (time.length() < 10 || byCompany && !empty(date) && !time.startsWith(date)) return;
        String key = byCompany ? str(o, "expressCompany") : time.substring(0, 10);
        if (!key.isEmpty()) counts.computeIfAbsent(key, k -> new int[3])[column]++;
    }

    /** SMS per stock-in day, newest first: each notified parcel had one SMS sent, successful unless its notice failed. */
    private static JsonArray smsReport(BackendServer s, BackendServer.Call c) {
        Map<String, int[]> counts = new TreeMap<>(Comparator.reverseOrder());
        for (JsonElement e : s.state().ofStation(s.state().parcels, s.stationNumber(c))) {
            JsonObject p = e.getAsJsonObject();
            String notice = str(p, "noticeStatus"), in = str(p, "orderInTime");
            if (in.length() < 10 || notice.isEmpty() || "wait".equals(notice)) continue;
            int[] n = counts.computeIfAbsent(in.substring(0, 10), k -> new int[2]);
            n[0]++;
            if ("success".equals(notice)) n[1]++;
        }
        JsonArray rows = new JsonArray();
        counts.forEach((day, n) -> {
            JsonObject r = new JsonObject();
            r.addProperty("businessDate", day);
            r.addProperty("sendCount", n[0]);
            r.addProperty("successCount", n[1]);
            rows.add(r);
        });
        return rows;
    }

    private static JsonObject handling(BackendServer s) {
        return s.state().seed.getAsJsonObject("parcelHandling");
    }

    private static boolean isInStock(JsonObject p) {
        String status = str(p, "expressStatus");
        return "waitOut".equals(status) || "send".equals(status) || "stayback".equals(status);
    }

    /** The station's parcel whose key has this value and that is still in stock. */
    private static JsonObject parcel(BackendServer s, BackendServer.Call c, String key, String value) {
        for (JsonObject p : inStock(s, c, p -> value.equals(str(p, key)))) return p;
        throw new BackendServer.Fail(500, "包裹不存在或已出库");
    }

    private static List<JsonObject> inStock(BackendServer s, BackendServer.Call c, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.state().ofStation(s.state().parcels, s.stationNumber(c))) {
            JsonObject p = e.getAsJsonObject();
            if (isInStock(p) && filter.test(p)) out.add(p);
        }
        return out;
    }

    /** One SMS per parcel from the station's SMS balance; the parcels are then notified. */
    private static void sendSms(BackendServer s, List<JsonObject> parcels) {
        JsonObject stockIn = s.state().seed.getAsJsonObject("stockIn");
        int balance = stockIn.get("smsBalance").getAsInt();
        if (balance < parcels.size()) throw new BackendServer.Fail(4033, "短信余额不足");
        for (JsonObject p : parcels) {
            p.addProperty("noticeStatus", "success");
            p.remove("msgErrorReason");
        }
        stockIn.addProperty("smsBalance", balance - parcels.size());
    }

    /**
     * The station's sign-in push failures of one action type (all types when null), with the list's filters. A failure
     * keeps its own type (0 入库, 1 用户出库, 2 快递员出库); the 出库失败 tab asks with 3, for both outbound types.
     */
    private static JsonArray storageFails(BackendServer s, BackendServer.Call c, String actionType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.state().ofStation(s.state().storageFails, s.stationNumber(c))) {
            JsonObject f = e.getAsJsonObject();
            String created = str(f, "createTime"), type = str(f, "actionType");
            boolean ofType = "3".equals(actionType) ? type.equals("1") || type.equals("2") : empty(actionType) || actionType.equals(type);
            if (ofType && same(f, c, "expressCompany")
                    && contains(f, c, "expressNumber")
                    && (empty(c.param("beginTime")) || created.compareTo(c.param("beginTime")) >= 0)
                    && (empty(c.param("endTime")) || created.compareTo(c.param("endTime")) <= 0)) out.add(f);
        }
        return out;
    }

    /** Pushes one waybill's failed record again: the express company takes it, so the record goes. */
    private static JsonObject pushOne(BackendServer s, BackendServer.Call c, String actionType) {
        String number = c.need("expressNumber");
        for (JsonElement e : storageFails(s, c, actionType)) {
            if (number.equals(str(e.getAsJsonObject(), "expressNumber"))) {
                s.state().storageFails.remove(e);
                return ok();
            }
        }
        throw new BackendServer.Fail(500, "记录不存在");
    }

    private static boolean same(JsonObject o, BackendServer.Call c, String key) {
        return empty(c.param(key)) || c.param(key).equals(str(o, key));
    }

    private static boolean contains(JsonObject o, BackendServer.Call c, String key) {
        return empty(c.param(key)) || str(o, key).contains(c.param(key).trim());
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
