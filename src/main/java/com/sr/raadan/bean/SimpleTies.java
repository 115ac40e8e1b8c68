/*
 * Holds one record: an id, a number, two account ids, an amount, a statement text and a creation
 * date kept as a string.
 */
package com.sr.raadan.bean;

public class SimpleTies {

    /**
     * All four ids default to 0 until they are set. Nothing here checks that they are distinct or
     * positive.
     */
    private long Id,Number,AccountId,ExchangeAccountId;
    /**
     * No sign or range rule applies, so negative amounts are stored as given.
     */
    private double Amount;
    private String Statement;
    /**
     * Unlike the other fields this one is public, so it can be set directly as well as through
     * setDateCreated. It is kept as text and never parsed here.
     */
    public String DateCreated;

    public long getAccountId() {
        return AccountId;
    }

    public double getAmount() {
        return Amount;
    }

    public String getDateCreated() {
        return DateCreated;
    }

    public long getExchangeAccountId() {
        return ExchangeAccountId;
    }

    public long getId() {
        return Id;
    }

    public long getNumber() {
        return Number;
    }

    public String getStatement() {
        return Statement;
    }

    public void setAccountId(long accountId) {
        AccountId = accountId;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setDateCreated(String dateCreated) {
        DateCreated = dateCreated;
    }

    public void setExchangeAccountId(long exchangeAccountId) {
        ExchangeAccountId = exchangeAccountId;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setNumber(long number) {
        Number = number;
    }

    public void setStatement(String statement) {
        Statement = statement;
    }
}
