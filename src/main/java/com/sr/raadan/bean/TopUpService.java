/*
 * Maps a JSON top-up service to its id and name through Gson. The keys "Id" and "ServiceName" must
 * match the server JSON exactly, or the fields stay at their defaults.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopUpService {

    @Expose
    @SerializedName("Id")
    private long Id;
    @Expose
    @SerializedName("ServiceName")
    private String ServiceName;

    public long getId() {
        return Id;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }
}
