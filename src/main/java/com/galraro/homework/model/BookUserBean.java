/*
 * Holds one user's int id, phone, name, avatar string and two long timestamps as a Serializable
 * bean; BookListBean.ListBean attaches it to a BookBean.
 */
package com.galraro.homework.model;

import java.io.Serializable;

public class BookUserBean implements Serializable {

    private int id;
    private String phone;
    private String name;
    private String avatar;
    private long createdAt;
    private long updatedAt;

    public String getAvatar() {
        return avatar;
    }

    /**
     * As in BookBean, the underscored accessors make the bean properties created_at and
     * updated_at, although the fields are createdAt and updatedAt.
     */
    public long getCreated_at() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getUpdated_at() {
        return updatedAt;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreated_at(long created_at) {
        this.createdAt = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUpdated_at(long updated_at) {
        this.updatedAt = updated_at;
    }
}
