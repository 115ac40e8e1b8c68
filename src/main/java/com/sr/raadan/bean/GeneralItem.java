/*
 * A general-type list row that wraps one Offers object. getType always reports TYPE_GENERAL.
 */
package com.sr.raadan.bean;

public class GeneralItem extends ListItem {

    private Offers offers;

    @Override
    public int getType() {
        return TYPE_GENERAL;
    }

    public Offers getOffers() {
        return offers;
    }

    public void setOffers(Offers offers) {
        this.offers = offers;
    }
}
