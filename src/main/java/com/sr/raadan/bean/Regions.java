/*
 * Maps a JSON region object to a name and a numeric id through Gson. @SerializedName sets the
 * exact JSON keys, and a key that is missing leaves the field at its default value.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Regions {
    @Expose
    @SerializedName("RegionName")
    private String RegionName;

    @Expose
    @SerializedName("Id")
    private long Id;


    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }
}
