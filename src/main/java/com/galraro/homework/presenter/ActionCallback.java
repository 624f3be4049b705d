/*
 * Declares one no-argument execute(), the start call that every presenter and loader here
 * implements.
 */
package com.galraro.homework.presenter;

/**
 * Presenter 执行接口
 */
public interface ActionCallback {
    void execute();
}
