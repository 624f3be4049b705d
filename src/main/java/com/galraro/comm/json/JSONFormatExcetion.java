/*
 * Checked exception that can carry an optional detail message.
 */
package com.galraro.comm.json;

public class JSONFormatExcetion extends Exception {
    public JSONFormatExcetion() {
    }

    public JSONFormatExcetion(String detailMessage) {
        super(detailMessage);
    }
}
