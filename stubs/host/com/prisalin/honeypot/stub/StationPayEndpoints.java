// Stand-in for the app's backend: the endpoints of one area of the app, registered into BackendServer.
// Station money and cameras (seed key "stationPay"): SMS bundles and their orders, the courier wallet's recharge packages
// and orders, the station's cameras and the video platform their players call (connections, daily recordSchedule).
// The SMS balance is the shared stockIn.smsBalance.
// Orders are paid only when the billing stand-in (the payment platform) reports them paid: its answer is "unpaid"
// (order field "billing"), which only a test changes.
package com.prisalin.honeypot.stub;

import static com.prisalin.honeypot.stub.BackendServer.data;
import static com.prisalin.honeypot.stub.BackendState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class StationPayEndpoints {
    private StationPayEndpoints() {
    }

    static void register(BackendServer s) {
        s.routes.put("message/combo/list", c -> {
            s.station(c);
            return data(pay(s).getAsJsonArray("combos").deepCopy());
        });
        s.routes.put("pay/wallet/balance", c -> {
            s.station(c);
            return data(new JsonPrimitive(smsBalance(s)));
        });
        s.routes.put("pay/appPay", c -> {
            s.station(c);
            JsonObject combo = combo(s, c.need("comboId"));
            int count = Integer.parseInt(c.need("comboAmount"));
            if (count < 1) throw new BackendServer.Fail(500, "购买份数不正确");
            BigDecimal amount = combo.get("smsAmount").getAsBigDecimal().multiply(BigDecimal.valueOf(count));
            JsonObject order = order(s, c.need("payType"), amount);
            order.addProperty("comboId", combo.get("id").getAsInt());
            order.addProperty("payCount", (combo.get("smsCount").getAsInt()) * count);
            order.addProperty("smsGive", combo.get("smsGive").getAsInt() * count);
            JsonObject wallet = MoneyEndpoints.money(s).getAsJsonObject("wallet");
            if ("y".equals(c.param("switches")) && wallet.get("balance").getAsBigDecimal().compareTo(amount) >= 0) {
                // paid from the station's income balance: no payment platform involved
                wallet.addProperty("balance", wallet.get("balance").getAsBigDecimal().subtract(amount).doubleValue());
                order.addProperty("payType", "balance");
                order.addProperty("billing", "paid");
                settle(s, order);
                // "1" as a string: the Alipay branch checks the data's string form, the WeChat branch reads a String
                return data(new JsonPrimitive("1"));
            }
            return payInfo(order);
        });
        s.routes.put("pay/salesmen/wallet/combo", c -> {
            CourierEndpoints.salesman(c);
            return data(pay(s).getAsJsonArray("walletCombos").deepCopy());
        });
        s.routes.put("pay/salesmen/appPay", c -> {
            JsonObject me = CourierEndpoints.salesman(c);
            BigDecimal amount;
            try {
                amount = new BigDecimal(c.need("transactionAmount"));
            } catch (NumberFormatException e) {
                throw new BackendServer.Fail(500, "充值金额格式错误");
            }
            if (amount.signum() <= 0) throw new BackendServer.Fail(500, "充值金额必须大于0");
            JsonObject order = order(s, c.need("payType"), amount);
            order.addProperty("salesman", str(me, "username"));
            return payInfo(order);
        });
        s.routes.put("pay/payInfo/getInfo", c -> {
            s.station(c);
            String number = c.need("orderNumber");
            for (JsonElement e : pay(s).getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (number.equals(str(o, "orderNumber"))) {
                    if ("paid".equals(str(o, "billing"))) settle(s, o);
                    JsonObject d = new JsonObject();
                    d.addProperty("payStatus", str(o, "payStatus"));
                    return data(d);
                }
            }
            throw new BackendServer.Fail(500, "订单不存在");
        });
        s.routes.put("pay/payInfo/list", c -> {
            s.station(c);
            String status = c.param("payStatus");
            JsonArray rows = new JsonArray();
            JsonArray orders = pay(s).getAsJsonArray("orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i).getAsJsonObject();
                if (!o.has("salesman") && (status == null || status.equals(str(o, "payStatus")))) rows.add(o);
            }
            return BackendServer.page(c, rows);
        });
        s.routes.put("system/monitor/list", c -> {
            s.station(c);
            JsonArray out = new JsonArray();
            for (JsonElement m : pay(s).getAsJsonArray("monitors")) {
                JsonObject r = new JsonObject();
                r.addProperty("indexCode", str(m.getAsJsonObject(), "indexCode"));
                r.addProperty("name", str(m.getAsJsonObject(), "name"));
                out.add(r);
            }
            return data(out);
        });
        s.routes.put("system/monitor/token", c -> {
            s.station(c);
            String code = c.need("indexCode");
            for (JsonElement m : pay(s).getAsJsonArray("monitors")) {
                if (code.equals(str(m.getAsJsonObject(), "indexCode"))) {
                    if (!m.getAsJsonObject().get("online").getAsBoolean()) throw new BackendServer.Fail(500, "设备不在线");
                    JsonObject d = new JsonObject();
                    d.addProperty("token", "MT-" + code + "-" + UUID.randomUUID().toString().substring(0, 8));
                    m.getAsJsonObject().add("token", d.get("token"));
                    return data(d);
                }
            }
            throw new BackendServer.Fail(500, "设备不存在");
        });
        // The video platform the camera players call (PlayApi): a separate service, answered without the app's token.
        s.routes.put("opensdk/buildConnection", c -> {
            String token = c.need("authToken");
            for (JsonElement m : pay(s).getAsJsonArray("monitors")) {
                if (token.equals(str(m.getAsJsonObject(), "token"))) {
                    JsonObject conn = new JsonObject();
                    conn.addProperty("clientToken", "CT-" + UUID.randomUUID());
                    conn.addProperty("indexCode", str(m.getAsJsonObject(), "indexCode"));
                    pay(s).getAsJsonArray("connections").add(conn);
                    return platform(conn.deepCopy());
                }
            }
            throw new BackendServer.Fail(500, "授权无效");
        });
        s.routes.put("opensdk/keepHeartbeat", c -> {
            connection(s, c);
            return platform(new JsonObject());
        });
        s.routes.put("opensdk/startPlayback", c -> {
            JsonObject conn = connection(s, c), d = new JsonObject();
            String start = c.need("startTime"), end = c.need("endTime"), day = start.substring(0, 10);
            String url = "rtsp://" + str(conn, "indexCode") + "/playback";
            StringBuilder vrm = new StringBuilder("<QueryResponse><SegmentListPlayUrl>" + url + "</SegmentListPlayUrl>");
            for (JsonElement r : monitor(s, str(conn, "indexCode")).getAsJsonArray("recordSchedule")) {
                String b = day + " " + r.getAsJsonArray().get(0).getAsString(), e = day + " " + r.getAsJsonArray().get(1).getAsString();
                if (b.compareTo(end) <= 0 && e.compareTo(start) >= 0) {
                    vrm.append("<RecordSegment><BeginTime>").append(b.replace(' ', 'T')).append(".000</BeginTime><EndTime>")
                            .append(e.replace(' ', 'T')).append(".000</EndTime></RecordSegment>");
                }
            }
            JsonObject info = new JsonObject(), q = new JsonObject(), u = new JsonObject();
            q.addProperty("vrmResult", vrm.append("</QueryResponse>").toString());
            u.addProperty("sub", url);
            info.add("queryVrm", q);
            info.add("url", u);
            conn.addProperty("playback", start + "~" + end);
            return platform(sealed(c, info));
        });
        s.routes.put("opensdk/stopPlayback", c -> {
            connection(s, c).remove("playback");
            return platform(new JsonObject());
        });
        s.routes.put("opensdk/destroyConnection", c -> {
            pay(s).getAsJsonArray("connections").remove(connection(s, c));
            return platform(new JsonObject());
        });
    }

    /** The platform's answers: code "0" on success. */
    private static JsonObject platform(JsonObject o) {
        o.addProperty("code", "0");
        return o;
    }

    private static JsonObject connection(BackendServer s, BackendServer.Call c) {
        String token = c.need("clientToken");
        for (JsonElement e : pay(s).getAsJsonArray("connections")) {
            if (token.equals(str(e.getAsJsonObject(), "clientToken"))) return e.getAsJsonObject();
        }
        throw new BackendServer.Fail(500, "连接不存在");
    }

    private static JsonObject monitor(BackendServer s, String code) {
        for (JsonElement m : pay(s).getAsJsonArray("monitors")) {
            if (code.equals(str(m.getAsJsonObject(), "indexCode"))) return m.getAsJsonObject();
        }
        throw new BackendServer.Fail(500, "设备不存在");
    }

    /** The protocol's stream data: para is the info AES-encrypted with a fresh key, key is that key RSA-encrypted with the caller's public key. */
    private static JsonObject sealed(BackendServer.Call c, JsonObject info) {
        try {
            Base64.Decoder b64 = Base64.getDecoder();
            PublicKey pub = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                    new BigInteger(b64.decode(c.need("modulus"))), new BigInteger(b64.decode(c.need("exponent")))));
            String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding"), aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            rsa.init(Cipher.ENCRYPT_MODE, pub);
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            JsonObject o = new JsonObject();
            o.addProperty("key", Base64.getEncoder().encodeToString(rsa.doFinal(key.getBytes(StandardCharsets.UTF_8))));
            o.addProperty("para", Base64.getEncoder().encodeToString(aes.doFinal(info.toString().getBytes(StandardCharsets.UTF_8))));
            return o;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new BackendServer.Fail(500, "公钥无效");
        }
    }

    static JsonObject pay(BackendServer s) {
        return s.state().seed.getAsJsonObject("stationPay");
    }

    private static int smsBalance(BackendServer s) {
        return s.state().seed.getAsJsonObject("stockIn").get("smsBalance").getAsInt();
    }

    private static JsonObject combo(BackendServer s, String id) {
        for (JsonElement e : pay(s).getAsJsonArray("combos")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        throw new BackendServer.Fail(500, "套餐不存在");
    }

    private static JsonObject order(BackendServer s, String payType, BigDecimal amount) {
        if (!"alipay".equals(payType) && !"wxpay".equals(payType)) throw new BackendServer.Fail(500, "支付方式错误");
        JsonObject o = new JsonObject();
        o.addProperty("orderNumber", "PO" + System.nanoTime());
        o.addProperty("payType", payType);
        o.addProperty("payAmount", amount.doubleValue());
        o.addProperty("payStatus", "unPay");
        o.addProperty("billing", "unpaid");
        o.addProperty("createTime", CourierEndpoints.now());
        pay(s).getAsJsonArray("orders").add(o);
        return o;
    }

    /** What the app hands to the payment SDK: Alipay's order string, or WeChat's request fields as a JSON string. */
    private static JsonObject payInfo(JsonObject order) {
        String number = str(order, "orderNumber");
        if ("alipay".equals(str(order, "payType"))) {
            JsonObject d = new JsonObject();
            d.addProperty("orderNumber", number);
            d.addProperty("orderInfo", "out_trade_no=" + number + "&total_amount=" + str(order, "payAmount"));
            return data(d);
        }
        JsonObject w = new JsonObject();
        w.addProperty("appid", "WX_APP_ID_PLACEHOLDER");
        w.addProperty("partnerid", "stand-in");
        w.addProperty("prepayid", "prepay-" + number);
        w.addProperty("package", "Sign=WXPay");
        w.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        w.addProperty("sign", "stand-in");
        w.addProperty("orderNumber", number);
        // the station's pay/appPay carries it as a string, the courier's as an object
        return data(order.has("salesman") ? w : new JsonPrimitive(w.toString()));
    }

    /** A paid order once: the station's SMS count or the courier's wallet grows by it. */
    private static void settle(BackendServer s, JsonObject o) {
        if ("success".equals(str(o, "payStatus"))) return;
        o.addProperty("payStatus", "success");
        if (o.has("salesman")) {
            JsonObject m = s.state().account(str(o, "salesman")).getAsJsonObject("salesman");
            m.addProperty("balance", m.get("balance").getAsBigDecimal().add(o.get("payAmount").getAsBigDecimal()).doubleValue());
        } else {
            JsonObject stock = s.state().seed.getAsJsonObject("stockIn");
            stock.addProperty("smsBalance", smsBalance(s) + o.get("payCount").getAsInt() + o.get("smsGive").getAsInt());
        }
    }
}
