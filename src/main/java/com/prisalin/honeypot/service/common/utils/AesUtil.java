/*
 * Encrypts and decrypts strings with AES in ECB mode and PKCS5 padding, using the UTF-8 bytes of
 * KEY as the key. The encrypted side is Base64 text. Both methods return null on any failure, such
 * as malformed Base64, a wrong key length, bad padding or a null input.
 */
package com.prisalin.honeypot.service.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 上传证件照片地址的AES加解密（AES/ECB/PKCS5Padding，Base64文本）
 */
public class AesUtil {
    /**
     * 16位密钥，是一个设置项
     */
    public static String KEY = "AES_KEY_PLACEHLD";

    public static String aesEncrypt(String content) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 output on a single line with no newline characters.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String aesDecrypt(String content) {
        try {
            byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key must be 16, 24 or 32 bytes in UTF-8, otherwise init throws and both callers
        // return null.
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
