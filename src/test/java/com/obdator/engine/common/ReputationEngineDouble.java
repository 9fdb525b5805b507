package com.obdator.engine.common;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * Test double for the licence back end that answers reputation lookups with a fixed reply, so the
 * URL rules can be tested from behind the licence check. Everything else stays refused.
 */
public final class ReputationEngineDouble extends LicenseEngine {
    private final Models.ReputationResult reply;
    public final List<String> lookedUp = new ArrayList<>();

    private ReputationEngineDouble(Models.ReputationResult reply) {
        this.reply = reply;
    }

    /** Installs a double that answers every lookup with reputation and (catid, conf) pairs. */
    public static ReputationEngineDouble install(int reputation, boolean malicious, int... categoryPairs) throws Exception {
        Models.ReputationResult reply = new Models.ReputationResult();
        reply.reputation = reputation;
        reply.a1cat = malicious ? 1 : 0;
        reply.cats = new ArrayList<>();
        for (int i = 0; i + 1 < categoryPairs.length; i += 2) {
            Models.CategoryInfo cat = new Models.CategoryInfo();
            cat.catid = categoryPairs[i];
            cat.conf = categoryPairs[i + 1];
            reply.cats.add(cat);
        }
        ReputationEngineDouble engine = new ReputationEngineDouble(reply);
        Field instance = LicenseEngine.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, engine);
        return engine;
    }

    public static void uninstall() {
        LicenseEngine.reset();
    }

    @Override
    protected Models.ReputationResult lookupReputation(String md5) {
        lookedUp.add(md5);
        return reply;
    }

    @Override
    protected EngineState getEngineState() {
        return new EngineState() {
            @Override protected boolean isValid() { return false; }
            @Override protected boolean isActivated() { return false; }
            @Override protected boolean isDisabled() { return false; }
            @Override protected boolean allowsOptions(EnumSet<InitOptionsEnum> options) { return false; }
            @Override protected LicenseType getLicenseType() { return LicenseType.Disabled; }
            @Override protected String getKeycode() { return null; }
        };
    }

    @Override
    protected void storeValue(Context context, String cacheDir, String partnerId) {
    }

    @Override
    protected void checkLicense(String keycode, String pin, String email, long refreshIntervalMs)
            throws LmExceptions.WRLicenseManagerInvalidKeycode {
        throw new LmExceptions.WRLicenseManagerInvalidKeycode("refused");
    }

    @Override
    protected Models.AppLookupResult lookupFiles(Models.FileInfo[] files, boolean includeReputation) {
        return null;
    }

    @Override
    protected Models.AppLookupResult lookupApps(String[] appsCSV, boolean includeReputation, String categoryPath) {
        return null;
    }

    @Override
    protected boolean isKeyValid(String key) {
        return false;
    }

    @Override
    protected Map<String, String> getProperties() {
        return null;
    }
}
