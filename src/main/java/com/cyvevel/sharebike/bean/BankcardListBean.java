/*
 * A bank card as the server lists it; because it is Serializable, it can be put into a Bundle with
 * putSerializable.
 */
package com.cyvevel.sharebike.bean;

import java.io.Serializable;

/**
 * One of the user's bank cards.
 */
public class BankcardListBean implements Serializable {

    private String id;
    /**
     * The text each row of the withdrawal card list shows.
     */
    private String cardNumber;

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
