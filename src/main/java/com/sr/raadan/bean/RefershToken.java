/*
 * Holds a token string with a long expiration value, and the object can be Java-serialized.
 */
package com.sr.raadan.bean;

import java.io.Serializable;

public class RefershToken implements Serializable {
    public String token;
    public long expiration;

    public long getExpiration() {
        return expiration;
    }

    public String getToken() {
        return token;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // The output includes the full token text as well as the expiration.
        return "RefershToken{" +
                "token='" + token + '\'' +
                ", expiration=" + expiration +
                '}';
    }
}
