/*
 * Plain holder for an account record with a numeric id, a number and a name. The fields are
 * private and can only be reached through the accessors.
 */
package com.sr.raadan.bean;

public class Account {
    private long Number;
    private String AccountName;
    private long Id;

    public String getAccountName() {
        return AccountName;
    }

    public long getId() {
        return Id;
    }

    public long getNumber() {
        return Number;
    }

    public void setAccountName(String accountName) {
        this.AccountName = accountName;
    }

    public void setId(long id) {
        this.Id = id;
    }

    public void setNumber(long number) {
        this.Number = number;
    }
}
