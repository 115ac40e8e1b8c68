/*
 * Holder for the details of running an offer: the account, device and offer ids, the subscriber
 * number, the top-up service name, the offer action, the charged and cost amounts, and an error
 * text. Every field is public, so values can be set either directly or through the setters.
 */
package com.sr.raadan.bean;

public class OfferExecution {
    public long AccountId;
    /**
     * Both amounts are stored as doubles. As primitives they read as 0 when never set.
     */
    public double Amount;
    public double CostAmount;
    public long DeviceId;
    /**
     * Error text. It stays null unless it is set.
     */
    public String Error;
    /**
     * Free-form action text. Its allowed values are not defined in this class.
     */
    public String OfferAction;
    public long OfferId;
    public String SubscriberNumber;
    public String TopupServiceName;

    public long getAccountId() {
        return AccountId;
    }

    public double getAmount() {
        return Amount;
    }

    public double getCostAmount() {
        return CostAmount;
    }

    public long getDeviceId() {
        return DeviceId;
    }

    public String getError() {
        return Error;
    }

    public String getOfferAction() {
        return OfferAction;
    }

    public long getOfferId() {
        return OfferId;
    }

    public String getSubscriberNumber() {
        return SubscriberNumber;
    }

    public String getTopupServiceName() {
        return TopupServiceName;
    }

    public void setAccountId(long accountId) {
        AccountId = accountId;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setCostAmount(double costAmount) {
        CostAmount = costAmount;
    }

    public void setDeviceId(long deviceId) {
        DeviceId = deviceId;
    }

    public void setError(String error) {
        Error = error;
    }

    public void setOfferAction(String offerAction) {
        OfferAction = offerAction;
    }

    public void setOfferId(long offerId) {
        OfferId = offerId;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        SubscriberNumber = subscriberNumber;
    }

    public void setTopupServiceName(String topupServiceName) {
        TopupServiceName = topupServiceName;
    }
}
