package com.dralero.electricox.widget.sidebar;

/**
 * A city in the city lists beside the letter bar.
 */
public class CityEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
