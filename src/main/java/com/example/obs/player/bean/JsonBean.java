package com.example.obs.player.bean;

import java.util.List;

/** A province of assets/prov.json with its cities; the picker shows getPickerViewText(). */
public class JsonBean {
    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
