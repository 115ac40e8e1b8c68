/*
 * Holds a user's username, password, device id, access and refresh tokens and a long expiration
 * value. The object can be Java-serialized.
 */
package com.sr.raadan.bean;

import java.io.Serializable;

public class User implements Serializable {


    private String Username;
    /**
     * None of the fields is transient, so the password and both tokens are all written out when
     * the object is serialized.
     */
    private String Password;
    private String AccessToken;
    private String DeviceId;

    public String getAccessToken() {
        return AccessToken;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public long getExpiration() {
        return Expiration;
    }

    public String getPassword() {
        return Password;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public String getUsername() {
        return Username;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setExpiration(long expiration) {
        Expiration = expiration;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }

    public void setUsername(String username) {
        Username = username;
    }

    /**
     * RefreshToken and Expiration are declared after the methods. Their position has no effect on
     * access or serialization.
     */
    private String RefreshToken;
    private long Expiration;
}
