/*
 * Navigation operations a book screen exposes: page changes with their chapter, back, home, and
 * opening a book or section.
 */
package com.galraro.homework.presenter.book;

/**
 * 书籍导航接口
 */
public interface BookNavigator {

    void onPageChanged(int page, String chapter);

    void goBack();

    void goHome();

    void openBook(String bookId);

    void openSection(String pageNo);
}
