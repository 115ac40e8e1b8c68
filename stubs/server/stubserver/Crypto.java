// Part of the stub server (ours, for development and tests): password cipher, hashes and tokens.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the stub server (see StubServer): the server side of the app's Security scheme
 * (AES/ECB/PKCS5Padding keyed by the first 16 bytes of SHA-256 of "com.sr.raadan", Base64; SHA-256
 * hex hashes) and the HS256 JSON web tokens it hands out at login.
 */
final class Crypto {

    private static final Gson GSON = new Gson();
    private static final byte[] TOKEN_KEY = new byte[32];

    static {
        // a new signing key for every server run: tokens of an earlier run are refused
        new SecureRandom().nextBytes(TOKEN_KEY);
    }

    private Crypto() {
    }

    static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hash(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : sha256(text))
            hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** Reverses the app's Security.encrypt; null when the text is not such a cipher text. */
    static String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(sha256("com.sr.raadan"), 16), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static String sign(JsonObject claims) {
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        String head = enc.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = enc.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + enc.encodeToString(mac(head + "." + body));
    }

    /** The claims of a token this run signed and that has not expired, else null. */
    static JsonObject verify(String token) {
        try {
            String[] parts = token.split("\\.");
            if (parts.length != 3)
                return null;
            byte[] expected = mac(parts[0] + "." + parts[1]);
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2])))
                return null;
            JsonObject claims = GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), JsonObject.class);
            if (claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000)
                return null;
            return claims;
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] mac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(TOKEN_KEY, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
