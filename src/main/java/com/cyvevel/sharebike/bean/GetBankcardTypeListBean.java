/*
 * One accepted card type, an id with its display text, kept as strings behind getters and setters.
 */
package com.cyvevel.sharebike.bean;

/**
 * A bank-card type the server accepts.
 */
public class GetBankcardTypeListBean {

    private String id;
    private String cardType;

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
