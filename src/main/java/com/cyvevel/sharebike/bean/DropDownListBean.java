package com.cyvevel.sharebike.bean;

/**
 * One entry of a drop-down menu.
 */
public class DropDownListBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
