/*
 * Component that, on initialization, loads optional settings from the app's manifest metadata into
 * fields that later getters return. onInitialize fetches the application info with metadata, reads
 * a resource id from the bundle, parses that resource into a config object and copies across only
 * the values the config supplies, logging each one.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Locale;

import hooks.android.StringTable;

/**
 * Settings are read from a resource named in the application's manifest metadata. Each getter
 * calls checkInitialized() before reading.
 */
public final class Rcolor extends ManagedComponent {
    private String primaryColor;
    private String secondaryColor;
    public boolean hasDispatchPeriod;
    public int dispatchPeriodSeconds;
    /**
     * Holds 0..3, set from the config's mode string; it stays 0 unless a known string matches.
     */
    private int mode;
    /**
     * Whether the config supplied the boolean setting; when it did not, flagValue keeps its
     * default false.
     */
    private boolean flagSet;
    private boolean flagValue;

    @Override
    protected final void onInitialize() {
        ApplicationInfo applicationInfo;
        Context context = getContext();
        try {
            // 128 is PackageManager.GET_META_DATA; without it, metaData would be null.
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        } catch (PackageManager.NameNotFoundException e) {
            values(StringTable.get(10162), e);
            applicationInfo = null;
        }
        if (applicationInfo == null) {
            logWarning(StringTable.get(10163));
            return;
        }
        Bundle bundle = applicationInfo.metaData;
        if (bundle == null) {
            return;
        }
        // Bundle.getInt gives 0 for a missing key, so an absent or non-positive id stops
        // initialization with every field at its default.
        int resourceId = bundle.getInt(StringTable.get(10164));
        if (resourceId <= 0) {
            return;
        }
        setActionBarDescription parser = new setActionBarDescription(RemoteActionCompatParcelizer());
        ActionBarDrawerToggle config = parser.getCharacterSetECIByName(resourceId);
        if (config == null) {
            return;
        }
        values(StringTable.get(10165));
        if (config.secondaryColor != null) {
            this.secondaryColor = config.secondaryColor;
            getCharacterSetECIByName(StringTable.get(10166), this.secondaryColor);
        }
        if (config.primaryColor != null) {
            this.primaryColor = config.primaryColor;
            getCharacterSetECIByName(StringTable.get(10167), this.primaryColor);
        }
        if (config.valueOf != null) {
            // Locale.US keeps lowercasing independent of the device locale; a value matching none
            // of the four strings leaves mode unchanged.
            String lowerCase = config.valueOf.toLowerCase(Locale.US);
            int newMode = -1;
            if (StringTable.get(10168).equals(lowerCase)) {
                newMode = 0;
            } else if (StringTable.get(10169).equals(lowerCase)) {
                newMode = 1;
            } else if (StringTable.get(10170).equals(lowerCase)) {
                newMode = 2;
            } else if (StringTable.get(10171).equals(lowerCase)) {
                newMode = 3;
            }
            if (newMode >= 0) {
                this.mode = newMode;
                logWarning(StringTable.get(10172), Integer.valueOf(this.mode));
            }
        }
        // A negative period means unset; zero counts as a real value and sets hasDispatchPeriod.
        if (config.getCharacterSetECIByName >= 0) {
            this.dispatchPeriodSeconds = config.getCharacterSetECIByName;
            this.hasDispatchPeriod = true;
            getCharacterSetECIByName(StringTable.get(10173), Integer.valueOf(this.dispatchPeriodSeconds));
        }
        // The config encodes this flag as -1 for unset, 1 for true and any other value for false.
        if (config.values != -1) {
            this.flagValue = config.values == 1;
            this.flagSet = true;
            getCharacterSetECIByName(StringTable.get(10174), Boolean.valueOf(this.flagValue));
        }
    }

    public final String getPrimaryColor() {
        checkInitialized();
        return this.primaryColor;
    }

    public final String getSecondaryColor() {
        checkInitialized();
        return this.secondaryColor;
    }

    /**
     * Always false once the initialization check passes; no field feeds it.
     */
    public final boolean values() {
        checkInitialized();
        return false;
    }

    public final boolean getCharacterSetECIByName() {
        checkInitialized();
        return this.flagSet;
    }

    public final boolean read() {
        checkInitialized();
        return this.flagValue;
    }

    public Rcolor(ComponentRegistry fragmentManager6) {
        super(fragmentManager6);
    }
}
