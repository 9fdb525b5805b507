package com.obdator.engine.secureweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.obdator.engine.common.ReputationEngineDouble;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * L5: URL reputation. The app's check goes to the licensed reputation service, which refuses, so
 * the URL stays Unknown; the category rules are checked from behind the licence with a double
 * that answers the lookup. Each case uses its own host, because results are cached for an hour.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlReputationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void uninstall() {
        ReputationEngineDouble.uninstall();
    }

    @Test
    public void withTheLicenceRefusedAUrlStaysUnknown() throws Exception {
        assertEquals(UrlClassificationEnum.Unknown,
                SecureWebBrowsing.classifyUrlSync(context, "http://unlicensed.example.com/page", 30000));
    }

    @Test
    public void reputationAndCategoriesDecideTheClassification() throws Exception {
        ReputationEngineDouble.install(90, false);
        assertEquals(UrlClassificationEnum.Clean, classify("good.example.com"));

        ReputationEngineDouble.install(15, true);
        assertEquals(UrlClassificationEnum.KnownBadDomain, classify("bad.example.com"));

        ReputationEngineDouble.install(15, false);
        assertEquals(UrlClassificationEnum.KnownBadPage, classify("badpage.example.com"));

        ReputationEngineDouble.install(30, false);
        assertEquals(UrlClassificationEnum.Suspicious, classify("odd.example.com"));

        // category 56 among low reputation is phishing
        ReputationEngineDouble.install(30, false, 12, 80, 56, 90);
        assertEquals(UrlClassificationEnum.Phishing, classify("phish.example.com"));

        // a good reputation with category 57 is phishing too
        ReputationEngineDouble.install(70, false, 57, 90);
        assertEquals(UrlClassificationEnum.Phishing, classify("phish2.example.com"));

        // 41 to 60 is not enough to be clean
        ReputationEngineDouble.install(50, false);
        assertEquals(UrlClassificationEnum.Unknown, classify("middling.example.com"));

        // no reputation and a single empty category: nothing known, so not clean
        ReputationEngineDouble.install(0, false, 0, 0);
        assertEquals(UrlClassificationEnum.Unknown, classify("nothing.example.com"));
    }

    /**
     * A domain on the user's ignore list is not looked up: any URL of that domain is InIgnoreList.
     */
    @Test
    public void anIgnoredDomainIsNotLookedUp() throws Exception {
        ReputationEngineDouble engine = ReputationEngineDouble.install(10, true);
        UrlIgnoreList.add(context, "http://ignored.example.com/", UrlClassificationEnum.KnownBadDomain, true);
        assertEquals(UrlClassificationEnum.InIgnoreList,
                SecureWebBrowsing.classifyUrlSync(context, "http://www.ignored.example.com", 30000));
        assertTrue(engine.lookedUp.isEmpty());
    }

    /**
     * An ignored domain covers its own subdomains only, not a host whose name merely ends with
     * the same text.
     */
    @Test
    public void aHostThatOnlyEndsLikeAnIgnoredDomainIsStillLookedUp() throws Exception {
        ReputationEngineDouble engine = ReputationEngineDouble.install(10, true);
        UrlIgnoreList.add(context, "http://bank.example.net/", UrlClassificationEnum.KnownBadDomain, true);
        assertEquals(UrlClassificationEnum.KnownBadDomain,
                SecureWebBrowsing.classifyUrlSync(context, "http://piggybank.example.net", 30000));
        assertFalse(engine.lookedUp.isEmpty());
    }

    /**
     * A blocked domain blocks its own subdomains only, not a host whose name merely ends with the
     * same text.
     */
    @Test
    public void aHostThatOnlyEndsLikeABlockedDomainIsNotBlocked() throws Exception {
        ReputationEngineDouble.install(90, false);
        UrlBlockList.add(context, "http://bank.example.org/", true);
        assertEquals(UrlClassificationEnum.Clean,
                SecureWebBrowsing.classifyUrlSync(context, "http://piggybank.example.org", 30000));
    }

    /**
     * A link without a scheme that carries a full URL in its query, as redirect links do, is
     * compared by its own host and path, not by the URL in the query.
     */
    @Test
    public void aRedirectLinkIsComparedByItsOwnHostAndPath() throws Exception {
        assertEquals("shop.example.com/go",
                SecureWebBrowsing.normalizeUrl("shop.example.com/go?to=https://other.example.com/x"));
        assertEquals("shop.example.com/go",
                SecureWebBrowsing.normalizeUrl("https://shop.example.com/go?to=https://other.example.com/x"));
    }

    private UrlClassificationEnum classify(String host) throws Exception {
        return SecureWebBrowsing.classifyUrlSync(context, "http://" + host + "/", 30000);
    }
}
