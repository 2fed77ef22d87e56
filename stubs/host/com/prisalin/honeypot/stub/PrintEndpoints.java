// Stand-in for the app's backend: the printing endpoints (the account's label template, auto-print and offsets; the
// station's problem-parcel registration code), registered into BackendServer. The print settings live on the account.
package com.prisalin.honeypot.stub;

import static com.prisalin.honeypot.stub.BackendServer.data;
import static com.prisalin.honeypot.stub.BackendServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

final class PrintEndpoints {
    private PrintEndpoints() {
    }

    static void register(BackendServer s) {
        s.routes.put("stationUser/info/editTemplate", c -> {
            String template = c.param("pickupCodeTemplate"), auto = c.param("autoPrint");
            String left = c.param("leftOffset"), up = c.param("upOffset");
            if (template == null && auto == null && left == null && up == null) throw new BackendServer.Fail(500, "参数不能为空");
            if (template != null && !isTemplate(s, template)) throw new BackendServer.Fail(500, "模板不存在");
            if (auto != null && !auto.equals("Y") && !auto.equals("N")) throw new BackendServer.Fail(500, "autoPrint取值不正确");
            for (String offset : new String[]{left, up}) {
                if (offset != null && !offset.matches("-?\\d{1,3}")) throw new BackendServer.Fail(500, "偏移量须为整数");
            }
            if (template != null) c.user.addProperty("pickupCodeTemplate", template);
            if (auto != null) c.user.addProperty("autoPrint", auto);
            if (left != null) c.user.addProperty("leftOffset", left);
            if (up != null) c.user.addProperty("upOffset", up);
            return ok();
        });
        s.routes.put("system/operateSet/QRCode", c -> data(new JsonPrimitive("PROBLEM-" + s.stationNumber(c))));
    }

    private static boolean isTemplate(BackendServer s, String label) {
        for (JsonElement e : s.state().dict("pickup_code_template")) {
            if (label.equals(BackendState.str(e.getAsJsonObject(), "dictLabel"))) return true;
        }
        return false;
    }
}
