/*
 * Holds the mobile number and password the server returns after a reset, kept as plain strings
 * behind getters and setters.
 */
package com.cyvevel.sharebike.bean;

/**
 * The server's answer to a password reset.
 */
public class ForgetPwdBean {

    private String mobile;
    private String password;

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
}
