package com.obdator.engine.info;

/**
 * Plain holder for one app's details. Fields are public and may be left null.
 */
public class AppInfo {
    public String packageName;
    public String label;
    public String[] permissions;
    public String path;
    public String installer;
    public String[] activities;
}
