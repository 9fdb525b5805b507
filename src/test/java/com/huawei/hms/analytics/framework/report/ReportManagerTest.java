package com.huawei.hms.analytics.framework.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.huawei.hms.analytics.core.storage.Event;
import com.huawei.hms.analytics.framework.TestCollector;
import com.huawei.hms.analytics.framework.manager.TokenCache;
import com.huawei.hms.analytics.framework.manager.TokenEntry;
import com.huawei.hms.analytics.framework.upload.ContentCipher;
import com.huawei.hms.analytics.framework.upload.request.PayloadBuilder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Collections;

import javax.crypto.Cipher;

/**
 * L13: ReportManager queues an EventReportTask, which stores the events enciphered; when enough are
 * stored it queues an EventQueryTask, whose reporter pages the events for upload and makes the
 * upload key for the region (enciphered with the collector's public key). Building the compressed,
 * enciphered payload then stops at a hidden value: PayloadBuilder's charset name.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportManagerTest {

    @Test
    public void reportedEventsAreStoredEncipheredAndPagedForUpload() throws Exception {
        TestCollector host = new TestCollector("pfm-events", RuntimeEnvironment.getApplication()).install();
        KeyPair collectorKey = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        TokenCache.storePublicKey(host.getRegion(),
                Base64.getEncoder().encodeToString(collectorKey.getPublic().getEncoded()));

        ReportManager.getInstance().reportJsonEvents("pfm-events", "oper",
                Collections.singletonList(new JSONObject().put("screen", "login")), host);
        ReportManager.getInstance().reportJsonEvents("pfm-events", "oper",
                Collections.singletonList(new JSONObject().put("screen", "dashboard")), host);

        long deadline = System.currentTimeMillis() + 10000;
        while (TokenCache.getInstance().tokens.get("TR") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }

        assertEquals(2, host.stored.size());
        Event first = host.stored.get(0);
        assertEquals("oper", first.getEvttype());
        assertNotEquals("{\"screen\":\"login\"}", first.getContent());
        assertEquals("{\"screen\":\"login\"}", ContentCipher.decrypt(first.getContent(), host));
        assertTrue(host.calls.contains("listener false"));
        assertTrue(host.calls.contains("decide STORAGECYCLY"));

        TokenEntry token = TokenCache.getInstance().tokens.get("TR");
        assertNotNull(token);
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        rsa.init(Cipher.DECRYPT_MODE, collectorKey.getPrivate());
        assertEquals(token.key, new String(rsa.doFinal(Base64.getDecoder().decode(token.encryptedKey)),
                StandardCharsets.UTF_8));

        // The payload builder cannot be loaded: its charset name is a hidden string.
        try {
            new PayloadBuilder(null, null, null, token.key, "pfm-events");
            fail();
        } catch (LinkageError expected) {
            // ExceptionInInitializerError, or NoClassDefFoundError once the first attempt failed
        }
    }
}
