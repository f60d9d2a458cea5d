package com.dralero.electricox.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province read from the asset area.json, with its cities and their areas. getPickerViewText
 * gives the text the city picker shows for each level.
 */
public class CityJsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public String getPickerViewText() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * A city. area may be null or empty.
     */
    public static class CityBean implements IPickerViewData {

        private String name;
        private List<AreaBean> area;

        public String getPickerViewText() {
            return name;
        }

        public String getName() {
            return name;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        /**
         * An area (district). The picker adds an empty one, whose name is null, for a city
         * without areas.
         */
        public static class AreaBean implements IPickerViewData {

            private String name;

            public String getPickerViewText() {
                return name;
            }

            public String getName() {
                return name;
            }
        }
    }
}
