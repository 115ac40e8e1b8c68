/*
 * Holder for one ledger line: creation date, credit, debit and statement text. The amounts and the
 * date are kept as strings exactly as they were set, so this class does no parsing or number
 * formatting.
 */
package com.sr.raadan.bean;

public class EntryDetails  {

    private String DateCreated;
    private String Credit;
    private String Debit;
    private String Statement;

    public String getCredit() {
        return Credit;
    }

    public String getDateCreated() {
        return DateCreated;
    }

    public String getDebit() {
        return Debit;
    }

    public String getStatement() {
        return Statement;
    }

    public void setCredit(String credit) {
        Credit = credit;
    }

    public void setDateCreated(String dateCreated) {
        this.DateCreated = dateCreated;
    }

    public void setDebit(String debit) {
        Debit = debit;
    }

    public void setStatement(String statement) {
        Statement = statement;
    }
}
