/*
 * Holder for a push-messaging token registered to a user, with notes and an active flag.
 */
package com.sr.raadan.bean;

public class FirebaseToken {
    private String  Token;
    private String Notes;
    /**
     * A primitive flag, false until setActive is called. The accessors expose it as "active".
     */
    private boolean IsActive;
    /**
     * The owning user's id. It reads as 0 when never set.
     */
    private long TheUserId;

    public String getNotes() {
        return Notes;
    }

    public long getTheUserId() {
        return TheUserId;
    }

    public String getToken() {
        return Token;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public void setTheUserId(long theUserId) {
        TheUserId = theUserId;
    }

    public void setToken(String token) {
        Token = token;
    }
}
