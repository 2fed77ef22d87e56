/*
 * Static crypto helpers for the stream answers. generateRSAKeyPair makes the key pair whose public
 * parts go into the request, decryptData recovers the symmetric key with the private part, and
 * Decrypt applies that key to the Base64 para text.
 */
package com.dalsabex.opensdk.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 取流应答的解密：先用本地 RSA 私钥解出密钥，再用该密钥（AES）解出取流信息
 */
public class RSAUtils {

    /**
     * keyLength is in bits, for example 2048; an unsupported length makes initialize throw, and a
     * missing RSA provider is rethrown unchecked, since every Java platform must supply RSA.
     */
    public static KeyPair generateRSAKeyPair(int keyLength) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(keyLength);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * RSA（PKCS1 填充）私钥解密，失败时返回空数组
     */
    public static byte[] decryptData(byte[] data, PrivateKey privateKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            // An empty array signals failure, so callers must check its length before building a
            // key from the result.
            return new byte[0];
        }
    }

    /**
     * AES（ECB、PKCS5 填充）解密
     *
     * @param content Base64 的密文
     * @param key     密钥，UTF-8 编码后长度须为 16/24/32 字节
     */
    public static String Decrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The UTF-8 bytes of the key string are the raw AES key, so 16 ASCII characters give 16
        // bytes and thus AES-128.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
