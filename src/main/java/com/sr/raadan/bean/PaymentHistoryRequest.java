/*
 * Carries the fields of a payment-history query between Android components as a Parcel. The
 * protected constructor, readFromParcel and writeToParcel all handle the same twelve fields in one
 * fixed order: the service name, the four longs, the amount, then the six strings. CREATOR
 * rebuilds an instance through the protected constructor, while the no-argument constructor plus
 * the setters build one by hand. All fields are public, so code can also change them directly
 * without the setters.
 */
package com.sr.raadan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentHistoryRequest implements Parcelable {
    /**
     * Strings may be null. Parcel.writeString accepts null and readString gives it back as null,
     * so a null passes through a parcel round trip unchanged.
     */
    public String TopupServiceName;
    public long Number, TopupClassId, OfferId, AccountId;
    public double Amount;
    public String Category, Status, OfferAction, StartDate, EndDate, SubscriberNumber;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If one side is changed
     * without the other, every later value lands in the wrong field, for example the bytes of
     * Number would be read as TopupClassId.
     */
    protected PaymentHistoryRequest(Parcel in) {
        TopupServiceName = in.readString();
        Number = in.readLong();
        TopupClassId = in.readLong();
        OfferId = in.readLong();
        AccountId = in.readLong();
        Amount = in.readDouble();
        Category = in.readString();
        Status = in.readString();
        OfferAction = in.readString();
        StartDate = in.readString();
        EndDate = in.readString();
        SubscriberNumber = in.readString();
    }

    public PaymentHistoryRequest() {
    }

    /**
     * The Parcelable framework calls createFromParcel to rebuild an object. newArray only
     * allocates the array, and every slot in it starts as null.
     */
    public static final Creator<PaymentHistoryRequest> CREATOR = new Creator<PaymentHistoryRequest>() {
        @Override
        public PaymentHistoryRequest createFromParcel(Parcel in) {
            return new PaymentHistoryRequest(in);
        }

        @Override
        public PaymentHistoryRequest[] newArray(int size) {
            return new PaymentHistoryRequest[size];
        }
    };

    public long getAccountId() {
        return AccountId;
    }

    public double getAmount() {
        return Amount;
    }

    public String getCategory() {
        return Category;
    }

    public String getEndDate() {
        return EndDate;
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

    public String getStartDate() {
        return StartDate;
    }

    public String getStatus() {
        return Status;
    }

    public String getSubscriberNumber() {
        return SubscriberNumber;
    }

    public long getTopupClassId() {
        return TopupClassId;
    }

    public String getTopupServiceName() {
        return TopupServiceName;
    }

    /**
     * Overwrites every field of an existing object in place, using the same order as the
     * constructor and writeToParcel. When a field is added, all three must be changed together.
     */
    public void readFromParcel(Parcel in) {
        TopupServiceName = in.readString();
        Number = in.readLong();
        TopupClassId = in.readLong();
        OfferId = in.readLong();
        AccountId = in.readLong();
        Amount = in.readDouble();
        Category = in.readString();
        Status = in.readString();
        OfferAction = in.readString();
        StartDate = in.readString();
        EndDate = in.readString();
        SubscriberNumber = in.readString();
    }

    public void setAccountId(long accountId) {
        AccountId = accountId;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setNumber(long number) {
        Number = number;
    }

    public void setOfferAction(String offerAction) {
        OfferAction = offerAction;
    }

    public void setOfferId(long offerId) {
        OfferId = offerId;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        SubscriberNumber = subscriberNumber;
    }

    public void setTopupClassId(long topupClassId) {
        TopupClassId = topupClassId;
    }

    public void setTopupServiceName(String topupServiceName) {
        TopupServiceName = topupServiceName;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. The write order here defines the layout that both readers
     * depend on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TopupServiceName);
        dest.writeLong(Number);
        dest.writeLong(TopupClassId);
        dest.writeLong(OfferId);
        dest.writeLong(AccountId);
        dest.writeDouble(Amount);
        dest.writeString(Category);
        dest.writeString(Status);
        dest.writeString(OfferAction);
        dest.writeString(StartDate);
        dest.writeString(EndDate);
        dest.writeString(SubscriberNumber);
    }
}
