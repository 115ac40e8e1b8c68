/*
 * Holder for one offer returned for selection: name, effective and expiry dates, price, sale
 * price, cost price, a reference and an id, plus a local selection flag. Each JSON-mapped field
 * carries @Expose and @SerializedName, so Gson reads the keys named in the annotations. The
 * selection flag has neither annotation, so a Gson instance that requires @Expose skips it.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferResult {

    @Expose
    @SerializedName("OfferName")
    private String OfferName;

    @Expose
    @SerializedName("ExpDate")
    private String ExpDate;

    @Expose
    @SerializedName("EffDate")
    private String EffDate;

    @Expose
    @SerializedName("Price")
    private double Price;

    @Expose
    @SerializedName("SalePrice")
    private double SalePrice;

    @Expose
    @SerializedName("CostPrice")
    private double CostPrice;

    /**
     * The JSON key is spelled "Refernce", so the payload must use exactly that key for this value
     * to be filled.
     */
    @Expose
    @SerializedName("Refernce")
    private String Refernce;

    @Expose
    @SerializedName("Id")
    private long Id;

    /**
     * This flag is package-private and not JSON-mapped. It defaults to false and changes only
     * through setSelected.
     */
    boolean isSelected;

    public double getCostPrice() {
        return CostPrice;
    }

    /**
     * Returns an empty string instead of null when the date was absent, so callers can display it
     * without a null check.
     */
    public String getEffDate() {
        if (EffDate==null)
            return "";
        else
            return EffDate;
    }

    /**
     * Follows the same null-to-empty rule as getEffDate.
     */
    public String getExpDate() {
        if (ExpDate==null)
            return "";
        else
            return ExpDate;
    }

    public long getId() {
        return Id;
    }

    /**
     * Unlike the dates, the name is returned as it is and may be null.
     */
    public String getOfferName() {
        return OfferName;
    }

    public double getPrice() {
        return Price;
    }

    public String getRefernce() {
        return Refernce;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCostPrice(double costPrice) {
        CostPrice = costPrice;
    }

    public void setEffDate(String effDate) {
        this.EffDate = effDate;
    }

    public void setExpDate(String expDate) {
        this.ExpDate = expDate;
    }

    public void setId(long id) {
        this.Id = id;
    }

    public void setOfferName(String offerName) {
        this.OfferName = offerName;
    }

    public void setPrice(double price) {
        this.Price = price;
    }

    public void setRefernce(String refernce) {
        this.Refernce = refernce;
    }

    public void setSalePrice(double salePrice) {
        this.SalePrice = salePrice;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
