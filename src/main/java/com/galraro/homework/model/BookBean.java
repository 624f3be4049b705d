/*
 * Describes one book as a Serializable bean: string identifiers, a name and a cover, int grade,
 * subject and zone codes, and two long timestamps. BookListBean pairs it with a BookUserBean, and
 * MainDataItem attaches it to a list cell.
 */
package com.galraro.homework.model;

import java.io.Serializable;

public class BookBean implements Serializable{

    private String uid;
    private String id;
    private String barcode;
    private String cip;
    private String name;
    /**
     * grade, subject and zone are plain ints; this class checks none of them against any set of
     * allowed values.
     */
    private int grade;
    private int subject;
    private String cover;

    private int zone;
    private long createdAt;
    private long updatedAt;

    public int getZone() {
        return zone;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getCip() {
        return cip;
    }

    public String getCover() {
        return cover;
    }

    /**
     * The accessor names use underscores, so bean-based mappers see the properties created_at and
     * updated_at even though the fields are camel case; renaming these methods renames those
     * properties.
     */
    public long getCreated_at() {
        return createdAt;
    }

    public int getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSubject() {
        return subject;
    }

    public String getUid() {
        return uid;
    }

    public long getUpdated_at() {
        return updatedAt;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCip(String cip) {
        this.cip = cip;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated_at(long created_at) {
        this.createdAt = created_at;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdated_at(long updated_at) {
        this.updatedAt = updated_at;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }
}
