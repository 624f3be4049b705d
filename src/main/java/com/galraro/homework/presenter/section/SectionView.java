package com.galraro.homework.presenter.section;

import com.galraro.homework.presenter.ActionCallback;

/**
 * Section Presenter 接口
 * 定义章节相关的业务操作
 */
public interface SectionView extends ActionCallback {

    void searchBarcode(String barcode, int page, int limit);

    /**
     * A filter left null is not sent.
     */
    void search(String keyword, int page, int limit, String grade, String subject, String zone);
}
