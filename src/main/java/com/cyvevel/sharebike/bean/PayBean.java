/*
 * Carries the six strings a WeChat app payment needs from the server's order, each kept as text
 * with a getter and a setter.
 */
package com.cyvevel.sharebike.bean;

/**
 * A WeChat pay order, signed by the server.
 */
public class PayBean {

    private String out_trade_no;
    private String noncestr;
    private String partnerid;
    private String prepayid;
    /**
     * timestamp stays a String, so it is passed on without any number conversion.
     */
    private String timestamp;
    /**
     * The signature covers the other values, so changing any of them on the device makes the
     * payment fail WeChat's signature check.
     */
    private String sign;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
