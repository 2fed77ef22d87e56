/*
 * Signs request parameters with a shared secret. The secret wraps the key-value pairs joined in
 * key order, and the SHA-1 of that UTF-8 text comes back as upper-case hex.
 */
package com.prisalin.honeypot.service.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * ROP请求签名：密钥 + 按参数名排序的"名值"串 + 密钥，取SHA-1大写十六进制
 */
public class RopUtils {

    public static String sign(Map<String, String> parameters, String secret) {
        StringBuilder builder = new StringBuilder(secret);
        // TreeMap sorts keys in natural order, so the result does not depend on the order of the
        // caller's map. Example: {b=2, a=1} with secret s hashes the text sa1b2s.
        for (Map.Entry<String, String> entry : new TreeMap<>(parameters).entrySet()) {
            builder.append(entry.getKey()).append(entry.getValue());
        }
        builder.append(secret);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(builder.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02X writes each byte as two upper-case hex digits (10 gives 0A, -1 gives FF),
                // so the 20-byte digest always becomes 40 characters.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
