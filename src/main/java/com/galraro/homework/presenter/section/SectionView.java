package com.galraro.homework.presenter.section;

import com.galraro.homework.presenter.ActionCallback;

/**
 * Section Presenter 接口
 * 定义章节相关的业务操作
 */
public interface SectionView extends ActionCallback {

    void a(String pageNo, int count, int pageSize);

    /**
     * page and totalPage are ints here, while the paging overload above takes pageNo as a String.
     */
    void a(String sectionId, int page, int totalPage, String title, String author, String content);
}
