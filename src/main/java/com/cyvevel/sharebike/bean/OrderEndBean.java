package com.cyvevel.sharebike.bean;

import java.io.Serializable;

/**
 * The summary of an ended ride: its time in minutes and its cost in fen.
 */
public class OrderEndBean implements Serializable {

    private String rideTime;
    private String money;

    public String getRideTime() {
        return rideTime;
    }

    public void setRideTime(String rideTime) {
        this.rideTime = rideTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
