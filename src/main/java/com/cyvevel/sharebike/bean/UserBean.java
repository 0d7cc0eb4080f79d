/*
 * A mutable holder for the user fields of a login answer, each kept as a String behind a plain
 * getter and setter; nothing is validated, so addTime stays whatever text was set, and a field
 * never set stays null.
 */
package com.cyvevel.sharebike.bean;

/**
 * The signed-in user from the login answer.
 */
public class UserBean {

    private String id;
    private String mobile;
    private String password;
    private String addTime;
    private String token;

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
