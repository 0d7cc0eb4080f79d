/*
 * A mutable holder for the user's wallet, deposit and credit figures, all kept as text behind a
 * plain getter and setter each.
 */
package com.cyvevel.sharebike.bean;

/**
 * The user's wallet, deposit (both in fen) and credit.
 */
public class UserinfoBean {

    /**
     * Whole fen as text; StringUtil.fenToYuan can render it for display, so "1050" becomes
     * "10.50".
     */
    private String wallet;
    private String deposit;
    private String creditValue;
    private String creditChange;

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getCreditValue() {
        return creditValue;
    }

    public void setCreditValue(String creditValue) {
        this.creditValue = creditValue;
    }

    public String getCreditChange() {
        return creditChange;
    }

    public void setCreditChange(String creditChange) {
        this.creditChange = creditChange;
    }
}
