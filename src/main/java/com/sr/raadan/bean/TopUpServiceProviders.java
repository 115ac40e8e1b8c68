/*
 * Links a top-up service id and a region id to a commission value, all read from JSON by Gson.
 * Missing keys leave the ids at 0 and the commission at 0.0.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopUpServiceProviders {

    /**
     * This record's own id, separate from TopupServiceId and RegionId.
     */
    @Expose
    @SerializedName("Id")
    private long Id;
    @Expose
    @SerializedName("TopupServiceId")
    private long TopupServiceId;
    @Expose
    @SerializedName("RegionId")
    private long RegionId;
    /**
     * Stored as a double with no unit or range rule set here. How the value is applied is left to
     * the calling code.
     */
    @Expose
    @SerializedName("Commission")
    private double Commission;

    public double getCommission() {
        return Commission;
    }

    public long getId() {
        return Id;
    }

    public long getRegionId() {
        return RegionId;
    }

    public long getTopupServiceId() {
        return TopupServiceId;
    }

    public void setCommission(double commission) {
        Commission = commission;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setRegionId(long regionId) {
        RegionId = regionId;
    }

    public void setTopupServiceId(long topupServiceId) {
        TopupServiceId = topupServiceId;
    }
}
