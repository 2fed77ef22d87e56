// Stand-in for the app's backend: the station settings endpoints (option record, station info and authentication, regions,
// express-company sign-off settings, SMS templates), registered into BackendServer. State lives in the seed keys
// operateSet, regions, stationAuthorize, stationCompanies, messageTemplates and messageDefaults.
package com.prisalin.honeypot.stub;

import static com.prisalin.honeypot.stub.BackendServer.data;
import static com.prisalin.honeypot.stub.BackendServer.ok;
import static com.prisalin.honeypot.stub.BackendServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

final class SettingEndpoints {
    /** The option values the server accepts; a field not listed here takes any text. */
    private static final Map<String, Set<String>> OPTIONS = Map.of(
            "moveMode", Set.of("change", "noChange"),
            "pickUpCodeMode", Set.of("week", "month", "week-four", "month-three", "month-four", "day-four"),
            "checkMsg", Set.of("send", "noSend"),
            "msgSendMode", Set.of("immediate", "unify", "auto"),
            "voicePrompt", Set.of("y", "n"),
            "deliveryMsg", Set.of("send", "noSend"));
    private static final String[] STATION_FIELDS = {"stationName", "stationOwner", "ownerPhone", "phone",
            "businessHoursStart", "businessHoursEnd", "status", "address"};
    private static final String[] PHOTOS = {"frontIdCard", "behindIdCard", "license", "stationPhoto"};

    private SettingEndpoints() {
    }

    static void register(BackendServer s) {
        s.routes.put("system/operateSet/select", c -> data(operateSet(s, c).deepCopy()));
        s.routes.put("system/operateSet/update", c -> updateOperateSet(s, c));
        s.routes.put("system/stationInfo/modify", c -> modifyStation(s, c));
        s.routes.put("system/authorize/query", c -> {
            s.station(c);
            return data(s.state().seed.getAsJsonArray("stationAuthorize").deepCopy());
        });
        s.routes.put("user/regist/region/list", c -> {
            int parent = c.num("parentId", 100);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.state().seed.getAsJsonArray("regions")) {
                JsonArray r = e.getAsJsonArray();
                if (r.get(0).getAsInt() != parent) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", r.get(1).getAsInt());
                o.addProperty("regionCode", r.get(1).getAsString());
                o.addProperty("regionName", r.get(2).getAsString());
                out.add(o);
            }
            return data(out);
        });
        s.routes.put("express/stationCompany/companyList", c -> {
            s.station(c);
            return data(s.state().seed.getAsJsonArray("stationCompanies").deepCopy());
        });
        s.routes.put("express/stationCompany/update", c -> {
            s.station(c);
            JsonObject company = byId(s.state().seed.getAsJsonArray("stationCompanies"), c.need("id"));
            if (c.param("onOff") != null) company.addProperty("onOff", c.param("onOff"));
            if (c.param("timeoutWarn") != null) company.addProperty("timeoutWarn", String.valueOf(Integer.parseInt(c.param("timeoutWarn"))));
            return ok();
        });
        s.routes.put("messagetempl/stationlist", c -> {
            s.station(c);
            String group = c.need("tmpGroup");
            JsonElement def = s.state().seed.getAsJsonObject("messageDefaults").get(group);
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.state().seed.getAsJsonArray("messageTemplates")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                if (!group.equals(BackendState.str(t, "tmpGroup"))) continue;
                t.addProperty("stationDefault", def != null && def.getAsInt() == t.get("id").getAsInt() ? "y" : "n");
                rows.add(t);
            }
            return page(c, rows);
        });
        s.routes.put("messagetempl/tmplength", c -> {
            JsonObject t = byId(s.state().seed.getAsJsonArray("messageTemplates"), c.need("id"));
            String text = BackendState.str(t, "tmpContent");
            for (JsonElement label : s.state().dict("message_templ_lable")) { // a label's value stands for a text of its label's length
                JsonObject l = label.getAsJsonObject();
                text = text.replace(BackendState.str(l, "dictValue"), BackendState.str(l, "dictLabel"));
            }
            int length = text.length();
            JsonObject d = new JsonObject();
            d.addProperty("length", length);
            d.addProperty("count", length <= 70 ? 1 : (length + 66) / 67);
            return data(d);
        });
        s.routes.put("messagetempl/setdefault", c -> {
            s.station(c);
            JsonObject t = byId(s.state().seed.getAsJsonArray("messageTemplates"), c.need("id"));
            if (!BackendState.str(t, "tmpGroup").equals(c.need("tmpGroup"))) throw new BackendServer.Fail(500, "模板类型不符");
            s.state().seed.getAsJsonObject("messageDefaults").addProperty(c.need("tmpGroup"), t.get("id").getAsInt());
            return ok();
        });
    }

    private static JsonObject operateSet(BackendServer s, BackendServer.Call c) {
        s.station(c);
        return s.state().seed.getAsJsonObject("operateSet");
    }

    private static JsonObject updateOperateSet(BackendServer s, BackendServer.Call c) {
        JsonObject set = operateSet(s, c);
        if (!c.json.isJsonObject()) throw new BackendServer.Fail(500, "参数不能为空");
        for (Map.Entry<String, JsonElement> e : c.json.getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonNull() || !set.has(e.getKey()) || "id".equals(e.getKey()) || "stationNumber".equals(e.getKey())) continue;
            String v = e.getValue().getAsString();
            Set<String> allowed = OPTIONS.get(e.getKey());
            if (allowed != null && !allowed.contains(v)) throw new BackendServer.Fail(500, e.getKey() + "取值不正确");
            set.addProperty(e.getKey(), v);
        }
        return ok();
    }

    /** Basic info as given; an authentication change (region, address, ID, photos) puts the station under review. */
    private static JsonObject modifyStation(BackendServer s, BackendServer.Call c) {
        JsonObject station = s.station(c);
        if (c.num("id", 0) != station.get("id").getAsInt()) throw new BackendServer.Fail(500, "站点不存在");
        for (String f : STATION_FIELDS) {
            String v = c.param(f);
            if (v == null) continue;
            if (v.trim().isEmpty() && !"address".equals(f)) throw new BackendServer.Fail(500, f + "不能为空");
            station.addProperty(f, v);
        }
        boolean auth = c.param("idCard") != null;
        for (String f : new String[]{"province", "city", "region"}) {
            if (c.param(f) != null) station.addProperty(f, Integer.parseInt(c.param(f)));
        }
        JsonArray photos = s.state().seed.getAsJsonArray("stationAuthorize");
        for (String type : PHOTOS) {
            if (c.param(type) == null) continue;
            JsonObject p = null;
            for (JsonElement e : photos) if (type.equals(BackendState.str(e.getAsJsonObject(), "photoType"))) p = e.getAsJsonObject();
            if (p == null) {
                p = new JsonObject();
                p.addProperty("photoType", type);
                photos.add(p);
            }
            p.addProperty("photoAddress", c.param(type));
        }
        if (auth) {
            for (JsonElement e : photos) {
                if ("frontIdCard".equals(BackendState.str(e.getAsJsonObject(), "photoType"))) e.getAsJsonObject().addProperty("cardId", c.param("idCard"));
            }
            station.addProperty("idCard", c.param("idCard"));
            station.addProperty("authFlag", "unCheck");
        }
        return ok();
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (BackendState.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new BackendServer.Fail(500, "记录不存在");
    }
}
