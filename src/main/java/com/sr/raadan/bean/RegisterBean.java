/*
 * Collects registration form input as nine strings with plain getters and setters. Nothing is
 * checked or defaulted, so any field that is never set stays null.
 */
package com.sr.raadan.bean;

public class RegisterBean {
    private String UserName;
    /**
     * Holds the password exactly as it was passed to setPassword. No hashing or trimming happens
     * in this class.
     */
    private String Password;
    private String Mobile;
    /**
     * Filled in by the caller. The class itself never reads any device data.
     */
    private String DeviceId;
    private String City;
    private String Email;
    private String FullName;
    private String ActivityType;
    /**
     * Free text with no length or format rule here. Like every other field, it may be null.
     */
    private String Notes;

    public String getActivityType() {
        return ActivityType;
    }

    public String getCity() {
        return City;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getEmail() {
        return Email;
    }

    public String getFullName() {
        return FullName;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getNotes() {
        return Notes;
    }

    public String getPassword() {
        return Password;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * Every setter stores its argument unchanged, including null or empty strings.
     */
    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }


}
