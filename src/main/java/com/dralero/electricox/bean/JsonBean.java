package com.dralero.electricox.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province read by Gson from the province.json asset used by the address picker: its name
 * and its cities (JSON key "city"). getPickerViewText gives the text the picker shows for it.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    /**
     * The cities, under the JSON key "city"; getCityList returns them.
     */
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public String getPickerViewText() {
        return name;
    }

    /**
     * One city of a province and the names of its districts. area may be null or empty.
     */
    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
