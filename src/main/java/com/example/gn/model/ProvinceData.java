/*
 * Groups a province name with its list of CityData entries; the list reference is stored and
 * returned as given, without copying.
 */
package com.example.gn.model;

import java.util.List;

public class ProvinceData {
    private String provinceName;
    private List<CityData> citys;

    public List<CityData> getCitys() {
        return citys;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setCitys(List<CityData> citys) {
        this.citys = citys;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
