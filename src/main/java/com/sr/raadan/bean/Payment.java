/*
 * Serializable record of a top-up payment or offer purchase. It holds the amount; the ids of the
 * account, service, class, region, device and offer; the subscriber number and status; and
 * descriptive texts. The fields are public and also have bean accessors. getDateCreated is the
 * only getter that transforms its value: it returns the date passed through
 * DateFormatHelper.formatDateTime. Because the class is Serializable, a whole instance can be put
 * into an Intent or Bundle extra.
 */
package com.sr.raadan.bean;

import java.io.Serializable;

import app.ui.DateFormatHelper;

public class Payment implements Serializable {

    public long Number;
    public long AccountId;
    public long TopupClassId;
    /**
     * Status is an int whose codes are not defined in this class.
     */
    public int Status;
    public long TopupServiceId;
    /**
     * Both flags start explicitly false. They are independent, so nothing in this class keeps them
     * from both being true at once.
     */
    public boolean IsClass=false;
    public boolean IsOffer=false;
    public double Amount;
    public String Description;
    /**
     * Raw date string. Reading the field directly skips the formatting done by getDateCreated.
     */
    public String DateCreated;
    public String SubscriberNumber;

    public long RegionId;

    public String TopupServiceName;

    public String Category;

    public String Error;

    public long DeviceId;

    public long OfferId;
    public String OfferAction;

    /**
     * The payment type is a String here, while Offers holds its own as a long, so a value copied
     * between them needs converting.
     */
    public String  paidType;

    /**
     * A plain flag, false until set.
     */
    public boolean allowRepeat;



    public long getAccountId() {
        return AccountId;
    }

    public double getAmount() {
        return Amount;
    }

    public String getCategory() {
        return Category;
    }

    public String getDateCreated() {
        return DateFormatHelper.formatDateTime(DateCreated);
    }

    public String getDescription() {
        return Description;
    }

    public long getDeviceId() {
        return DeviceId;
    }

    public String getError() {
        return Error;
    }

    public long getNumber() {
        return Number;
    }

    public String getOfferAction() {
        return OfferAction;
    }

    public long getOfferId() {
        return OfferId;
    }

    public String getPaidType() {
        return paidType;
    }

    public long getRegionId() {
        return RegionId;
    }

    public int getStatus() {
        return Status;
    }

    public String getSubscriberNumber() {
        return SubscriberNumber;
    }

    public long getTopupClassId() {
        return TopupClassId;
    }

    public long getTopupServiceId() {
        return TopupServiceId;
    }

    public String getTopupServiceName() {
        return TopupServiceName;
    }

    public boolean isAllowRepeat() {
        return allowRepeat;
    }

    /**
     * The accessor names isClass/setClass and isOffer/setOffer drop the "Is" prefix of their
     * fields.
     */
    public boolean isClass() {
        return IsClass;
    }

    public boolean isOffer() {
        return IsOffer;
    }

    public void setAccountId(long accountId) {
        AccountId = accountId;
    }

    public void setAllowRepeat(boolean allowRepeat) {
        this.allowRepeat = allowRepeat;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setCategory(String category) {
        Category = category;
    }

    /**
     * The parameter is named aClass because "class" is a reserved word in Java.
     */
    public void setClass(boolean aClass) {
        IsClass = aClass;
    }

    public void setDateCreated(String dateCreated) {
        DateCreated = dateCreated;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDeviceId(long deviceId) {
        DeviceId = deviceId;
    }

    public void setError(String error) {
        Error = error;
    }

    public void setNumber(long number) {
        Number = number;
    }

    public void setOffer(boolean offer) {
        IsOffer = offer;
    }

    public void setOfferAction(String offerAction) {
        OfferAction = offerAction;
    }

    public void setOfferId(long offerId) {
        OfferId = offerId;
    }

    public void setPaidType(String paidType) {
        this.paidType = paidType;
    }

    public void setRegionId(long regionId) {
        RegionId = regionId;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        SubscriberNumber = subscriberNumber;
    }

    public void setTopupClassId(long topupClassId) {
        TopupClassId = topupClassId;
    }

    public void setTopupServiceId(long topupServiceId) {
        TopupServiceId = topupServiceId;
    }

    public void setTopupServiceName(String topupServiceName) {
        TopupServiceName = topupServiceName;
    }
}
