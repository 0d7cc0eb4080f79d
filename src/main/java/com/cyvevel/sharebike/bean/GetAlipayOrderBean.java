package com.cyvevel.sharebike.bean;

/**
 * An Alipay order string, signed by the server.
 */
public class GetAlipayOrderBean {

    private String orderStr;

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }
}
