package com.obdator.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hooks.android.StringTable;

/**
 * L3: the device scan and its risk score, from behind the licence check (which refuses; see
 * EngineLicenseTest). The risk rules are checked through the score details the app uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanAndRiskScoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void emptyLists() {
        MalwareFoundAppList.clearList(context);
        MalwareFoundFileList.clearList(context);
    }

    @After
    public void resetWeights() {
        for (RiskScore.RiskFactorTypeEnum factor : RiskScore.RiskFactorTypeEnum.values()) {
            factor.setWeight(1.0);
        }
        emptyLists();
    }

    /**
     * What WebrootHelper.ScanTask does once licensed: clear the found apps, scan, then read the
     * score details. The scan reaches the app-info cache, whose table SQL is a hidden string, and
     * stops there; the scan lock is released, so the next scan gets as far again. The score
     * details are built all the same, with no malware exposure.
     */
    @Test
    public void scanStopsAtTheAppInfoCacheAndTheScoreIsStillBuilt() throws Exception {
        for (int attempt = 0; attempt < 2; attempt++) {
            try {
                Scanner.scanInstalledPackages(context);
                fail("the app-info cache cannot be created");
            } catch (SQLiteException expected) {
                assertTrue(expected.getMessage().contains(StringTable.a(7042)));
            }
        }
        assertEquals(0, MalwareFoundAppList.size(context));

        JSONObject details = RiskScore.getScoreCalculationDetails(context);
        JSONArray factors = details.getJSONArray(StringTable.get(29057));
        assertEquals(RiskScore.RiskFactorTypeEnum.values().length, factors.length());
        assertEquals(0.0, exposureOf(details, RiskScore.RiskFactorTypeEnum.MalwareTrojan), 0.0);
        double score = details.getDouble(StringTable.get(29073));
        assertTrue(score >= 0.0 && score <= 100.0);
    }

    /**
     * Apps and files add up per category, and PUAAdSDK detections count as PUA.
     */
    @Test
    public void detectionsCountPerCategoryAcrossAppsAndFiles() throws Exception {
        MalwareFoundAppList.add(context, new MalwareFoundItemApp("a.one", "One", new DefinitionMetadata("T1", DefinitionCategoryEnum.Trojan, 1L)));
        MalwareFoundAppList.add(context, new MalwareFoundItemApp("a.two", "Two", new DefinitionMetadata("T2", DefinitionCategoryEnum.Trojan, 1L)));
        MalwareFoundFileList.add(context, new MalwareFoundItemFile("/sdcard/x.apk", "a.three", new DefinitionMetadata("T3", DefinitionCategoryEnum.Trojan, 1L)));
        MalwareFoundAppList.add(context, new MalwareFoundItemApp("a.four", "Four", new DefinitionMetadata("P", DefinitionCategoryEnum.PUAAdSDK, 1L)));

        JSONObject details = RiskScore.getScoreCalculationDetails(context);
        assertEquals(3.0, exposureOf(details, RiskScore.RiskFactorTypeEnum.MalwareTrojan), 0.0);
        assertEquals(1.0, exposureOf(details, RiskScore.RiskFactorTypeEnum.MalwarePUA), 0.0);
        assertEquals(0.0, exposureOf(details, RiskScore.RiskFactorTypeEnum.MalwareAdware), 0.0);
        assertEquals(RiskScore.BandTypeEnum.RED, RiskScore.getScoreBand(context));
    }

    /**
     * With only the yellow unknown-sources factor weighted and exposed, the score sits in the
     * yellow band: 34 + 33 * tanh(ln(199) / 2) = 34 + 33 * 0.99.
     */
    @Test
    public void aSingleYellowFactorGivesAYellowScore() {
        for (RiskScore.RiskFactorTypeEnum factor : RiskScore.RiskFactorTypeEnum.values()) {
            factor.setWeight(0.0);
        }
        RiskScore.RiskFactorTypeEnum.UnknownSources.setWeight(1.0);
        Settings.Secure.putInt(context.getContentResolver(), StringTable.get(16319), 1);

        assertEquals(34.0 + 33.0 * 0.99, RiskScore.getScorePercent(context), 1e-9);
        assertEquals(RiskScore.BandTypeEnum.YELLOW, RiskScore.getScoreBand(context));

        Settings.Secure.putInt(context.getContentResolver(), StringTable.get(16319), 0);
        assertEquals(0.0, RiskScore.getScorePercent(context), 0.0);
        assertEquals(RiskScore.BandTypeEnum.GREEN, RiskScore.getScoreBand(context));
    }

    @Test
    public void aNegativeWeightIsRefused() {
        try {
            RiskScore.RiskFactorTypeEnum.MalwareWorm.setWeight(-0.5);
            fail("negative weight accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * The found list outlives the process: it is written to a file and read back.
     */
    @Test
    public void foundAppsAreReadBackWithTheirMetadata() throws Exception {
        MalwareFoundAppList.add(context, new MalwareFoundItemApp("a.kept", "Kept", new DefinitionMetadata("Spy", DefinitionCategoryEnum.Spyware, 7L, "custom")));
        java.lang.reflect.Field list = MalwareFoundAppList.class.getDeclaredField("LIST");
        list.setAccessible(true);
        java.lang.reflect.Field items = MalwareFoundList.class.getDeclaredField("items");
        items.setAccessible(true);
        items.set(list.get(null), null);

        MalwareFoundItemApp read = MalwareFoundAppList.getByPackageName(context, "a.kept");
        assertEquals("Kept", read.getDisplayName());
        assertEquals(DefinitionCategoryEnum.Spyware, read.getDefMetadata(context).getCategory());
        assertEquals("custom", read.getDefMetadata(context).getCustomType());
        assertNull(MalwareFoundAppList.get(context, 5));
    }

    private static double exposureOf(JSONObject details, RiskScore.RiskFactorTypeEnum factor) throws Exception {
        JSONArray factors = details.getJSONArray(StringTable.get(29057));
        for (int i = 0; i < factors.length(); i++) {
            JSONObject entry = factors.getJSONObject(i);
            if (factor.name().equals(entry.getString(StringTable.get(29050)))) {
                return entry.getDouble(StringTable.get(29054));
            }
        }
        throw new AssertionError(factor + " missing");
    }
}
