// Stand-in for the app's backend: the endpoints of one area of the app, registered into BackendServer.
// People area: the station's staff accounts (real accounts that log in), its registered couriers (the list
// order/getDelivery answers) and its special accounts.
package com.prisalin.honeypot.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

final class PeopleEndpoints {
    private PeopleEndpoints() {
    }

    static void register(BackendServer s) {
        s.routes.put("message/captcha/send", c -> AccountEndpoints.sendSms(s.state(), c));
        s.routes.put("user/guest/list", c -> BackendServer.page(c, staffOf(s, c)));
        s.routes.put("user/role/selectByRoleKey", c -> {
            JsonObject role = people(s).getAsJsonObject("roles").getAsJsonObject(c.need("useType"));
            if (role == null) throw new BackendServer.Fail(500, "角色不存在");
            JsonObject o = BackendServer.ok();
            o.add("roles", role.deepCopy());
            return o;
        });
        s.routes.put("user/guest/add", c -> {
            String station = s.stationNumber(c), username = c.need("username"), phone = c.need("phone");
            String password = c.need("password");
            if (password.length() < 6) throw new BackendServer.Fail(500, "密码长度为6-20位");
            if (s.state().account(username) != null) throw new BackendServer.Fail(500, "账号已存在");
            JsonElement roles = c.json.getAsJsonObject().get("roleIds");
            if (roles == null || !roles.isJsonArray() || roles.getAsJsonArray().isEmpty()) throw new BackendServer.Fail(500, "请选择角色");
            AccountEndpoints.checkSms(s.state(), phone, c.need("smsCode"), true);
            int id = 0;
            for (JsonElement e : s.state().accounts) id = Math.max(id, e.getAsJsonObject().get("userId").getAsInt());
            JsonObject a = new JsonObject();
            a.addProperty("userId", id + 1);
            a.addProperty("username", username);
            a.addProperty("password", password);
            a.addProperty("phone", phone);
            a.addProperty("nickName", username);
            a.addProperty("userType", "guest");
            a.addProperty("loginType", "station");
            a.addProperty("stationNumber", station);
            a.add("roleIds", roles.deepCopy());
            a.add("permissions", new JsonArray());
            s.state().accounts.add(a);
            return BackendServer.ok();
        });
        s.routes.put("user/guest/update", c -> {
            JsonObject a = staff(s, c, c.need("id"));
            String username = c.need("username"), phone = c.need("phone");
            JsonObject other = s.state().account(username);
            if (other != null && other != a) throw new BackendServer.Fail(500, "账号已存在");
            AccountEndpoints.checkSms(s.state(), phone, c.need("smsCode"), true);
            a.addProperty("username", username);
            a.addProperty("nickName", username);
            a.addProperty("phone", phone);
            return BackendServer.ok();
        });
        s.routes.put("user/guest/delete", c -> {
            for (String id : ids(c)) s.state().accounts.remove(staff(s, c, id));
            return BackendServer.ok();
        });
        s.routes.put("user/guest/resetPwd", c -> {
            JsonObject a = staff(s, c, c.need("id"));
            String pwd = c.need("pwd");
            if (pwd.length() < 6) throw new BackendServer.Fail(500, "密码长度为6-20位");
            a.addProperty("password", pwd);
            return BackendServer.ok();
        });
        s.routes.put("system/stationDelivery/add", c -> {
            s.station(c);
            JsonArray men = deliveryMen(s);
            int id = 0;
            for (JsonElement e : men) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            JsonObject m = new JsonObject();
            m.addProperty("id", id + 1);
            men.add(courier(c, m));
            return BackendServer.ok();
        });
        s.routes.put("system/stationDelivery/update", c -> {
            s.station(c);
            courier(c, find(deliveryMen(s), c.need("id")));
            return BackendServer.ok();
        });
        s.routes.put("system/stationDelivery/remove", c -> {
            s.station(c);
            for (String id : ids(c)) deliveryMen(s).remove(find(deliveryMen(s), id));
            return BackendServer.ok();
        });
        s.routes.put("user/special/list", c -> BackendServer.page(c, s.state().ofStation(people(s).getAsJsonArray("specialAccounts"), s.stationNumber(c))));
        s.routes.put("user/special/add", c -> {
            String station = s.stationNumber(c), phone = c.need("phone"), type = c.need("specialType");
            if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail(500, "手机号格式不正确");
            boolean known = false;
            for (JsonElement d : s.state().dict("sys_user_special")) known |= type.equals(BackendState.str(d.getAsJsonObject(), "dictValue"));
            if (!known) throw new BackendServer.Fail(500, "特殊用户类型不存在");
            JsonArray all = people(s).getAsJsonArray("specialAccounts");
            int id = 0;
            for (JsonElement e : all) {
                JsonObject o = e.getAsJsonObject();
                if (station.equals(BackendState.str(o, "stationNumber")) && phone.equals(BackendState.str(o, "phone"))) {
                    throw new BackendServer.Fail(500, "该手机号已是特殊用户");
                }
                id = Math.max(id, o.get("id").getAsInt());
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", id + 1);
            o.addProperty("stationNumber", station);
            o.addProperty("phone", phone);
            o.addProperty("specialType", type);
            all.add(o);
            return BackendServer.ok();
        });
        s.routes.put("user/special/delete", c -> {
            JsonArray all = people(s).getAsJsonArray("specialAccounts");
            for (String id : ids(c)) {
                JsonObject o = find(all, id);
                if (!s.stationNumber(c).equals(BackendState.str(o, "stationNumber"))) throw new BackendServer.Fail(500, "特殊用户不存在");
                all.remove(o);
            }
            return BackendServer.ok();
        });
    }

    private static JsonObject people(BackendServer s) {
        return s.state().seed.getAsJsonObject("people");
    }

    /** The couriers registered at the station: the list order/getDelivery answers (seed parcelHandling.deliveryMen). */
    private static JsonArray deliveryMen(BackendServer s) {
        return s.state().seed.getAsJsonObject("parcelHandling").getAsJsonArray("deliveryMen");
    }

    private static JsonObject courier(BackendServer.Call c, JsonObject m) {
        for (String k : new String[]{"expressCompany", "deliveryMan", "deliveryManPhone"}) m.addProperty(k, c.need(k));
        return m;
    }

    /** The staff accounts of the caller's station, as the list shows them. */
    private static JsonArray staffOf(BackendServer s, BackendServer.Call c) {
        String station = s.stationNumber(c);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.state().accounts) {
            JsonObject a = e.getAsJsonObject();
            if (!"guest".equals(BackendState.str(a, "userType")) || !station.equals(BackendState.str(a, "stationNumber"))) continue;
            JsonObject row = new JsonObject();
            row.add("id", a.get("userId"));
            row.add("username", a.get("username"));
            row.add("phone", a.get("phone"));
            out.add(row);
        }
        return out;
    }

    /** A staff account of the caller's station by id. */
    private static JsonObject staff(BackendServer s, BackendServer.Call c, String id) {
        String station = s.stationNumber(c);
        for (JsonElement e : s.state().accounts) {
            JsonObject a = e.getAsJsonObject();
            if ("guest".equals(BackendState.str(a, "userType")) && station.equals(BackendState.str(a, "stationNumber"))
                    && id.equals(BackendState.str(a, "userId"))) return a;
        }
        throw new BackendServer.Fail(500, "员工不存在");
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (id.equals(BackendState.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        throw new BackendServer.Fail(500, "记录不存在");
    }

    private static List<String> ids(BackendServer.Call c) {
        return Arrays.asList(c.need("ids").split(","));
    }
}
