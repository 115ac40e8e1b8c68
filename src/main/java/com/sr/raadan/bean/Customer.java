/*
 * Plain holder for a customer record: its own id, name, mobile and landline numbers, email, city,
 * notes, activity type and active flag. It also holds the ids of the user and the account it is
 * linked to. All fields are private and can only be reached through the accessors below.
 */
package com.sr.raadan.bean;

public class Customer {

    private long Id;
    private String CustomerName;
    private String Mobile;
    private String Tel;
    private String Email;
    private String City;
    private String Notes;
    /**
     * A primitive, so it is false until set. The getter and setter use the bean name "active"
     * rather than the field name.
     */
    private boolean IsActive;
    /**
     * These are linking ids. As primitive longs they read as 0 when never set.
     */
    private long TheUserId;
    private long AccountId;
    private String ActivityType;

    public long getAccountId() {
        return AccountId;
    }

    public String getActivityType() {
        return ActivityType;
    }

    public String getCity() {
        return City;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getEmail() {
        return Email;
    }

    public long getId() {
        return Id;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getNotes() {
        return Notes;
    }

    public String getTel() {
        return Tel;
    }

    public long getTheUserId() {
        return TheUserId;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setAccountId(long accountId) {
        AccountId = accountId;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public void setTheUserId(long theUserId) {
        TheUserId = theUserId;
    }
}
