package com.cyvevel.sharebike.bean;

/**
 * The server's envelope: status "Ok" on success, else msg tells why; result carries the answer.
 */
public class BaseBean<T> {

    private String status;
    private String msg;
    private T result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
