/*
 * Holder for a registered device: a numeric record id, a device identifier string, a name, a
 * version, the owning user's id and an active flag.
 */
package com.sr.raadan.bean;

public class Device {

    /**
     * The fields are public, so they can be read or changed directly as well as through the
     * accessors below.
     */
    public long ID;
    public String DeviceId;

    public String DeviceName;
    public String DeviceVesion;
    public long TheUserId;
    /**
     * A primitive, so it is false until setActive is called.
     */
    public boolean ActiveState;

    public String getDeviceId() {
        return DeviceId;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public String getDeviceVesion() {
        return DeviceVesion;
    }

    public long getID() {
        return ID;
    }

    public long getTheUserId() {
        return TheUserId;
    }

    public boolean isActiveState() {
        return ActiveState;
    }

    public void setActiveState(boolean activeState) {
        ActiveState = activeState;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public void setDeviceVesion(String deviceVesion) {
        DeviceVesion = deviceVesion;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setTheUserId(long theUserId) {
        TheUserId = theUserId;
    }
}
