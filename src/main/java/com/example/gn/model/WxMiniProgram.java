/*
 * Describes one mini program entry, filled either as an icon-and-description item or as a
 * province, city and path item; the two create factories pick the matching constructor.
 */
package com.example.gn.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class WxMiniProgram {
    public String userName; //小程序ID
    public int resId; //图标
    public String name; // 小程序名称
    public String desc; //描述
    public String city; //城市
    public String province; //省份
    public String path;

    public WxMiniProgram(String userName, @DrawableRes int resId, String name, String desc){
        this.userName = userName;
        this.resId = resId;
        this.name = name;
        this.desc = desc;
    }

    /**
     * All four arguments are Strings, so this resolves to the four-String constructor, which
     * leaves resId at 0 and name and desc null.
     */
    public static WxMiniProgram create(String province, String city, String userName, String path){
        return new WxMiniProgram(province, city, userName, path);
    }

    /**
     * Reorders its arguments for the icon constructor, which leaves city, province and path null.
     */
    public static WxMiniProgram create(String name, String userName, @DrawableRes int resId, @NonNull String desc){
        return new WxMiniProgram(userName, resId, name, desc);
    }


    public WxMiniProgram(String province, String city, String userName, String path){
        this.city = city;
        this.province = province;
        this.userName = userName;
        this.path = path;
    }

    public WxMiniProgram() {
    }
}
