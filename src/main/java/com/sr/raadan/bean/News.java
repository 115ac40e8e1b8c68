/*
 * Holder for a news entry made of a message text and a note, both kept exactly as set.
 */
package com.sr.raadan.bean;

public class News {
    private String Message;
    private String Note;

    public String getMessage() {
        return Message;
    }

    public String getNote() {
        return Note;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public void setNote(String note) {
        this.Note = note;
    }
}
