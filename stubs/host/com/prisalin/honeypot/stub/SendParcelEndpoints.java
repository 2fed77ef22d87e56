// Stand-in for the app's backend: the send-parcel endpoints (address book, sender real name, price, orders, send
// report), registered into BackendServer; their data lives under the seed's "sendParcel" key.
package com.prisalin.honeypot.stub;

import com.baidu.ocr.sdk.OCR;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.TreeMap;

final class SendParcelEndpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private SendParcelEndpoints() {
    }

    static void register(BackendServer s) {
        s.routes.put("wechat/config/findExcepress", c -> BackendServer.data(area(s).getAsJsonArray("companies").deepCopy()));
        s.routes.put("wechat/config/findProductType", c -> BackendServer.data(area(s).getAsJsonArray("productTypes").deepCopy()));
        s.routes.put("wechat/config/findCancelReason", c -> BackendServer.data(area(s).getAsJsonArray("cancelReasons").deepCopy()));
        s.routes.put("web/address/findAddress", c -> findAddress(s, c));
        s.routes.put("web/address/findAddressNormal", c -> commonAddresses(s, c));
        s.routes.put("web/address/addOrUpdateAddress", c -> saveAddress(s, c));
        s.routes.put("web/address/delete", c -> {
            if (!addresses(s).remove(address(s, c, c.need("addressId")))) throw new BackendServer.Fail(500, "地址不存在");
            return BackendServer.ok();
        });
        s.routes.put("web/address/addressParse", c -> BackendServer.data(parse(s, c.need("smartAddress"))));
        s.routes.put("wechat/user/regionOcr", c -> BackendServer.data(regionOcr(s, c)));
        s.routes.put("wechat/user/idCardOcr", c -> BackendServer.data(idCardOcr(c)));
        s.routes.put("wechat/user/findUserInfo", c -> BackendServer.data(realName(s, c.need("phone"))));
        s.routes.put("wechat/user/verify", c -> verify(s, c));
        s.routes.put("ship/order/findPrice", c -> BackendServer.data(new JsonPrimitive(String.format("%.2f",
                price(s, c.need("expressCompany"), c.need("shipProvince"), c.need("deliveryProvince"), c.num("weight", 0))))));
        s.routes.put("ship/order/stationorder", c -> placeOrder(s, c));
        s.routes.put("ship/order/cancelorder", c -> cancelOrder(s, c));
        s.routes.put("wechat/order/print", c -> print(s, c));
        s.routes.put("wechat/order/list", c -> BackendServer.page(c, orderList(s, c)));
        s.routes.put("report/ordersend/single/list", c -> BackendServer.page(c, report(s, c, null)));
        s.routes.put("report/ordersend/single/listbyregion", c -> BackendServer.page(c, report(s, c, c.need("businessDate"))));
    }

    private static JsonObject area(BackendServer s) {
        return s.state().seed.getAsJsonObject("sendParcel");
    }

    private static JsonArray addresses(BackendServer s) {
        return area(s).getAsJsonArray("addresses");
    }

    /** The orders; seeded times "today-N HH:mm:ss" become dates of N days ago. */
    private static JsonArray orders(BackendServer s) {
        JsonArray orders = area(s).getAsJsonArray("orders");
        for (JsonElement e : orders) {
            for (String key : new String[]{"createTime", "printTime", "gotTime", "updateTime"}) {
                String t = str(e.getAsJsonObject(), key);
                if (t.startsWith("today")) {
                    int back = t.indexOf(' ') > 5 ? Integer.parseInt(t.substring(6, t.indexOf(' '))) : 0;
                    e.getAsJsonObject().addProperty(key, LocalDate.now().minusDays(back) + t.substring(t.indexOf(' ')));
                }
            }
        }
        return orders;
    }

    private static String str(JsonObject o, String key) {
        return BackendState.str(o, key);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static int next(BackendServer s) {
        int n = area(s).get("nextId").getAsInt();
        area(s).addProperty("nextId", n + 1);
        return n;
    }

    /** The station's address entry of this id. */
    private static JsonObject address(BackendServer s, BackendServer.Call c, String id) {
        String station = s.stationNumber(c);
        for (JsonElement e : addresses(s)) {
            JsonObject a = e.getAsJsonObject();
            if (id.equals(str(a, "addressId")) && station.equals(str(a, "stationNumber"))) return a;
        }
        throw new BackendServer.Fail(500, "地址不存在");
    }

    /** The verified person of a phone, or null. */
    private static JsonObject verified(BackendServer s, String phone) {
        for (JsonElement e : area(s).getAsJsonArray("verified")) {
            if (phone.equals(str(e.getAsJsonObject(), "phone"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** An address as the app reads it: without the station, with the real-name state of its phone. */
    private static JsonObject shown(BackendServer s, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("stationNumber");
        o.addProperty("authentic", verified(s, str(a, "phone")) == null ? "N" : "Y");
        return o;
    }

    private static JsonObject findAddress(BackendServer s, BackendServer.Call c) {
        String station = s.stationNumber(c), active = c.param("active"), search = c.param("search");
        JsonArray rows = new JsonArray(), first = new JsonArray();
        for (JsonElement e : addresses(s)) {
            JsonObject a = e.getAsJsonObject();
            if (!station.equals(str(a, "stationNumber")) || "Y".equals(active) && !"Y".equals(str(a, "active"))) continue;
            String text = str(a, "name") + str(a, "phone") + str(a, "province") + str(a, "city") + str(a, "region") + str(a, "address");
            if (search != null && !search.isBlank() && !text.contains(search.trim())) continue;
            ("Y".equals(str(a, "active")) ? first : rows).add(shown(s, a));
        }
        first.addAll(rows);
        return list(first);
    }

    private static JsonObject list(JsonArray rows) {
        JsonObject o = BackendServer.ok();
        o.addProperty("total", rows.size());
        o.add("rows", rows);
        return o;
    }

    /** Frequent senders: the addresses this station has sent from, most used first. */
    private static JsonObject commonAddresses(BackendServer s, BackendServer.Call c) {
        String station = s.stationNumber(c);
        Map<String, Integer> uses = new TreeMap<>();
        for (JsonElement e : orders(s)) {
            JsonObject o = e.getAsJsonObject();
            if (station.equals(str(o, "stationNumber"))) uses.merge(str(o, "shipAddressId"), 1, Integer::sum);
        }
        JsonArray rows = new JsonArray();
        uses.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(u -> {
            for (JsonElement e : addresses(s)) {
                if (u.getKey().equals(str(e.getAsJsonObject(), "addressId"))) rows.add(shown(s, e.getAsJsonObject()));
            }
        });
        return list(rows);
    }

    private static JsonObject saveAddress(BackendServer s, BackendServer.Call c) {
        String station = s.stationNumber(c), id = c.param("addressId");
        for (String key : new String[]{"name", "phone", "province", "city", "region", "address"}) c.need(key);
        if (!c.need("phone").matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) throw new BackendServer.Fail(500, "电话号码格式不正确");
        JsonObject a;
        if (id == null || id.isEmpty()) {
            a = new JsonObject();
            a.addProperty("addressId", "A" + next(s));
            a.addProperty("stationNumber", station);
            addresses(s).add(a);
        } else {
            a = address(s, c, id);
        }
        for (String key : new String[]{"name", "phone", "province", "city", "region", "address"}) a.addProperty(key, c.param(key).trim());
        String active = "Y".equals(c.param("active")) ? "Y" : "N";
        if ("Y".equals(active)) {
            for (JsonElement e : addresses(s)) {
                if (station.equals(str(e.getAsJsonObject(), "stationNumber"))) e.getAsJsonObject().addProperty("active", "N");
            }
        }
        a.addProperty("active", active);
        return BackendServer.data(shown(s, a));
    }

    /** Smart fill: the phone, the region names found in the text, the rest of that part as detail, the other part as name. */
    private static JsonObject parse(BackendServer s, String text) {
        JsonObject r = new JsonObject();
        String rest = text;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("1\\d{10}|0\\d{2,3}-?\\d{7,8}").matcher(text);
        if (m.find()) {
            r.addProperty("mobile", m.group());
            rest = rest.replace(m.group(), " ");
        }
        String[] parts = rest.split("[\\s,，;；:：]+");
        for (String part : parts) {
            String p = part;
            JsonObject province = match(area(s).getAsJsonArray("regions"), p);
            if (province == null) continue;
            p = p.substring(p.indexOf(short_(province)) + short_(province).length()).replaceFirst("^[省市]", "");
            r.addProperty("province", str(province, "name"));
            JsonArray cities = province.getAsJsonArray("cities");
            JsonObject city = cities.size() == 1 ? cities.get(0).getAsJsonObject() : match(cities, p);
            if (city != null) {
                if (p.contains(short_(city))) p = p.substring(p.indexOf(short_(city)) + short_(city).length()).replaceFirst("^市", "");
                r.addProperty("city", str(city, "name"));
                for (JsonElement d : city.getAsJsonArray("districts")) {
                    if (p.startsWith(d.getAsString())) {
                        r.addProperty("county", d.getAsString());
                        p = p.substring(d.getAsString().length());
                    }
                }
            }
            r.addProperty("details", p);
        }
        for (String part : parts) {
            if (!part.isEmpty() && match(area(s).getAsJsonArray("regions"), part) == null && !r.has("name")) r.addProperty("name", part);
        }
        if (!r.has("province")) throw new BackendServer.Fail(500, "未能识别地址");
        return r;
    }

    /**
     * The OCR services read what the uploaded photo itself carries as text: PNG text chunks, as a camera app stores a
     * caption, read as the Baidu OCR stand-in reads them. A photo with none of the needed text is one the service can't read.
     */
    private static Map<String, String> photoText(BackendServer.Call c, String... needed) {
        byte[] b = c.body;
        int i = 0;
        while (i + 8 <= b.length && !(b[i] == (byte) 0x89 && b[i + 1] == 'P' && b[i + 2] == 'N' && b[i + 3] == 'G')) i++;
        Map<String, String> text = OCR.textChunks(new ByteArrayInputStream(b, i, b.length - i));
        for (String key : needed) {
            if (text.getOrDefault(key, "").isEmpty()) throw new BackendServer.Fail(500, "图片识别失败，请手动填写");
        }
        return text;
    }

    /** A written address on the photo (its "text"), parsed as the smart fill parses typed text. */
    private static JsonObject regionOcr(BackendServer s, BackendServer.Call c) {
        JsonObject p = parse(s, photoText(c, "text").get("text"));
        JsonObject r = new JsonObject();
        r.addProperty("name", str(p, "name"));
        r.addProperty("phone", str(p, "mobile"));
        for (String[] k : new String[][]{{"province", "province"}, {"city", "city"}, {"district", "county"}}) {
            if (p.has(k[1])) r.addProperty(k[0], str(p, k[1]));
        }
        r.addProperty("detailAddress", str(p, "details"));
        return r;
    }

    /** The front of an ID card: its name and number. */
    private static JsonObject idCardOcr(BackendServer.Call c) {
        Map<String, String> t = photoText(c, "name", "idNumber");
        JsonObject r = new JsonObject();
        r.addProperty("name", t.get("name"));
        r.addProperty("idCard", t.get("idNumber"));
        return r;
    }

    private static String short_(JsonObject region) {
        return str(region, "name").replaceFirst("[省市]$", "");
    }

    private static JsonObject match(JsonArray regions, String text) {
        for (JsonElement e : regions) {
            if (text.contains(short_(e.getAsJsonObject()))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject realName(BackendServer s, String phone) {
        JsonObject v = verified(s, phone), d = new JsonObject();
        d.addProperty("authentic", v == null ? "N" : "Y");
        d.addProperty("idCard", v == null ? "" : str(v, "idCard"));
        d.addProperty("openId", v == null ? "" : str(v, "openId"));
        return d;
    }

    private static JsonObject verify(BackendServer s, BackendServer.Call c) {
        String name = c.need("name").trim(), idCard = c.need("idCard").trim().toUpperCase(), phone = c.need("phone").trim();
        AccountEndpoints.checkSms(s.state(), phone, c.need("verificationCode").trim(), true);
        if (!idCard.matches("\\d{17}[\\dX]")) throw new BackendServer.Fail(500, "身份证号码格式不正确");
        if (verified(s, phone) == null) {
            JsonObject v = new JsonObject();
            v.addProperty("phone", phone);
            v.addProperty("name", name);
            v.addProperty("idCard", idCard);
            v.addProperty("openId", "OPEN" + next(s));
            area(s).getAsJsonArray("verified").add(v);
        }
        JsonObject d = new JsonObject();
        d.addProperty("name", name);
        d.addProperty("idCard", idCard);
        return BackendServer.data(d);
    }

    /** First kilo and each further kilo, at the local rate within one province, else at the national rate. */
    private static double price(BackendServer s, String company, String from, String to, int weight) {
        JsonObject p = area(s).getAsJsonObject("prices").getAsJsonObject(company);
        if (p == null) throw new BackendServer.Fail(500, "该快递公司暂未开通寄件服务");
        if (weight < 1) throw new BackendServer.Fail(500, "重量不能小于1公斤");
        String rate = from.equals(to) ? "local" : "national";
        JsonArray r = p.getAsJsonArray(rate);
        return r.get(0).getAsDouble() + r.get(1).getAsDouble() * (weight - 1);
    }

    private static JsonObject placeOrder(BackendServer s, BackendServer.Call c) {
        String station = s.stationNumber(c);
        if (!"bind".equals(str(s.state().stationSet, "status"))) throw new BackendServer.Fail(500, "站点未绑定寄件服务");
        JsonObject from = address(s, c, c.need("shipAddressId")), to = address(s, c, c.need("deliveryAddressId"));
        JsonObject v = verified(s, str(from, "phone"));
        if (v == null || !str(v, "openId").equals(c.param("openId"))) throw new BackendServer.Fail(500, "寄件人未实名认证");
        String type = null;
        for (JsonElement e : area(s).getAsJsonArray("productTypes")) {
            if (c.need("productType").equals(str(e.getAsJsonObject(), "productNumber"))) type = str(e.getAsJsonObject(), "productType");
        }
        if (type == null) throw new BackendServer.Fail(500, "物品类型不存在");
        String company = c.need("expressCompany");
        int weight = c.num("weight", 0), n = next(s);
        JsonObject o = new JsonObject();
        o.addProperty("stationNumber", station);
        o.addProperty("orderNumber", "SO" + LocalDate.now().toString().replace("-", "") + n);
        o.addProperty("expressNumber", company.toUpperCase() + (880000000000L + n));
        o.addProperty("expressCompany", company);
        o.addProperty("status", "WAIT_PRINT");
        o.addProperty("type", type);
        o.addProperty("shipAddressId", str(from, "addressId"));
        side(o, "ship", from);
        side(o, "delivery", to);
        o.addProperty("weight", weight);
        o.addProperty("price", price(s, company, str(from, "province"), str(to, "province"), weight));
        o.addProperty("remark", c.param("remark") == null ? "" : c.param("remark"));
        o.addProperty("channel", c.param("channel"));
        o.addProperty("createTime", now());
        for (JsonElement e : area(s).getAsJsonArray("companies")) {
            if (company.equals(str(e.getAsJsonObject(), "expressCompany"))) o.addProperty("simpleName", str(e.getAsJsonObject(), "companyName"));
        }
        // the waybill's routing mark: destination province and district
        o.addProperty("bigpenCode", str(to, "province").replaceFirst("[省市]$", "") + " " + str(to, "region").replaceFirst("[区县市]$", ""));
        o.addProperty("positionNo", "");
        o.addProperty("auxvs", "");
        orders(s).add(o);
        JsonObject d = new JsonObject();
        for (String key : new String[]{"orderNumber", "expressNumber", "shipName", "deliveryName"}) d.addProperty(key, str(o, key));
        d.addProperty("shipAddress", str(from, "province") + "-" + str(from, "city") + str(from, "region") + str(from, "address"));
        d.addProperty("deliveryAddress", str(to, "province") + "-" + str(to, "city") + str(to, "region") + str(to, "address"));
        return BackendServer.data(d);
    }

    private static void side(JsonObject order, String side, JsonObject a) {
        order.addProperty(side + "Name", str(a, "name"));
        order.addProperty(side + "Phone", str(a, "phone"));
        order.addProperty(side + "Province", str(a, "province"));
        order.addProperty(side + "City", str(a, "city"));
        order.addProperty(side + "Address", str(a, "province") + str(a, "city") + str(a, "region") + str(a, "address"));
    }

    private static JsonObject order(BackendServer s, BackendServer.Call c, String expressNumber) {
        String station = s.stationNumber(c);
        for (JsonElement e : orders(s)) {
            JsonObject o = e.getAsJsonObject();
            if (expressNumber.equals(str(o, "expressNumber")) && station.equals(str(o, "stationNumber"))) return o;
        }
        throw new BackendServer.Fail(500, "订单不存在");
    }

    private static JsonObject cancelOrder(BackendServer s, BackendServer.Call c) {
        JsonObject o = order(s, c, c.need("expressNumber"));
        String status = str(o, "status");
        if (!"WAIT_PRINT".equals(status) && !"WAIT_COLLECT".equals(status)) throw new BackendServer.Fail(500, "订单当前状态不能取消");
        String reason = null;
        for (JsonElement e : area(s).getAsJsonArray("cancelReasons")) {
            if (c.need("reasonCode").equals(str(e.getAsJsonObject(), "reasonCode"))) reason = str(e.getAsJsonObject(), "reason");
        }
        if (reason == null) throw new BackendServer.Fail(500, "请选择取消原因");
        o.addProperty("status", "CANCEL");
        o.addProperty("reason", reason);
        o.addProperty("updateTime", now());
        return BackendServer.reply(200, "取消成功");
    }

    /** A printed waybill waits for the courier; printing again is allowed until it is collected. */
    private static JsonObject print(BackendServer s, BackendServer.Call c) {
        JsonArray numbers = c.json.isJsonObject() ? c.json.getAsJsonObject().getAsJsonArray("expressNumberList") : null;
        if (numbers == null || numbers.size() == 0) throw new BackendServer.Fail(500, "expressNumberList不能为空");
        for (JsonElement n : numbers) {
            JsonObject o = order(s, c, n.getAsString());
            if (!"WAIT_PRINT".equals(str(o, "status")) && !"WAIT_COLLECT".equals(str(o, "status"))) {
                throw new BackendServer.Fail(500, "订单" + n.getAsString() + "当前状态不能打印");
            }
        }
        for (JsonElement n : numbers) {
            JsonObject o = order(s, c, n.getAsString());
            o.addProperty("status", "WAIT_COLLECT");
            if (!o.has("printTime")) o.addProperty("printTime", now());
        }
        return BackendServer.ok();
    }

    /** The station's orders, newest first, by status, sender phone or waybill number when given. */
    private static JsonArray orderList(BackendServer s, BackendServer.Call c) {
        String station = s.stationNumber(c);
        JsonArray rows = new JsonArray();
        for (int i = orders(s).size() - 1; i >= 0; i--) {
            JsonObject o = orders(s).get(i).getAsJsonObject();
            if (!station.equals(str(o, "stationNumber"))) continue;
            if (given(c, "status") && !c.param("status").equals(str(o, "status"))) continue;
            if (given(c, "shipPhone") && !str(o, "shipPhone").contains(c.param("shipPhone").trim())) continue;
            if (given(c, "expressNumber") && !c.param("expressNumber").equals(str(o, "expressNumber"))) continue;
            rows.add(o.deepCopy());
        }
        return rows;
    }

    private static boolean given(BackendServer.Call c, String key) {
        return c.param(key) != null && !c.param(key).isBlank();
    }

    /** Per day (newest first), or for one day per recipient province: orders sent, cancelled and their income. */
    private static JsonArray report(BackendServer s, BackendServer.Call c, String day) {
        String station = s.stationNumber(c);
        TreeMap<String, double[]> groups = new TreeMap<>(day == null ? java.util.Comparator.<String>reverseOrder() : java.util.Comparator.<String>naturalOrder());
        for (JsonElement e : orders(s)) {
            JsonObject o = e.getAsJsonObject();
            String date = str(o, "createTime").substring(0, 10);
            if (!station.equals(str(o, "stationNumber")) || day != null && !day.equals(date)) continue;
            double[] g = groups.computeIfAbsent(day == null ? date : str(o, "deliveryProvince"), k -> new double[3]);
            if ("CANCEL".equals(str(o, "status"))) {
                g[1]++;
            } else {
                g[0]++;
                g[2] += o.get("price").getAsDouble();
            }
        }
        JsonArray rows = new JsonArray();
        groups.forEach((k, g) -> {
            JsonObject r = new JsonObject();
            r.addProperty(day == null ? "businessDate" : "region", k);
            r.addProperty("sendCount", (int) g[0]);
            r.addProperty("cancelCount", (int) g[1]);
            r.addProperty("income", Math.round(g[2] * 100) / 100.0);
            rows.add(r);
        });
        return rows;
    }
}
