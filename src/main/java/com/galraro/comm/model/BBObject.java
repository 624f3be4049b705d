/*
 * Base model holding a status code and a message, where a status of 0 means success. Because msg
 * starts empty and statusCode at 0, a new object reports success. toString renders the object as
 * JSON; if that throws, it logs the exception and falls back to Object.toString.
 */
package com.galraro.comm.model;

import com.galraro.comm.Logger;
import com.galraro.comm.json.JsonSerializer;

import java.io.Serializable;

public class BBObject implements Serializable {
    protected int statusCode;
    protected String msg = "";

    public String getMsg() {
        return msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        String str;
        try {
            str = JsonSerializer.toJson(this);
        } catch (Exception e) {
            Logger.logException("sampleco", e);
            str = super.toString();
        }
        return str;
    }
}
