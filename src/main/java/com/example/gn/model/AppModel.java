/*
 * Holds one installed app's display and size details plus a selection flag; the string fields
 * start empty and versionCode starts at zero.
 */
package com.example.gn.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class AppModel implements Serializable {

    public Drawable appIcon;
    public String name="";
    public String pkgName="";
    public String versionName="";
    public int versionCode=0;
    public long cacheSize;
    public long dataSize;
    public long codeSize;
    public long installTime;
    public boolean isSelect=false;

}
