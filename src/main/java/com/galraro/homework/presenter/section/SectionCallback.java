/*
 * Receives one section's type, title, author and url; SectionLoader holds an instance of it.
 */
package com.galraro.homework.presenter.section;

/**
 * Section 数据回调接口
 */
public interface SectionCallback {

    void onSectionLoaded(int type, String title, String author, String url);
}
