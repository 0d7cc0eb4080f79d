/*
 * A mutable holder for one ride order: id, status and password are each kept as a String and
 * passed straight through a matching getter and setter, with no checking or conversion.
 */
package com.cyvevel.sharebike.bean;

/**
 * A ride order's status: "0" waiting for the lock, "1" unlocked, "-1" the lock failed.
 */
public class QueryOrderStatusBean {

    private String id;
    private String orderStatus;
    private String password;

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
