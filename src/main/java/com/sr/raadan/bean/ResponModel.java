/*
 * Generic wrapper for a server reply: a payload of type T, a message and a success flag.
 */
package com.sr.raadan.bean;

import java.io.Serializable;

public class ResponModel<T> implements Serializable {
    /**
     * Serialization only works if the object actually stored here is also Serializable. Otherwise
     * writing the object throws NotSerializableException.
     */
    private T Data;
    private String Message;
    private boolean Success;

    public T getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setData(T data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }
}
