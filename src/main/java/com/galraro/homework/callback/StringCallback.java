/*
 * Callback that hands one string result back to its caller.
 */
package com.galraro.homework.callback;

public interface StringCallback {

    void onResult(String answer);
}
