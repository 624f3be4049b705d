/*
 * Holds one answer entry: an id, an int order, an image string and a bid string. AnswerListBean
 * carries a list of these as its detail, and the class is Serializable with plain accessors only.
 */
package com.galraro.homework.model;

import java.io.Serializable;

public class AnswerBean implements Serializable {

    private String id;
    private int order;
    private String image;
    private String bid;

    public String getBid() {
        return bid;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getOrder() {
        return order;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
