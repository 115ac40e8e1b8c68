package com.sr.raadan.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password and payload protection shared with the server: encrypt/decrypt are AES (ECB, PKCS5
 * padding) with a key made of the first 16 bytes of the SHA-256 of "com.sr.raadan", carried as
 * Base64 on one line; hash is the SHA-256 of the text as lowercase hex.
 */
public class Security {

    private static final String KEY_SOURCE = "com.sr.raadan";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * Rebuilt on every call, but always the same 16 bytes, which makes this an AES-128 key.
     */
    private static SecretKeySpec key() {
        return new SecretKeySpec(Arrays.copyOf(sha256(KEY_SOURCE), 16), "AES");
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is present on every Java platform, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key());
            // NO_WRAP keeps the Base64 on one line with no line breaks.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key());
            // Bad Base64, a wrong key or bad padding all come out as IllegalStateException.
            return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hash(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : sha256(text))
            hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
