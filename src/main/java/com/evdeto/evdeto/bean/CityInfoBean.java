/*
 * One province node in a three-level tree (province, then city, then area strings) read from JSON;
 * the picker shows each province by its name.
 */
package com.evdeto.evdeto.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/** A province of assets/province.json, for the address picker. */
public class CityInfoBean implements IPickerViewData {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        /**
         * Plain strings, so the area level has no children.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
