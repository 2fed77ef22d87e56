// Stand-in for the app's backend: the endpoints of one area of the app, registered into BackendServer.
// Money (seed key "money"): the station wallet, its payout account, withdrawals and the couriers' per-parcel charges.
package com.prisalin.honeypot.stub;

import static com.prisalin.honeypot.stub.BackendServer.data;
import static com.prisalin.honeypot.stub.BackendServer.ok;
import static com.prisalin.honeypot.stub.BackendServer.page;
import static com.prisalin.honeypot.stub.BackendState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MoneyEndpoints {
    private MoneyEndpoints() {
    }

    static void register(BackendServer s) {
        s.routes.put("pay/wallet/query", c -> {
            s.station(c);
            return data(money(s).getAsJsonObject("wallet").deepCopy());
        });
        s.routes.put("user/station/account/query", c -> {
            s.station(c);
            return data(money(s).getAsJsonObject("account").deepCopy());
        });
        s.routes.put("user/station/account/findAlipayUserInfo", c -> {
            s.station(c);
            JsonElement id = money(s).getAsJsonObject("alipayUsers").get(c.need("authCode"));
            if (id == null) throw new BackendServer.Fail(500, "支付宝授权码无效");
            JsonObject u = new JsonObject();
            u.addProperty("userId", id.getAsString());
            return data(u);
        });
        // WeChat's sign-in API (no app token): a code the user approved, once, for a token, then the user's profile
        s.routes.put("sns/oauth2/access_token", c -> {
            // Only the code is read here: WeChat's real token endpoint also requires the app's
            // appid and secret and rejects wrong ones, while this stub accepts any. An unused
            // WeChat code also lapses after about five minutes, while here a seeded code stays
            // valid until it is first exchanged.
            JsonElement openId = money(s).getAsJsonObject("wxCodes").remove(c.need("code"));
            if (openId == null) return wxError(40029, "invalid code");
            String token = "WXTOKEN-" + money(s).getAsJsonObject("wxTokens").size();
            money(s).getAsJsonObject("wxTokens").add(token, openId);
            JsonObject t = new JsonObject();
            t.addProperty("access_token", token);
            // The reply says the token lasts 7200 seconds, as WeChat does. Tokens stored in
            // wxTokens never expire in this stub, so sns/userinfo keeps accepting them, whereas
            // WeChat rejects an access token once that time has passed.
            t.addProperty("expires_in", 7200);
            t.addProperty("refresh_token", "R" + token);
            t.add("openid", openId);
            t.addProperty("scope", "snsapi_userinfo");
            return t;
        });
        s.routes.put("sns/userinfo", c -> {
            JsonElement openId = money(s).getAsJsonObject("wxTokens").get(c.need("access_token"));
            if (openId == null || !openId.getAsString().equals(c.need("openid"))) return wxError(40001, "invalid credential, access_token is invalid or not latest");
            JsonObject u = money(s).getAsJsonObject("wxUsers").getAsJsonObject(openId.getAsString()).deepCopy();
            u.add("openid", openId);
            return u;
        });
        s.routes.put("user/station/account/bind", c -> {
            s.station(c);
            String choice = c.need("choice");
            JsonObject account = money(s).getAsJsonObject("account");
            if ("alipay".equals(choice)) {
                account.addProperty("alipayAccount", c.need("alipayAccount"));
            } else if ("wxpay".equals(choice)) {
                account.addProperty("openId", c.need("openId"));
                account.addProperty("wxNickName", c.need("wxNickName"));
            } else {
                throw new BackendServer.Fail(500, "收款方式错误");
            }
            account.addProperty("choice", choice);
            return ok();
        });
        s.routes.put("pay/withdraw/calculate", c -> {
            s.station(c);
            BigDecimal amount = amount(c.need("amount"));
            BigDecimal fee = amount.multiply(BigDecimal.valueOf(money(s).get("feeRate").getAsDouble())).setScale(2, RoundingMode.UP);
            JsonObject d = new JsonObject();
            d.addProperty("procedureFee", fee.toPlainString());
            d.addProperty("arrivalAmount", amount.subtract(fee).max(BigDecimal.ZERO).toPlainString());
            d.addProperty("rate", money(s).get("feeRate").getAsString());
            return data(d);
        });
        s.routes.put("pay/withdraw/commit", c -> {
            s.station(c);
            String type = c.need("type");
            BigDecimal amount = amount(c.need("amount"));
            JsonObject account = money(s).getAsJsonObject("account");
            String to = str(account, "wxpay".equals(type) ? "openId" : "alipay".equals(type) ? "alipayAccount" : "none");
            if (to.isEmpty()) throw new BackendServer.Fail(500, "未绑定该提现方式");
            JsonObject wallet = money(s).getAsJsonObject("wallet");
            BigDecimal balance = wallet.get("balance").getAsBigDecimal();
            if (amount.signum() <= 0 || amount.compareTo(balance) > 0) throw new BackendServer.Fail(500, "提现金额不正确");
            wallet.addProperty("balance", balance.subtract(amount).doubleValue());
            JsonObject w = new JsonObject();
            w.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            w.addProperty("type", type);
            w.addProperty("amount", amount.toPlainString());
            w.addProperty("status", "申请中");
            money(s).getAsJsonArray("withdrawals").add(w);
            return BackendServer.reply(200, "提交成功");
        });
        s.routes.put("pay/withdraw/findTotalByStationNumber", c -> {
            s.station(c);
            BigDecimal withdrawn = BigDecimal.ZERO;
            for (JsonElement w : money(s).getAsJsonArray("withdrawals")) {
                withdrawn = withdrawn.add(w.getAsJsonObject().get("amount").getAsBigDecimal());
            }
            JsonObject d = new JsonObject();
            d.addProperty("actualAmount", money(s).getAsJsonObject("wallet").get("balance").getAsBigDecimal().toPlainString());
            d.addProperty("withdrawAmount", withdrawn.toPlainString());
            return data(d);
        });
        s.routes.put("pay/withdraw/list", c -> {
            s.station(c);
            JsonArray newest = new JsonArray();
            JsonArray all = money(s).getAsJsonArray("withdrawals");
            for (int i = all.size() - 1; i >= 0; i--) newest.add(all.get(i));
            return page(c, newest);
        });
        s.routes.put("report/receiving/summary", c -> {
            String station = s.stationNumber(c);
            Map<String, BigDecimal[]> days = new LinkedHashMap<>();
            for (JsonObject ch : charges(s)) {
                if (!station.equals(str(ch, "stationNumber"))) continue;
                BigDecimal[] d = days.computeIfAbsent(str(ch, "createTime").substring(0, 10), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                d[0] = d[0].add(BigDecimal.ONE);
                if ("success".equals(str(ch, "chargeStatus"))) d[1] = d[1].add(ch.get("chargeAmount").getAsBigDecimal());
            }
            JsonArray rows = new JsonArray();
            days.entrySet().stream().sorted(Map.Entry.<String, BigDecimal[]>comparingByKey().reversed()).forEach(e -> {
                JsonObject r = new JsonObject();
                r.addProperty("date", e.getKey());
                r.addProperty("orderInCount", e.getValue()[0].toPlainString());
                r.addProperty("totalPrice", e.getValue()[1].doubleValue());
                rows.add(r);
            });
            JsonObject o = page(c, rows);
            o.add("row", o.remove("rows"));
            return o;
        });
        s.routes.put("report/receiving/expressCompanyDetail", c -> {
            String station = s.stationNumber(c), date = c.need("date");
            Map<String, BigDecimal[]> companies = new LinkedHashMap<>();
            for (JsonObject ch : charges(s)) {
                if (!station.equals(str(ch, "stationNumber")) || !str(ch, "createTime").startsWith(date)) continue;
                // count, income, refunded count, refunded amount
                BigDecimal[] d = companies.computeIfAbsent(str(ch, "expressCompany"), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
                BigDecimal amount = ch.get("chargeAmount").getAsBigDecimal();
                d[0] = d[0].add(BigDecimal.ONE);
                if (!"fail".equals(str(ch, "chargeStatus"))) d[1] = d[1].add(amount);
                if ("refund".equals(str(ch, "chargeStatus")) && "pass".equals(str(ch, "audit"))) {
                    d[2] = d[2].add(BigDecimal.ONE);
                    d[3] = d[3].add(amount);
                }
            }
            JsonArray rows = new JsonArray();
            companies.forEach((company, d) -> {
                JsonObject r = new JsonObject();
                r.addProperty("expressCompany", company);
                r.addProperty("orderInCount", d[0].toPlainString());
                r.addProperty("totalPrice", d[1].doubleValue());
                r.addProperty("refundSum", d[2].toPlainString());
                r.addProperty("refundPirce", d[3].doubleValue());
                r.addProperty("totalAmount", d[1].subtract(d[3]).doubleValue());
                rows.add(r);
            });
            return page(c, rows);
        });
        s.routes.put("pay/salesmenCharge/list", c -> {
            boolean station = "station".equals(c.need("loginType"));
            String owner = station ? s.stationNumber(c) : str(c.user, "username");
            String begin = c.param("beginTime"), end = c.param("endTime"), text = c.param("numberOrPhoneOrName");
            JsonArray rows = new JsonArray();
            for (JsonObject ch : charges(s)) {
                String day = str(ch, "createTime").substring(0, 10);
                if (!owner.equals(str(ch, station ? "stationNumber" : "salesman"))
                        || !matches(c, ch, "expressStatus") || !matches(c, ch, "stationNumber")
                        || !matches(c, ch, "chargeStatus") || !matches(c, ch, "expressCompany")
                        || "refund".equals(c.param("showRefund")) && !"success".equals(str(ch, "chargeStatus"))
                        || begin != null && begin.length() >= 10 && day.compareTo(begin.substring(0, 10)) < 0
                        || end != null && end.length() >= 10 && day.compareTo(end.substring(0, 10)) > 0
                        || text != null && !text.isEmpty() && !(str(ch, "expressNumber").contains(text)
                        || str(ch, "addresseePhone").contains(text) || str(ch, "name").contains(text))) {
                    continue;
                }
                rows.add(ch);
            }
            return page(c, rows);
        });
        s.routes.put("pay/salesmenCharge/charge", c -> {
            String station = s.stationNumber(c);
            int charged = 0;
            for (JsonElement e : c.json.getAsJsonObject().getAsJsonArray("chargeList")) {
                JsonObject ch = charge(s, str(e.getAsJsonObject(), "id"));
                if (!station.equals(str(ch, "stationNumber")) || !"fail".equals(str(ch, "chargeStatus"))) continue;
                JsonObject salesman = s.state().account(str(ch, "salesman")).getAsJsonObject("salesman");
                BigDecimal amount = ch.get("chargeAmount").getAsBigDecimal(), balance = salesman.get("balance").getAsBigDecimal();
                if (balance.compareTo(amount) < 0) continue;
                salesman.addProperty("balance", balance.subtract(amount).doubleValue());
                ch.addProperty("chargeStatus", "success");
                addIncome(s, amount);
                charged++;
            }
            if (charged == 0) throw new BackendServer.Fail(500, "扣款失败，业务员余额不足");
            return BackendServer.reply(200, "扣款成功" + charged + "笔");
        });
        s.routes.put("pay/salesmenCharge/refund", c -> {
            String remark = c.need("remark"), me = str(c.user, "username");
            for (String id : c.need("ids").split(",")) {
                JsonObject ch = charge(s, id.trim());
                if (!me.equals(str(ch, "salesman")) || !"success".equals(str(ch, "chargeStatus"))) {
                    throw new BackendServer.Fail(500, "该记录不可退款");
                }
                ch.addProperty("chargeStatus", "refund");
                ch.addProperty("audit", "unCheck");
                ch.addProperty("remark", remark);
            }
            return BackendServer.reply(200, "申请退款成功");
        });
        s.routes.put("pay/salesmenCharge/orderRefund", c -> {
            String station = s.stationNumber(c), text = c.param("numberOrPhoneOrName");
            List<String> audits = Arrays.asList(c.need("audit").split(","));
            JsonArray rows = new JsonArray();
            for (JsonObject ch : charges(s)) {
                if (station.equals(str(ch, "stationNumber")) && "refund".equals(str(ch, "chargeStatus"))
                        && audits.contains(str(ch, "audit"))
                        && (text == null || str(ch, "expressNumber").contains(text) || str(ch, "addresseePhone").contains(text))) {
                    rows.add(ch);
                }
            }
            JsonObject p = page(c, rows);
            JsonObject d = new JsonObject();
            d.add("total", p.remove("total"));
            d.add("rows", p.remove("rows"));
            return data(d);
        });
        s.routes.put("pay/salesmenCharge/audit", c -> {
            String station = s.stationNumber(c);
            JsonArray list = c.json.getAsJsonObject().getAsJsonArray("chargeList");
            if (list == null || list.isEmpty()) throw new BackendServer.Fail(500, "未选择审核记录");
            for (JsonElement e : list) {
                JsonObject a = e.getAsJsonObject(), ch = charge(s, str(a, "id"));
                String audit = str(a, "audit");
                if (!station.equals(str(ch, "stationNumber")) || !"unCheck".equals(str(ch, "audit"))) continue;
                if ("refuse".equals(audit)) {
                    if (str(a, "reasons").isEmpty()) throw new BackendServer.Fail(500, "拒绝原因不能为空");
                    ch.addProperty("reasons", str(a, "reasons"));
                } else if ("pass".equals(audit)) {
                    JsonObject salesman = s.state().account(str(ch, "salesman")).getAsJsonObject("salesman");
                    BigDecimal amount = ch.get("chargeAmount").getAsBigDecimal();
                    salesman.addProperty("balance", salesman.get("balance").getAsBigDecimal().add(amount).doubleValue());
                    addIncome(s, amount.negate());
                } else {
                    throw new BackendServer.Fail(500, "审核结果错误");
                }
                ch.addProperty("audit", audit);
            }
            return BackendServer.reply(200, "审核成功");
        });
    }

    static JsonObject money(BackendServer s) {
        return s.state().seed.getAsJsonObject("money");
    }

    private static BigDecimal amount(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(500, "金额格式错误");
        }
    }

    private static void addIncome(BackendServer s, BigDecimal amount) {
        JsonObject wallet = money(s).getAsJsonObject("wallet");
        wallet.addProperty("balance", wallet.get("balance").getAsBigDecimal().add(amount).doubleValue());
        wallet.addProperty("income", wallet.get("income").getAsBigDecimal().add(amount).doubleValue());
    }

    private static boolean matches(BackendServer.Call c, JsonObject o, String key) {
        String v = c.param(key);
        return v == null || v.isEmpty() || v.equals(str(o, key));
    }

    /** The charges, their seed times "today[-N] HH:mm:ss" made dates of the server's days, each in its parcel's current state. */
    static List<JsonObject> charges(BackendServer s) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : money(s).getAsJsonArray("charges")) {
            JsonObject ch = e.getAsJsonObject();
            String t = str(ch, "createTime");
            if (t.startsWith("today")) {
                int sp = t.indexOf(' ');
                int back = sp > 5 ? Integer.parseInt(t.substring(6, sp)) : 0;
                ch.addProperty("createTime", LocalDate.now().minusDays(back) + t.substring(sp));
            }
            for (JsonElement p : s.state().ofStation(s.state().parcels, str(ch, "stationNumber"))) {
                if (str(p.getAsJsonObject(), "expressNumber").equals(str(ch, "expressNumber"))) ch.add("expressStatus", p.getAsJsonObject().get("expressStatus"));
            }
            out.add(ch);
        }
        return out;
    }

    /** WeChat's own error answer. */
    private static JsonObject wxError(int code, String msg) {
        JsonObject e = new JsonObject();
        e.addProperty("errcode", code);
        e.addProperty("errmsg", msg);
        return e;
    }

    private static JsonObject charge(BackendServer s, String id) {
        for (JsonObject ch : charges(s)) {
            if (str(ch, "id").equals(id)) return ch;
        }
        throw new BackendServer.Fail(500, "记录不存在：" + id);
    }
}
