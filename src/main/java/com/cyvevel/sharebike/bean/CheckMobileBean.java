package com.cyvevel.sharebike.bean;

/**
 * Whether a phone number is registered: State "1" yes, "0" no.
 */
public class CheckMobileBean {

    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
