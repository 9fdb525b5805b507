package grs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.huawei.hms.framework.common.NetworkUtil;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.UrlQueryHelper;
import hooks.android.StringTable;
import o.QueryManager;
import o.RemoteServices;
import o.RouteConfigLoader;
import o.VersionedPreferences;

/**
 * L14 up to its hidden value: the name of the server config asset is hidden, so the client builds
 * no server address, sends nothing, and the lookup answers with its no-response default.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceRequestClientTest {

    @Test
    public void theLookupStopsAtTheHiddenServerConfigAndAnswersTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        GrsBaseInfo baseInfo = new GrsBaseInfo();
        ServiceCache cache = new ServiceCache(new VersionedPreferences(context, "grs_test"));
        QueryManager manager = new QueryManager();
        manager.listener = cache;

        assertTrue(NetworkUtil.isNetworkAvailable(context));
        assertNull(RouteConfigLoader.load(context));
        ServiceRequestClient client = new ServiceRequestClient(new RemoteServices(baseInfo, context), cache);
        assertTrue(client.primaryUrls.isEmpty());
        assertTrue(client.fallbackUrls.isEmpty());
        assertNull(client.requestWorker(manager.executor, "svc", cache.preferences));

        UrlQueryHelper helper = new UrlQueryHelper(baseInfo, cache, manager, cache.preferences);
        assertEquals(StringTable.get(4484), helper.queryUrl(context, "svc"));
    }
}
