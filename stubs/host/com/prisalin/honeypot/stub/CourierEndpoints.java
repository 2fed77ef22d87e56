// Stand-in for the app's backend: the endpoints of one area of the app, registered into BackendServer.
// Courier (salesman) side: home counts, cooperations with stations, real-name auth, wallet, report, profile.
// Seed keys: salesmenAuth, cooperateStations, cooperations, salesmenWallet (SMS codes in smsCodes); the courier's
// own fields (balance, phone, region...) stay in its account's "salesman".
package com.prisalin.honeypot.stub;

import static com.prisalin.honeypot.stub.BackendServer.data;
import static com.prisalin.honeypot.stub.BackendServer.ok;
import static com.prisalin.honeypot.stub.BackendState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

final class CourierEndpoints {
    private CourierEndpoints() {
    }

    static void register(BackendServer s) {
        s.routes.put("salesmen/info/count", c -> data(homeCount(s, c)));
        s.routes.put("salesmen/info/authInfo", c -> {
            JsonElement auth = s.state().seed.getAsJsonObject("salesmenAuth").get(str(salesman(c), "username"));
            return data(auth == null ? JsonNull.INSTANCE : auth.deepCopy());
        });
        s.routes.put("system/cooperate/station/list", c -> {
            String status = c.param("listStatus"), number = c.param("stationNumber");
            JsonArray rows = new JsonArray();
            for (JsonObject o : mine(s, c)) {
                String st = str(o, "cooperateStatus");
                if (("cooperate".equals(status) ? st.startsWith("in_cooperate") : st.equals(status))
                        && (number == null || str(o, "stationNumber").contains(number))) rows.add(row(s, o));
            }
            return dataPage(c, rows);
        });
        s.routes.put("system/cooperate/station/detail", c -> data(row(s, cooperation(s, c, c.need("id")))));
        s.routes.put("system/cooperate/history", c -> {
            JsonObject o = cooperation(s, c, c.need("numOrId"));
            JsonArray rows = new JsonArray();
            for (JsonElement h : o.getAsJsonArray("history")) rows.add(times(h.getAsJsonObject().deepCopy()));
            return dataPage(c, rows);
        });
        s.routes.put("system/cooperate/apply/finish", c -> {
            JsonObject o = cooperation(s, c, c.need("id"));
            if (!"in_cooperate".equals(str(o, "cooperateStatus")) && !"in_cooperate_reject".equals(str(o, "cooperateStatus"))) {
                throw new BackendServer.Fail(500, "当前状态不能终止合作");
            }
            o.addProperty("cooperateStatus", "in_cooperate_finish");
            o.addProperty("appliedFinishTime", now());
            o.remove("rejectReason");
            return ok();
        });
        s.routes.put("system/cooperate/station", c -> data(station(s, c.need("stationNumber"))));
        s.routes.put("system/cooperate/express", c -> {
            String own = str(salesman(c).getAsJsonObject("salesman"), "expressCompany");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.state().dict("sys_express_company")) {
                JsonObject d = new JsonObject();
                d.addProperty("code", str(e.getAsJsonObject(), "dictValue"));
                d.addProperty("name", str(e.getAsJsonObject(), "dictLabel"));
                d.addProperty("isDefault", own.equals(d.get("code").getAsString()) ? "y" : "n");
                out.add(d);
            }
            return data(out);
        });
        s.routes.put("system/cooperate/apply", c -> apply(s, c));
        s.routes.put("pay/salesmen/wallet/info", c -> {
            JsonObject m = salesman(c).getAsJsonObject("salesman"), d = new JsonObject();
            d.addProperty("balance", m.has("balance") ? m.get("balance").getAsDouble() : 0);
            d.addProperty("isCaution", m.has("isCaution") ? str(m, "isCaution") : "n");
            d.addProperty("caution", m.has("caution") ? m.get("caution").getAsDouble() : 0);
            return data(d);
        });
        s.routes.put("pay/salesmen/wallet/seting", c -> {
            JsonObject m = salesman(c).getAsJsonObject("salesman");
            String on = c.need("isCaution"), caution = c.param("caution");
            if ("y".equals(on) && (caution == null || !caution.matches("\\d+(\\.\\d+)?"))) throw new BackendServer.Fail(500, "请输入提醒金额");
            m.addProperty("isCaution", on);
            if (caution != null && !caution.isEmpty()) m.addProperty("caution", Double.parseDouble(caution));
            return ok();
        });
        s.routes.put("pay/salesmen/refund", c -> refund(s, c));
        s.routes.put("pay/salesmen/info/charge", c -> BackendServer.page(c, rows(wallet(s, c).getAsJsonArray("charges"))));
        s.routes.put("pay/salesmen/info/refund", c -> {
            JsonArray rows = rows(wallet(s, c).getAsJsonArray("refunds"));
            for (JsonElement r : rows) r.getAsJsonObject().remove("details");
            return BackendServer.page(c, rows);
        });
        s.routes.put("pay/salesmen/info/refunddedail", c -> {
            String number = c.need("refundNumberSum");
            for (JsonElement r : wallet(s, c).getAsJsonArray("refunds")) {
                if (number.equals(str(r.getAsJsonObject(), "refundNumberSum"))) return BackendServer.page(c, rows(r.getAsJsonObject().getAsJsonArray("details")));
            }
            throw new BackendServer.Fail(500, "提现记录不存在");
        });
        s.routes.put("salesmen/info/auth", c -> {
            JsonObject auth = new JsonObject();
            for (String k : new String[]{"authName", "cardId", "frontCard", "reverseCard"}) auth.addProperty(k, c.need(k));
            s.state().seed.getAsJsonObject("salesmenAuth").add(str(salesman(c), "username"), auth);
            c.user.getAsJsonObject("salesman").addProperty("isAuth", "y");
            return ok();
        });
        s.routes.put("report/salesmen/summary", c -> {
            java.util.TreeMap<String, double[]> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            for (JsonObject[] pc : checkIns(s, c)) {
                double[] d = days.computeIfAbsent(str(pc[0], "orderInTime").substring(0, 10), k -> new double[2]);
                d[0]++;
                d[1] += pc[1].getAsJsonObject("costs").get(str(pc[0], "expressCompany")).getAsDouble();
            }
            JsonArray all = new JsonArray();
            days.forEach((day, d) -> {
                JsonObject r = new JsonObject();
                r.addProperty("date", day);
                r.addProperty("orderInCount", String.valueOf((int) d[0]));
                r.addProperty("totalPrice", Math.round(d[1] * 100) / 100.0);
                all.add(r);
            });
            JsonObject o = BackendServer.page(c, all);
            o.add("row", o.remove("rows"));
            return o;
        });
        s.routes.put("report/salesmen/stationDetail", c -> {
            String day = c.need("date");
            java.util.Map<String, JsonObject> byStation = new java.util.LinkedHashMap<>();
            for (JsonObject[] pc : checkIns(s, c)) {
                if (!str(pc[0], "orderInTime").startsWith(day)) continue;
                JsonObject r = byStation.computeIfAbsent(str(pc[1], "stationNumber"), k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("stationNumber", k);
                    n.addProperty("stationName", str(station(s, k), "stationName"));
                    n.addProperty("orderInCount", "0");
                    n.addProperty("totalPrice", 0.0);
                    n.addProperty("refundSum", "0");
                    n.addProperty("refundPirce", 0.0);
                    return n;
                });
                r.addProperty("orderInCount", String.valueOf(Integer.parseInt(str(r, "orderInCount")) + 1));
                double price = r.get("totalPrice").getAsDouble() + pc[1].getAsJsonObject("costs").get(str(pc[0], "expressCompany")).getAsDouble();
                r.addProperty("totalPrice", Math.round(price * 100) / 100.0);
                r.addProperty("totalAmount", Math.round(price * 100) / 100.0);
            }
            return BackendServer.page(c, rows(new com.google.gson.Gson().toJsonTree(byStation.values()).getAsJsonArray()));
        });
        s.routes.put("salesmen/info/detail", c -> {
            JsonObject m = salesman(c).getAsJsonObject("salesman"), d = new JsonObject();
            for (String k : new String[]{"expressCompany", "number", "name", "town", "address"}) d.addProperty(k, str(m, k));
            for (String k : new String[]{"province", "city", "region"}) d.addProperty(k + "Value", regionName(s, str(m, k)));
            return data(d);
        });
        s.routes.put("salesmen/info/update", c -> {
            JsonObject m = salesman(c).getAsJsonObject("salesman");
            for (String k : new String[]{"province", "city", "region"}) {
                if (regionName(s, c.need(k)).isEmpty()) throw new BackendServer.Fail(500, "地区不存在");
            }
            for (String k : new String[]{"province", "city", "region", "town", "address"}) m.addProperty(k, c.need(k));
            return ok();
        });
        s.routes.put("salesmen/info/phone", c -> {
            JsonObject o = ok();
            o.addProperty("phone", str(salesman(c).getAsJsonObject("salesman"), "phone"));
            return o;
        });
        s.routes.put("salesmen/info/captcha", c -> {
            String phone = c.param("phone");
            if (phone == null) phone = str(salesman(c).getAsJsonObject("salesman"), "phone");
            if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail(500, "手机号格式不正确");
            s.state().seed.getAsJsonObject("smsCodes").addProperty(phone, String.format("%06d", new java.util.Random().nextInt(1_000_000)));
            return ok();
        });
        s.routes.put("salesmen/info/validateCaptcha", c -> {
            String phone = str(salesman(c).getAsJsonObject("salesman"), "phone");
            if (!phone.equals(c.need("phone"))) throw new BackendServer.Fail(500, "手机号不是当前绑定的手机号");
            takeCode(s, phone, c.need("captcha"));
            c.user.addProperty("phoneValidated", true);
            return ok();
        });
        s.routes.put("salesmen/info/modify/phone", c -> {
            if (!salesman(c).has("phoneValidated")) throw new BackendServer.Fail(500, "请先验证原手机号");
            String phone = c.need("phone");
            takeCode(s, phone, c.need("captcha"));
            c.user.remove("phoneValidated");
            c.user.getAsJsonObject("salesman").addProperty("phone", phone);
            c.user.addProperty("phone", phone);
            return ok();
        });
        s.routes.put("salesmen/info/modify/pwd", c -> {
            if (!str(salesman(c), "password").equals(c.need("oldPassword"))) throw new BackendServer.Fail(500, "修改密码失败，旧密码错误");
            c.user.addProperty("password", c.need("newPassword"));
            return ok();
        });
    }

    /** The courier's recharge and withdrawal records (seed key salesmenWallet). */
    static JsonObject wallet(BackendServer s, BackendServer.Call c) {
        JsonObject all = s.state().seed.getAsJsonObject("salesmenWallet");
        String me = str(salesman(c), "username");
        if (!all.has(me)) {
            JsonObject w = new JsonObject();
            w.add("charges", new JsonArray());
            w.add("refunds", new JsonArray());
            all.add(me, w);
        }
        return all.getAsJsonObject(me);
    }

    /** Newest first, seed times as dates. */
    static JsonArray rows(JsonArray list) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) out.add(times(list.get(i).getAsJsonObject().deepCopy()));
        return out;
    }

    /** Withdraws the whole balance, paid back over the latest recharges. */
    private static JsonObject refund(BackendServer s, BackendServer.Call c) {
        JsonObject m = salesman(c).getAsJsonObject("salesman"), w = wallet(s, c);
        double left = m.has("balance") ? m.get("balance").getAsDouble() : 0;
        if (left <= 0) throw new BackendServer.Fail(500, "余额不足，无法提现");
        JsonObject r = new JsonObject();
        r.addProperty("refundNumberSum", "TX" + System.currentTimeMillis());
        r.addProperty("createTime", now());
        r.addProperty("transactionAmount", left);
        r.addProperty("status", "success");
        JsonArray details = new JsonArray();
        for (JsonElement e : rows(w.getAsJsonArray("charges"))) {
            if (left <= 0) break;
            JsonObject d = new JsonObject();
            double part = Math.min(left, e.getAsJsonObject().get("transactionAmount").getAsDouble());
            d.addProperty("createTime", r.get("createTime").getAsString());
            d.addProperty("transactionAmount", part);
            d.addProperty("reasons", "提现");
            d.add("payType", e.getAsJsonObject().get("payType"));
            d.addProperty("status", "success");
            details.add(d);
            left = Math.round((left - part) * 100) / 100.0;
        }
        r.add("details", details);
        w.getAsJsonArray("refunds").add(r);
        m.addProperty("balance", 0.0);
        return ok();
    }

    /** Parcels checked in at the stations in cooperation, of the companies the courier delivers there: {parcel, cooperation}. */
    static java.util.List<JsonObject[]> checkIns(BackendServer s, BackendServer.Call c) {
        java.util.List<JsonObject[]> out = new java.util.ArrayList<>();
        for (JsonObject o : mine(s, c)) {
            if (!str(o, "cooperateStatus").startsWith("in_cooperate")) continue;
            for (JsonElement e : s.state().parcels) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "stationNumber").equals(str(o, "stationNumber")) && o.getAsJsonObject("costs").has(str(p, "expressCompany"))
                        && str(p, "orderInTime").length() >= 10) out.add(new JsonObject[]{p, o});
            }
        }
        return out;
    }

    static String regionName(BackendServer s, String id) {
        for (JsonElement r : s.state().seed.getAsJsonArray("regions")) { // [parentId, id, name]
            if (id.equals(r.getAsJsonArray().get(1).getAsString())) return r.getAsJsonArray().get(2).getAsString();
        }
        return "";
    }

    /** Checks and uses up the SMS code sent to the phone (seed key smsCodes). */
    static void takeCode(BackendServer s, String phone, String code) {
        JsonObject codes = s.state().seed.getAsJsonObject("smsCodes");
        if (!code.equals(str(codes, phone))) throw new BackendServer.Fail(500, "验证码错误");
        codes.remove(phone);
    }

    /** A page of rows inside data: {code, msg, data: {total, rows}}. */
    static JsonObject dataPage(BackendServer.Call c, JsonArray all) {
        JsonObject page = BackendServer.page(c, all), d = new JsonObject();
        d.add("total", page.remove("total"));
        d.add("rows", page.remove("rows"));
        return data(d);
    }

    /** The caller's account, which must be a courier's. */
    static JsonObject salesman(BackendServer.Call c) {
        if (!c.user.has("salesman")) throw new BackendServer.Fail(500, "当前账号不是快递员账号");
        return c.user;
    }

    static JsonArray list(BackendServer s, String key) {
        return s.state().seed.getAsJsonArray(key);
    }

    /** The caller's cooperations. */
    static Iterable<JsonObject> mine(BackendServer s, BackendServer.Call c) {
        String me = str(salesman(c), "username");
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : list(s, "cooperations")) {
            if (me.equals(str(e.getAsJsonObject(), "salesman"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** One of the caller's cooperations, by id or station number. */
    static JsonObject cooperation(BackendServer s, BackendServer.Call c, String idOrNumber) {
        for (JsonObject o : mine(s, c)) {
            if (idOrNumber.equals(str(o, "id")) || idOrNumber.equals(str(o, "stationNumber"))) return o;
        }
        throw new BackendServer.Fail(500, "合作记录不存在");
    }

    /** A station the courier can cooperate with: the stand-in's own station or one of cooperateStations; null if none. */
    static JsonObject station(BackendServer s, String number) {
        JsonObject own = s.state().station;
        if (number.equals(str(own, "stationNumber"))) {
            JsonObject o = new JsonObject();
            o.addProperty("stationNumber", number);
            o.addProperty("stationName", str(own, "stationName"));
            o.addProperty("address", str(own, "address"));
            return o;
        }
        for (JsonElement e : list(s, "cooperateStations")) {
            if (number.equals(str(e.getAsJsonObject(), "stationNumber"))) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    /** A cooperation as the app reads it: station name and address, the first company and its fee. */
    static JsonObject row(BackendServer s, JsonObject o) {
        JsonObject r = times(o.deepCopy());
        r.remove("history");
        r.remove("costs");
        JsonObject st = station(s, str(o, "stationNumber"));
        r.addProperty("stationName", str(st, "stationName"));
        r.addProperty("address", str(st, "address"));
        Map.Entry<String, JsonElement> first = o.getAsJsonObject("costs").entrySet().iterator().next();
        r.addProperty("expressCompany", first.getKey());
        r.addProperty("cost", first.getValue().getAsDouble());
        return r;
    }

    private static JsonObject apply(BackendServer s, BackendServer.Call c) {
        JsonObject me = salesman(c);
        if (!s.state().seed.getAsJsonObject("salesmenAuth").has(str(me, "username"))) {
            throw new BackendServer.Fail(500, "请先完成实名认证");
        }
        String number = c.need("stationNumber");
        if (station(s, number) == null) throw new BackendServer.Fail(500, "门店不存在");
        JsonObject costs = new JsonObject();
        JsonElement maps = c.json.getAsJsonObject().get("expressCostMap");
        if (maps != null) {
            for (JsonElement m : maps.getAsJsonArray()) {
                for (Map.Entry<String, JsonElement> e : m.getAsJsonObject().entrySet()) costs.add(e.getKey(), e.getValue());
            }
        }
        if (costs.size() == 0) throw new BackendServer.Fail(500, "请选择快递公司及派件金额");
        JsonObject o = null;
        for (JsonObject x : mine(s, c)) {
            if (number.equals(str(x, "stationNumber"))) o = x;
        }
        if (o == null) {
            o = new JsonObject();
            o.addProperty("id", list(s, "cooperations").size() + 1);
            o.addProperty("salesman", str(me, "username"));
            o.addProperty("stationNumber", number);
            o.add("history", new JsonArray());
            list(s, "cooperations").add(o);
        } else if ("reject_cooperate".equals(str(o, "cooperateStatus")) || "finish".equals(str(o, "cooperateStatus"))) {
            JsonObject past = row(s, o);
            for (String k : new String[]{"id", "stationNumber", "stationName", "address", "salesman"}) past.remove(k);
            o.getAsJsonArray("history").add(past);
            for (String k : new String[]{"auditTime", "appliedFinishTime", "finishTime", "rejectReason"}) o.remove(k);
        } else {
            throw new BackendServer.Fail(500, "该门店已在合作或审核中");
        }
        o.addProperty("cooperateStatus", "under_cooperate");
        o.add("costs", costs);
        o.addProperty("appliedTime", now());
        return ok();
    }

    /** Home figures: today's check-ins and fees at the stations in cooperation, charged parcels by state, cooperations by state. */
    private static JsonObject homeCount(BackendServer s, BackendServer.Call c) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"orderInNum", "waitOut", "delivery", "stayback", "returned", "send", "cooperation", "audit", "notPass", "terminated"}) {
            d.addProperty(k, 0);
        }
        for (JsonObject o : mine(s, c)) {
            String st = str(o, "cooperateStatus");
            inc(d, st.startsWith("in_cooperate") ? "cooperation" : "under_cooperate".equals(st) ? "audit"
                    : "reject_cooperate".equals(st) ? "notPass" : "terminated");
        }
        // the parcels charged to the courier, by their state: what each tile's list (pay/salesmenCharge/list) holds
        for (JsonObject ch : MoneyEndpoints.charges(s)) {
            if (str(ch, "salesman").equals(str(c.user, "username")) && d.has(str(ch, "expressStatus"))) inc(d, str(ch, "expressStatus"));
        }
        double cost = 0;
        String today = LocalDate.now().toString();
        for (JsonObject[] pc : checkIns(s, c)) {
            if (str(pc[0], "orderInTime").startsWith(today)) {
                inc(d, "orderInNum");
                cost += pc[1].getAsJsonObject("costs").get(str(pc[0], "expressCompany")).getAsDouble();
            }
        }
        d.addProperty("totalCost", Math.round(cost * 100) / 100.0);
        d.addProperty("today", today);
        return d;
    }

    private static void inc(JsonObject d, String key) {
        d.addProperty(key, d.get(key).getAsInt() + 1);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Seed times "today-N HH:mm:ss" as dates. */
    static JsonObject times(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getValue().isJsonPrimitive() || !e.getValue().getAsString().startsWith("today")) continue;
            String v = e.getValue().getAsString();
            int sp = v.indexOf(' ');
            int back = sp > 5 ? Integer.parseInt(v.substring(6, sp)) : 0;
            e.setValue(new JsonPrimitive(LocalDate.now().minusDays(back) + v.substring(sp)));
        }
        return o;
    }
}
