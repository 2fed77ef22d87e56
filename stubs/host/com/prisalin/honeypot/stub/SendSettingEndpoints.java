// Stand-in for the app's backend: the endpoints of one area of the app, registered into BackendServer.
// Send-parcel settings and cooperating couriers: seed key "sendSetting" (branches, SMS codes, prices, the station's
// charge switch); the couriers' cooperation requests are the shared "cooperations" of CourierEndpoints.
package com.prisalin.honeypot.stub;

import static com.prisalin.honeypot.stub.BackendServer.data;
import static com.prisalin.honeypot.stub.BackendServer.ok;
import static com.prisalin.honeypot.stub.BackendServer.reply;
import static com.prisalin.honeypot.stub.BackendState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

final class SendSettingEndpoints {
    private static final String[] TABS = {"cooperate", "under_cooperate", "reject_cooperate", "finish"};
    private static final String[] COUNTS = {"cooperate", "underCooperate", "rejectCooperate", "finish"};

    private SendSettingEndpoints() {
    }

    static void register(BackendServer s) {
        s.routes.put("wechat/stationSet//findBindPhone", c -> {
            s.station(c);
            JsonElement branch = set(s).getAsJsonObject("branches").get(c.need("wcode"));
            if (branch == null) throw new BackendServer.Fail(500, "网点编号不存在");
            JsonObject o = ok();
            o.add("bindPhoneInfo", branch.deepCopy());
            return o;
        });
        s.routes.put("wechat/stationSet/captcha/sendCaptcha", c -> {
            s.station(c);
            String phone = c.need("phone");
            set(s).getAsJsonObject("smsCodes").addProperty(phone, String.format("%06d", new Random().nextInt(1_000_000)));
            return reply(200, "验证码已发送");
        });
        s.routes.put("wechat/stationSet/add", c -> {
            s.station(c);
            JsonObject bound = s.state().stationSet;
            String status = c.need("status");
            if ("bind".equals(status)) {
                String code = c.need("branchCode"), phone = c.need("branchPhone");
                JsonObject branch = set(s).getAsJsonObject("branches").getAsJsonObject(code);
                if (branch == null || !phone.equals(str(branch, "phone"))) throw new BackendServer.Fail(500, "网点信息不正确");
                JsonElement sent = set(s).getAsJsonObject("smsCodes").remove(phone);
                if (sent == null || !sent.getAsString().equals(c.need("smsCode"))) throw new BackendServer.Fail(500, "验证码错误");
                for (String k : new String[]{"branchCode", "branchName", "branchPhone", "empId", "empName", "empPhone"}) {
                    bound.addProperty(k, c.need(k));
                }
            } else if (!"unbind".equals(status) || !"bind".equals(str(bound, "status"))) {
                throw new BackendServer.Fail(500, "门店未绑定");
            }
            bound.addProperty("status", status);
            return reply(200, "bind".equals(status) ? "绑定成功" : "解绑成功");
        });
        s.routes.put("wechat/config/findPriceList", c -> {
            s.station(c);
            String company = c.need("expressCompany");
            JsonArray rows = new JsonArray();
            for (JsonElement p : set(s).getAsJsonArray("prices")) {
                if (company.equals(str(p.getAsJsonObject(), "expressCompany"))) rows.add(p);
            }
            return data(rows);
        });
        s.routes.put("wechat/config/updatePriceById", c -> {
            s.station(c);
            String id = c.need("id");
            for (JsonElement p : set(s).getAsJsonArray("prices")) {
                if (id.equals(str(p.getAsJsonObject(), "id"))) {
                    p.getAsJsonObject().addProperty("price", Double.parseDouble(c.need("price")));
                    p.getAsJsonObject().addProperty("stationPrice", Double.parseDouble(c.need("stationPrice")));
                    return reply(200, "修改成功");
                }
            }
            throw new BackendServer.Fail(500, "价格记录不存在");
        });
        s.routes.put("system/cooperate/stationNumber", c -> {
            JsonObject o = ok();
            o.addProperty("stationNumber", s.stationNumber(c));
            return o;
        });
        s.routes.put("system/stationInfo/chargeSwitch", c -> {
            s.station(c);
            JsonObject o = ok();
            o.addProperty("chargeSwitch", str(set(s), "chargeSwitch"));
            return o;
        });
        s.routes.put("system/stationInfo/modifyChargeSwitch", c -> {
            s.station(c);
            String on = c.need("switch");
            JsonObject account = MoneyEndpoints.money(s).getAsJsonObject("account");
            if ("on".equals(on) && str(account, "openId").isEmpty() && str(account, "alipayAccount").isEmpty()) {
                throw new BackendServer.Fail(500, "未设置收款账户，暂不能开启");
            }
            set(s).addProperty("chargeSwitch", "on".equals(on) ? "on" : "off");
            return ok();
        });
        s.routes.put("system/cooperate/salesmen/count", c -> {
            JsonObject d = new JsonObject();
            for (int i = 0; i < TABS.length; i++) d.addProperty(COUNTS[i], 0);
            for (JsonObject o : atStation(s, c)) {
                String key = COUNTS[tab(str(o, "cooperateStatus"))];
                d.addProperty(key, d.get(key).getAsInt() + 1);
            }
            return data(d);
        });
        s.routes.put("system/cooperate/salesmen/list", c -> {
            JsonArray wanted = c.json.getAsJsonObject().getAsJsonArray("listStatus");
            JsonArray rows = new JsonArray();
            for (JsonObject o : atStation(s, c)) {
                for (JsonElement w : wanted) {
                    if (TABS[tab(str(o, "cooperateStatus"))].equals(w.getAsString())) rows.add(row(s, o));
                }
            }
            JsonObject page = BackendServer.page(c, rows);
            JsonObject d = new JsonObject();
            d.add("total", page.remove("total"));
            d.add("rows", page.remove("rows"));
            return data(d);
        });
        s.routes.put("system/cooperate/salesmen/detail", c -> data(row(s, mine(s, c, c.need("id")))));
        s.routes.put("system/cooperate/audit", c -> {
            JsonObject o = mine(s, c, c.need("id"));
            String action = c.need("action"), status = str(o, "cooperateStatus");
            boolean applying = "under_cooperate".equals(status), ending = "in_cooperate_finish".equals(status);
            if (applying && "pass".equals(action)) {
                o.addProperty("cooperateStatus", "in_cooperate");
            } else if (applying && "reject".equals(action)) {
                o.addProperty("cooperateStatus", "reject_cooperate");
            } else if (ending && "passFinish".equals(action)) {
                o.addProperty("cooperateStatus", "finish");
                o.addProperty("finishTime", CourierEndpoints.now());
                return ok();
            } else if (ending && "rejectFinish".equals(action)) {
                o.addProperty("cooperateStatus", "in_cooperate_reject");
                return ok();
            } else {
                throw new BackendServer.Fail(500, "当前状态不能审核");
            }
            o.addProperty("auditTime", CourierEndpoints.now());
            return ok();
        });
        s.routes.put("system/cooperate/finish", c -> {
            JsonObject o = mine(s, c, c.need("id"));
            if (!str(o, "cooperateStatus").startsWith("in_cooperate")) throw new BackendServer.Fail(500, "当前状态不能终止合作");
            o.addProperty("cooperateStatus", "finish");
            o.addProperty("finishTime", CourierEndpoints.now());
            return ok();
        });
        s.routes.put("system/cooperate/changeSwitch", c -> {
            JsonObject o = mine(s, c, c.need("id"));
            if (!str(o, "cooperateStatus").startsWith("in_cooperate")) throw new BackendServer.Fail(500, "未在合作中");
            o.addProperty("onOff", "on".equals(c.need("onOff")) ? "on" : "off");
            return ok();
        });
    }

    private static JsonObject set(BackendServer s) {
        return s.state().seed.getAsJsonObject("sendSetting");
    }

    /** Tab of a status: in_cooperate, in_cooperate_finish and in_cooperate_reject are all "cooperate". */
    private static int tab(String status) {
        for (int i = 1; i < TABS.length; i++) {
            if (TABS[i].equals(status)) return i;
        }
        return 0;
    }

    private static java.util.List<JsonObject> atStation(BackendServer s, BackendServer.Call c) {
        String station = s.stationNumber(c);
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : CourierEndpoints.list(s, "cooperations")) {
            if (station.equals(str(e.getAsJsonObject(), "stationNumber"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject mine(BackendServer s, BackendServer.Call c, String id) {
        for (JsonObject o : atStation(s, c)) {
            if (id.equals(str(o, "id"))) return o;
        }
        throw new BackendServer.Fail(500, "合作记录不存在");
    }

    /** A cooperation as the station sees it: the courier's name, phone, number, the first company and its fee. */
    private static JsonObject row(BackendServer s, JsonObject o) {
        JsonObject r = CourierEndpoints.times(o.deepCopy());
        r.remove("history");
        r.remove("costs");
        JsonObject account = s.state().account(str(o, "salesman"));
        JsonObject salesman = account.getAsJsonObject("salesman");
        r.addProperty("salesmanId", account.get("userId").getAsLong());
        for (String k : new String[]{"name", "phone", "number"}) r.addProperty(k, str(salesman, k));
        Map.Entry<String, JsonElement> first = o.getAsJsonObject("costs").entrySet().iterator().next();
        r.addProperty("expressCompany", first.getKey());
        r.addProperty("cost", first.getValue().getAsDouble());
        if (!r.has("onOff")) r.addProperty("onOff", "off");
        return r;
    }
}
