/*
 * Holds the status code and message the server returns with a response. Until set, code is 0 and
 * msg is null.
 */
package com.renlenix.songhuolang.bean;

public class ApiResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
