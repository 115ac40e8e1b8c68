/*
 * Pairs an offer execution with its payment so they travel as one object. Either part is null
 * until it is set.
 */
package com.sr.raadan.bean;

public class PaymentOperation {
    public OfferExecution offer;
    public Payment payment;

    public OfferExecution getOffer() {
        return offer;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setOffer(OfferExecution offer) {
        this.offer = offer;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }
}
