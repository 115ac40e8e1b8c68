package com.sr.raadan.bean;

import java.io.Serializable;

/**
 * Holds an access token, its long expiration value and a nested RefershToken. Java serialization
 * of this object depends on RefershToken staying Serializable.
 */
public class TokenResponse implements Serializable {

    public void setExpiration(long expiration) {
        Expiration = expiration;
    }

    public void setRefershToken(RefershToken refershToken) {
        RefershToken = refershToken;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * Declared after the setters that use it. Field position has no effect in Java.
     */
    private long Expiration;

    /**
     * The field has the same name as its type, so getRefershToken writes its return type with the
     * full package path.
     */
    private RefershToken RefershToken;
    private String Token;

    public long getExpiration() {
        return Expiration;
    }

    public com.sr.raadan.bean.RefershToken getRefershToken() {
        return RefershToken;
    }

    public String getToken() {
        return Token;
    }
}
