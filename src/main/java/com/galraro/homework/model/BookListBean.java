/*
 * Wraps a response whose list pairs each book with its user: each ListBean holds one BookUserBean
 * and one BookBean, and either stays null until its setter is called.
 */
package com.galraro.homework.model;

import com.galraro.comm.model.BBObject;

import java.util.List;

public class BookListBean extends BBObject {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private BookUserBean user;
        private BookBean book;

        public BookUserBean getUser() {
            return user;
        }

        public BookBean getBook() {
            return book;
        }

        public void setUser(BookUserBean user) {
            this.user = user;
        }

        public void setBook(BookBean book) {
            this.book = book;
        }
    }

}
