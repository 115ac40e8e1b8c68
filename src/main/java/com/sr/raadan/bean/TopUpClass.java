/*
 * Maps a JSON top-up class to its name, description, id, reference, three prices and a top-up
 * service id through Gson. Each @SerializedName value must match the JSON key exactly. Any key
 * that is missing leaves a String at null and a number at 0.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopUpClass {
    @Expose
    @SerializedName("ClassName")
    private String ClassName;

    /**
     * The JSON key is spelled "Discription" while the field is named Description. Only the
     * annotation value controls parsing, so changing that string stops this field from being
     * filled.
     */
    @Expose
    @SerializedName("Discription")
    private String Description;

    @Expose
    @SerializedName("Id")
    private long Id;
    /**
     * A plain string reference. No format is checked here.
     */
    @Expose
    @SerializedName("Reference")
    private String Reference;

    /**
     * Three separate price values, CostPrice, Price and SalePrice. This class enforces no relation
     * between them, such as sale price staying above cost.
     */
    @Expose
    @SerializedName("CostPrice")
    private double CostPrice;

    @Expose
    @SerializedName("Price")
    private double Price;

    @Expose
    @SerializedName("SalePrice")
    private double SalePrice;

    /**
     * Holds a top-up service id as a long. It defaults to 0 when the JSON lacks the key.
     */
    @Expose
    @SerializedName("TopupServiceId")
    private long TopupServiceId;

    public String getClassName() {
        return ClassName;
    }

    public double getCostPrice() {
        return CostPrice;
    }

    public String getDescription() {
        return Description;
    }

    public long getId() {
        return Id;
    }

    public double getPrice() {
        return Price;
    }

    public String getReference() {
        return Reference;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public long getTopupServiceId() {
        return TopupServiceId;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCostPrice(double costPrice) {
        CostPrice = costPrice;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public void setReference(String reference) {
        Reference = reference;
    }

    public void setSalePrice(double salePrice) {
        SalePrice = salePrice;
    }

    public void setTopupServiceId(long topupServiceId) {
        TopupServiceId = topupServiceId;
    }
}
