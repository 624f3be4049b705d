/*
 * Wraps a response that carries a list of AnswerBean entries and an int flag, which is exposed raw
 * through getIs_fav/setIs_fav and as a boolean through isFav.
 */
package com.galraro.homework.model;

import com.galraro.comm.model.BBObject;

import java.util.List;

public class AnswerListBean extends BBObject {

    private List<AnswerBean> detail;
    private int fav;

    public List<AnswerBean> getDetail() {
        return detail;
    }

    public int getIs_fav() {
        return fav;
    }

    /**
     * True only when the stored value is exactly 1; 0, 2 or a negative value all read as false.
     */
    public boolean isFav() {
        return fav == 1;
    }

    public void setDetail(List<AnswerBean> detail) {
        this.detail = detail;
    }

    public void setIs_fav(int fav) {
        this.fav = fav;
    }
}
