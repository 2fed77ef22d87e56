// Stand-in for the app's backend: the endpoints of one area of the app, registered into BackendServer.
// Warehouse (seed key "stocktake": the waybills counted in the current stocktake and the stocktake errors): hand-out
// look-up, stocktake by shelf layer, stocktake errors and moving a parcel, on BackendState.parcels. A parcel's shelf
// and layer are the prefix of its pickup code ("A1-4001" and "A-1-1001" are shelf A, layer 1).
package com.prisalin.honeypot.stub;

import static com.prisalin.honeypot.stub.BackendServer.data;
import static com.prisalin.honeypot.stub.BackendServer.ok;
import static com.prisalin.honeypot.stub.BackendState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

final class WarehouseEndpoints {
    private WarehouseEndpoints() {
    }

    static void register(BackendServer s) {
        s.routes.put("order/getOrderListByExpressNumber", c -> {
            String q = c.need("expressNumber").trim().toUpperCase();
            JsonArray found = new JsonArray(), held = new JsonArray();
            for (JsonElement e : s.state().ofStation(s.state().parcels, s.stationNumber(c))) {
                if (!str(e.getAsJsonObject(), "expressNumber").toUpperCase().contains(q)) continue;
                found.add(e);
                if ("waitOut".equals(str(e.getAsJsonObject(), "expressStatus"))) held.add(e);
            }
            if (held.size() == 0) throw new BackendServer.Fail(500, q + (found.size() > 0 ? "重复出库" : "未入库"));
            return data(held);
        });
        s.routes.put("order/inventory/count", c -> {
            Map<String, JsonObject> layers = new LinkedHashMap<>();
            JsonArray stock = stock(s, c);
            for (JsonElement e : stock) {
                JsonObject p = e.getAsJsonObject();
                String[] at = place(p);
                JsonObject row = layers.computeIfAbsent(at[0] + at[1], k -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("prefixShelves", k);
                    r.addProperty("shelf", at[0]);
                    r.addProperty("storey", at[1]);
                    r.addProperty("parcelNum", 0);
                    r.addProperty("noCheckParcelCount", "0");
                    return r;
                });
                row.addProperty("parcelNum", row.get("parcelNum").getAsInt() + 1);
                if (!counted(s, p)) row.addProperty("noCheckParcelCount", String.valueOf(row.get("noCheckParcelCount").getAsInt() + 1));
            }
            JsonObject d = new JsonObject();
            JsonArray summary = new JsonArray();
            layers.values().forEach(summary::add);
            d.addProperty("parcelCount", stock.size());
            d.addProperty("shelvesCount", layers.size());
            d.addProperty("quantity", stocktake(s).getAsJsonArray("counted").size());
            d.add("summaryList", summary);
            return data(d);
        });
        s.routes.put("order/inventory/byOneOrder", c -> {
            String number = c.need("expressNumber"), shelf = c.need("shelf"), storey = c.param("storey");
            JsonObject p = null;
            for (JsonElement e : stock(s, c)) {
                if (number.equalsIgnoreCase(str(e.getAsJsonObject(), "expressNumber"))) p = e.getAsJsonObject();
            }
            JsonObject d = new JsonObject();
            d.addProperty("expressNumber", number);
            int status = p == null ? -1 : inLayer(p, shelf, storey) ? 0 : -2;
            if (p != null) {
                for (String k : new String[]{"expressCompany", "addressee", "addresseePhone", "pickUpCode"}) d.addProperty(k, str(p, k));
            }
            d.addProperty("status", status);
            if (status == 0) {
                JsonPrimitive n = new JsonPrimitive(str(p, "expressNumber"));
                if (!stocktake(s).getAsJsonArray("counted").contains(n)) stocktake(s).getAsJsonArray("counted").add(n);
            } else {
                JsonObject err = d.deepCopy();
                err.addProperty("orderId", stocktake(s).getAsJsonArray("errors").size() + 1);
                err.addProperty("stationNumber", s.stationNumber(c));
                err.addProperty("prefixShelves", shelf + (storey == null ? "" : storey));
                err.addProperty("isCheck", "N");
                err.addProperty("orderInTime", p == null ? "" : str(p, "orderInTime"));
                err.addProperty("inventoryTime", now());
                err.addProperty("lastStatusTime", now());
                stocktake(s).getAsJsonArray("errors").add(err);
            }
            return data(d);
        });
        s.routes.put("order/inventory/confirm", c -> {
            String shelf = c.need("shelf"), storey = c.param("storey");
            for (JsonElement e : stock(s, c)) {
                JsonPrimitive n = new JsonPrimitive(str(e.getAsJsonObject(), "expressNumber"));
                if (inLayer(e.getAsJsonObject(), shelf, storey) && !stocktake(s).getAsJsonArray("counted").contains(n)) {
                    stocktake(s).getAsJsonArray("counted").add(n);
                }
            }
            return ok();
        });
        s.routes.put("order/inventory/buttonAfter", c -> {
            String shelf = c.need("shelf"), storey = c.param("storey");
            long left = 0;
            for (JsonElement e : stock(s, c)) {
                if (inLayer(e.getAsJsonObject(), shelf, storey) && !counted(s, e.getAsJsonObject())) left++;
            }
            return data(new JsonPrimitive(left));
        });
        s.routes.put("order/inventory/parcelDetails", c -> {
            String shelf = c.param("shelf"), storey = c.param("storey");
            boolean all = shelf == null || shelf.isEmpty();
            JsonArray rows = new JsonArray();
            for (JsonElement e : stock(s, c)) {
                if (all || inLayer(e.getAsJsonObject(), shelf, storey) && !counted(s, e.getAsJsonObject())) rows.add(e);
            }
            return BackendServer.page(c, rows);
        });
        s.routes.put("order/inventory/waitOut", c -> {
            JsonArray numbers = list(c, "expressOrderList");
            for (JsonElement e : stock(s, c)) {
                JsonObject p = e.getAsJsonObject();
                if (numbers.contains(new JsonPrimitive(str(p, "expressNumber")))) {
                    p.addProperty("expressStatus", "delivery");
                    p.addProperty("orderOutTime", now());
                }
            }
            return ok();
        });
        s.routes.put("order/inventory/webExceptionDetails", c -> {
            String station = s.stationNumber(c);
            JsonArray rows = new JsonArray();
            for (JsonElement e : stocktake(s).getAsJsonArray("errors")) {
                JsonObject err = e.getAsJsonObject();
                if (station.equals(str(err, "stationNumber")) && errorMatches(err, c)) rows.add(err);
            }
            return BackendServer.page(c, rows);
        });
        s.routes.put("order/inventory/webExceptionButton", c -> {
            String station = s.stationNumber(c);
            boolean all = "true".equals(c.param("isAll"));
            JsonArray numbers = list(c, "expressOrderList");
            for (JsonElement e : stocktake(s).getAsJsonArray("errors")) {
                JsonObject err = e.getAsJsonObject();
                if (station.equals(str(err, "stationNumber")) && (all || numbers.contains(new JsonPrimitive(str(err, "expressNumber"))))) {
                    err.addProperty("isCheck", "Y");
                    err.addProperty("lastStatusTime", now());
                }
            }
            return ok();
        });
        s.routes.put("order/move/getOrderMsg", c -> {
            JsonObject p = StockInEndpoints.inStock(s, s.stationNumber(c), c.need("expressNumber"));
            if (p == null) throw new BackendServer.Fail(500, "未查询到在库包裹");
            JsonObject d = new JsonObject();
            for (String k : new String[]{"expressCompany", "addressee", "addresseePhone", "pickUpCode"}) d.addProperty(k, str(p, k));
            return data(d);
        });
        s.routes.put("order/move/moveInventory", c -> {
            JsonObject p = StockInEndpoints.inStock(s, s.stationNumber(c), c.need("expressNumber"));
            if (p == null) throw new BackendServer.Fail(500, "未查询到在库包裹");
            String code = c.need("pickUpCode"), phone = c.param("addresseePhone");
            if (phone != null && !phone.isEmpty() && !phone.contains("*") && !phone.matches("1\\d{10}")) {
                throw new BackendServer.Fail(500, "手机号格式不正确");
            }
            p.addProperty("pickUpCode", code);
            for (String k : new String[]{"addresseePhone", "addressee", "expressCompany"}) {
                if (c.param(k) != null) p.addProperty(k, c.param(k));
            }
            return ok();
        });
    }

    private static JsonObject stocktake(BackendServer s) {
        return s.state().seed.getAsJsonObject("stocktake");
    }

    /** The caller's station parcels in stock. */
    private static JsonArray stock(BackendServer s, BackendServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.state().ofStation(s.state().parcels, s.stationNumber(c))) {
            if ("waitOut".equals(str(e.getAsJsonObject(), "expressStatus"))) out.add(e);
        }
        return out;
    }

    /** {shelf, layer} from the pickup code's prefix. */
    private static String[] place(JsonObject p) {
        String code = str(p, "pickUpCode");
        String prefix = code.lastIndexOf('-') < 0 ? "" : code.substring(0, code.lastIndexOf('-')).replace("-", "");
        return prefix.isEmpty() ? new String[]{"", ""} : new String[]{prefix.substring(0, 1), prefix.substring(1)};
    }

    /** In the shelf's layer; an empty layer means the whole shelf. */
    private static boolean inLayer(JsonObject p, String shelf, String storey) {
        String[] at = place(p);
        return at[0].equals(shelf) && (storey == null || storey.isEmpty() || at[1].equals(storey));
    }

    private static boolean counted(BackendServer s, JsonObject p) {
        return stocktake(s).getAsJsonArray("counted").contains(new JsonPrimitive(str(p, "expressNumber")));
    }

    private static JsonArray list(BackendServer.Call c, String key) {
        JsonElement e = c.json.isJsonObject() ? c.json.getAsJsonObject().get(key) : null;
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static boolean errorMatches(JsonObject err, BackendServer.Call c) {
        String isCheck = c.param("isCheck"), status = c.param("status"), bill = c.param("phoneCodeBill");
        String shelf = c.param("shelf"), storey = c.param("storey"), company = c.param("expressCompany");
        if (isCheck != null && !isCheck.isEmpty() && !isCheck.equals(str(err, "isCheck"))) return false;
        if (status != null && !status.isEmpty() && !status.equals(str(err, "status"))) return false;
        if (company != null && !company.isEmpty() && !company.equals(str(err, "expressCompany"))) return false;
        if (shelf != null && !shelf.isEmpty() && !str(err, "prefixShelves").startsWith(shelf + (storey == null ? "" : storey))) return false;
        // made at the count (inventoryTime), last handled at lastStatusTime; the bounds are "yyyy-MM-dd HH:mm:ss"
        if (!within(str(err, "inventoryTime"), c.param("createBeginTime"), c.param("createEndTime"))
                || !within(str(err, "lastStatusTime"), c.param("updateBeginTime"), c.param("updateEndTime"))) return false;
        return bill == null || bill.isEmpty() || str(err, "expressNumber").contains(bill)
                || str(err, "addresseePhone").contains(bill) || str(err, "pickUpCode").contains(bill);
    }

    private static boolean within(String time, String begin, String end) {
        return (begin == null || begin.isEmpty() || time.compareTo(begin) >= 0) && (end == null || end.isEmpty() || time.compareTo(end) <= 0);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
