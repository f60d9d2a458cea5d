package com.dralero.electricox.bean;

/**
 * A car brand row of the brand index, built by CourseServiceInfoActivity2 from
 * CourseCarModelOriginBean. key is the index letter of the brand's group.
 */
public class CourseCarModelBean {

    private String key;
    private int id;
    private String image;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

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
