/*
 * Stand-in for the AppGallery Connect core's service discovery (vendor code, not served). It lists
 * the service registrar classes that the app declares as meta-data of its application whose value
 * is REGISTRAR, and makes a registrar from a class name.
 */
package com.huawei.agconnect.core.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.ServiceProvider;

public final class c {
    static final String REGISTRAR = ServiceProvider.class.getName();

    public final Context F;

    public c(Context context) {
        this.F = context;
    }

    /** The registrar class names, or none when the app declares none. */
    public List<String> aa() {
        List<String> names = new ArrayList<>();
        try {
            ApplicationInfo info = F.getPackageManager().getApplicationInfo(F.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    if (REGISTRAR.equals(metaData.get(key))) {
                        names.add(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always there
        }
        return names;
    }

    /** A new registrar of the named class, or null when it can't be made or is no registrar. */
    public static ServiceProvider values(String name) {
        try {
            Object registrar = Class.forName(name).getDeclaredConstructor().newInstance();
            return registrar instanceof ServiceProvider ? (ServiceProvider) registrar : null;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
