/*
 * Holder for a received message with a body, title, notes and creation date. The date is stored
 * raw and is only formatted when it is read through its getter.
 */
package com.sr.raadan.bean;

import app.ui.DateFormatHelper;

public class FirebaseMessage {
    private String Body;
    /**
     * This field is public, so reading it directly bypasses the formatting done in getDateCreated.
     */
    public String DateCreated;
    private String Notes;
    private String Title;

    public String getBody() {
        return Body;
    }

    /**
     * Returns the stored string passed through DateFormatHelper.formatDateTime, not the raw value.
     */
    public String getDateCreated() {
        return DateFormatHelper.formatDateTime(DateCreated);
    }

    public String getNotes() {
        return Notes;
    }

    public String getTitle() {
        return Title;
    }

    public void setBody(String body) {
        this.Body = body;
    }

    public void setDateCreated(String dateCreated) {
        this.DateCreated = dateCreated;
    }

    public void setNotes(String notes) {
        this.Notes = notes;
    }

    public void setTitle(String title) {
        this.Title = title;
    }
}
