/*
 * Holds one package name, read through its getter, for comparing against the installed apps.
 */
package com.example.gn.model;

/**
 * An app the backend lists as dangerous, matched against the installed apps by package name.
 */
public class DangerousApp {
    private String packagename;

    public String getPackagename() {
        return packagename;
    }
}
