/*
 * Holds a city's name, province and spelling, and keeps an upper-case initial that is derived from
 * that spelling.
 */
package com.example.gn.model;

public class CityData {
    private String cityName;  //Beijing
    private String pingyin; //beijing
    private String firstChar; //取pingyin的首字母 B

    /**
     * Sets firstChar from the first character as a side effect, so "shanghai" gives "S". An empty
     * or null spelling throws, and a later setFirstChar call replaces the derived value.
     */
    public void setPingyin(String pingyin) {
        this.pingyin = pingyin;
        String  first = String.valueOf(pingyin.charAt(0));
        firstChar = first.toUpperCase(); //把小写字母转大写
    }

    public String getCityName() {
        return cityName;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public String getPingyin() {
        return pingyin;
    }

    public String getProvince() {
        return province;
    }

    private String province; //BeiJing

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
