/*
 * Wraps one cell for a multi-type list adapter. The type passed to the constructor is fixed,
 * because there is no setter, and getItemType returns it; a BookBean can be attached as the
 * payload.
 */
package com.galraro.homework.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MainDataItem implements MultiItemEntity {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_BOOK = 2;
    public static final int TYPE_MORE = 3;
    /**
     * Stays null unless setBookBean is called; nothing here ties it to TYPE_BOOK.
     */
    private BookBean bookBean;

    private int itemType;

    public MainDataItem(int itemType) {
        this.itemType = itemType;
    }

    public BookBean getBookBean() {
        return bookBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setBookBean(BookBean bookBean) {
        this.bookBean = bookBean;
    }
}
