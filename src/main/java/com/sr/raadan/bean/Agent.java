/*
 * Serializable holder for an agent's profile and login details: name, contact data, city, activity
 * type, notes, device id, user name, password and an active flag. Because it implements
 * Serializable, a whole instance can be put into an Intent or Bundle as a Serializable extra.
 */
package com.sr.raadan.bean;

import java.io.Serializable;

public class Agent implements Serializable {

    private String AgentName;
    private String Mobile;
    private String Email;
    private String City;
    private String ActivityType;
    private String Notes;
    private String DeviceId;

    /**
     * This field is not transient, so it is kept as set and is written out whenever the object is
     * serialized.
     */
    private String Password;
    private String UserName;
    /**
     * A primitive, so it is false until setActive is called. The accessors expose it under the
     * bean name "active".
     */
    private boolean isActive;

    public String getActivityType() {
        return ActivityType;
    }

    public String getAgentName() {
        return AgentName;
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

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setActivityType(String activityType) {
        this.ActivityType = activityType;
    }

    public void setAgentName(String agentName) {
        this.AgentName = agentName;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public void setDeviceId(String deviceId) {
        this.DeviceId = deviceId;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }

    public void setNotes(String notes) {
        this.Notes = notes;
    }

    public void setPassword(String password) {
        this.Password = password;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }
}
