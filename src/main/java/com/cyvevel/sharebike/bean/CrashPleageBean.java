package com.cyvevel.sharebike.bean;

/**
 * The deposit per unit, in fen.
 */
public class CrashPleageBean {

    private String deposit;

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }
}
