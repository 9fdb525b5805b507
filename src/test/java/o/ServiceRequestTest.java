package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.DummyOutput;
import com.solrotro.pfm.input.ExternalLoginInput;
import com.solrotro.pfm.input.application.PublicApplicationInfoInput;
import com.solrotro.pfm.application.PfmApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BankBackend;
import hooks.android.StringTable;
import core.ApplicationInfoService;

/**
 * The request path up to its hidden values: a service fills the input's base properties (unless
 * it turns them off), then stops at the service address, whose root must hold a hidden marker; and
 * HttpJsonRequest, whose body charset is hidden, maps the failed send to null before any byte
 * reaches the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GBApplication.class)
public class ServiceRequestTest {

    @Test
    public void aServiceFillsTheBasePropertiesUnlessTurnedOffThenStopsAtTheAddress() throws Exception {
        PublicApplicationInfoInput appInfo = new PublicApplicationInfoInput();
        ExternalLoginInput login = new ExternalLoginInput();
        Object[][] cases = { { new ApplicationInfoService(), appInfo }, { new ExternalLoginRequest(), login } };
        for (Object[] c : cases) {
            try {
                ((ServiceRequest) c[0]).execute((com.solrotro.android.bean.BaseInputBean) c[1]);
                fail("expected the hidden service address to stop the request");
            } catch (StringIndexOutOfBoundsException expected) {
            }
        }
        assertNotNull(appInfo.getTimestamp());
        assertNull(login.getTimestamp());
    }

    @Test
    @Config(application = PfmApplication.class)
    public void aRequestCarriesTheTokenTheApplicationSetsAtStart() throws Exception {
        PublicApplicationInfoInput appInfo = new PublicApplicationInfoInput();
        try {
            new ApplicationInfoService().execute(appInfo);
            fail("expected the hidden service address to stop the request");
        } catch (StringIndexOutOfBoundsException expected) {
        }
        assertEquals(StringTable.get(28854), appInfo.getApplicationId());
    }

    @Test
    public void httpJsonRequestMapsAFailedSendToNullWithoutReachingTheBackend() throws Exception {
        BankBackend backend = new BankBackend().start();
        try {
            HttpJsonRequest request = new HttpJsonRequest(backend.url() + "gateway/" + ServiceIds.APPLICATION_INFO, ServiceIds.APPLICATION_INFO);
            request.outputClassName = DummyOutput.class.getName();

            assertNull(request.sendRequest(new PublicApplicationInfoInput()));
            assertEquals(0, backend.requests.size());
        } finally {
            backend.stop();
        }
    }
}
