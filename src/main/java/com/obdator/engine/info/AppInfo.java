package com.obdator.engine.info;

/**
 * Plain holder for one app's details. Fields are public and may be left null.
 */
public class AppInfo {
    public String label;
    public String installer;
    public String[] certChecksums;
    public String manifestPath;
    public String hash;
    public String[] certificates;
}
