/*
 * A Serializable id and name pair; SectionBean uses lists of it for the subject options, the zone
 * options and the options under each grade.
 */
package com.galraro.homework.model;

import java.io.Serializable;

public class FileterBean implements Serializable{

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
