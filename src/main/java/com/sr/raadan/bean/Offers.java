/*
 * Holder for one catalogue offer: id, name, description, reference, the top-up service it belongs
 * to, three prices, a payment type code and a category name. Every field carries @Expose and
 * @SerializedName, so Gson fills each one from the key named in its annotation. GeneralItem wraps
 * one instance per list row.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offers {

    @Expose
    @SerializedName("Id")
    private long Id;

    @Expose
    @SerializedName("OfferName")
    private String OfferName;

    @Expose
    @SerializedName("Description")
    private String Description;

    @Expose
    @SerializedName("Reference")
    private String Reference;

    /**
     * Id of the related top-up service. It reads as 0 when the key is missing from the JSON.
     */
    @Expose
    @SerializedName("TopupServiceId")
    private long TopupServiceId;

    /**
     * The three prices are separate doubles, and nothing in this class relates them to each other.
     */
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
     * The JSON key and the accessors both use the spelling "PaydType", so renaming one side alone
     * breaks the mapping. Its numeric codes are not defined here.
     */
    @Expose
    @SerializedName("PaydType")
    private long PaydType;

    /**
     * Category name as received. It is null when absent, because no empty-string fallback is
     * applied as in OfferResult's dates.
     */
    @Expose
    @SerializedName("CategoryName")
    private String CategoryName;

    public String getCategoryName() {
        return CategoryName;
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

    public String getOfferName() {
        return OfferName;
    }

    public long getPaydType() {
        return PaydType;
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

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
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

    public void setOfferName(String offerName) {
        OfferName = offerName;
    }

    public void setPaydType(long paydType) {
        PaydType = paydType;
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
