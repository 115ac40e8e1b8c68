/*
 * Declares Gson-mapped Id and ServiceName fields, the same JSON keys as TopUpService, but provides
 * no getters or setters.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopUpCompanyService {


    @Expose
    @SerializedName("Id")
    private long Id;
    @Expose
    @SerializedName("ServiceName")
    private String ServiceName;
}
