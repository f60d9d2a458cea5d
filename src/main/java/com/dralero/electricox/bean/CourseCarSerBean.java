/*
 * Plain mutable row with no checks: each of the three fields has a getter and setter, so id stays
 * 0 and image and name stay null until set.
 */
package com.dralero.electricox.bean;

/**
 * A car series row, built by CourseServiceInfoActivity2 from CourseCarSerOriginBean.
 */
public class CourseCarSerBean {

    private int id;
    private String image;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
