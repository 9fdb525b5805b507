package o;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.net.ssl.SSLException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CertificateHostnameVerifierTest {

    /**
     * Self-signed; DNS name bank.example.test. The subject has a multi-valued part, a quoted value
     * with a comma, escaped quotes, a doubled space and a value that RFC 2253 writes in hex
     * (the e-mail address), so every branch of the name reading runs before the names are matched.
     */
    private static final String CERT = ""
            + "MIICwDCCAimgAwIBAgIUft1wkS8rOPEaAoz2OptuxWMltZowDQYJKoZIhvcNAQELBQAwYjElMBAG"
            + "A1UECwwJV2ViICBUZWFtMBEGA1UEAwwKQmFuaywgVGVzdDEYMBYGA1UECgwPRXhhbXBsZSAiUSIg"
            + "T3JnMR8wHQYJKoZIhvcNAQkBFhBvcHNAZXhhbXBsZS50ZXN0MCAXDTI2MTIxNTAyNTQ0OVoYDzIx"
            + "MjYxMTIxMDI1NDQ5WjBiMSUwEAYDVQQLDAlXZWIgIFRlYW0wEQYDVQQDDApCYW5rLCBUZXN0MRgw"
            + "FgYDVQQKDA9FeGFtcGxlICJRIiBPcmcxHzAdBgkqhkiG9w0BCQEWEG9wc0BleGFtcGxlLnRlc3Qw"
            + "gZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAO92XObADW3OgFPjprtt9KFI/2UPzo6udGkMIg9t"
            + "1n2jXwTgoTZS7Yg75cpNBr9C0hr+78rdvBSOqoGlaMRnnf3vYjKLe1PcBj5ves4sJwy/8l9Qa2xN"
            + "+g8x8h7gyLixR8RwJTu/h57BEH9NI24Lm63M/D36HZMZN9GW/6lDssjNAgMBAAGjcTBvMB0GA1Ud"
            + "DgQWBBQnAlzPO8mCwhyoHPjWRpkRPeuyojAfBgNVHSMEGDAWgBQnAlzPO8mCwhyoHPjWRpkRPeuy"
            + "ojAPBgNVHRMBAf8EBTADAQH/MBwGA1UdEQQVMBOCEWJhbmsuZXhhbXBsZS50ZXN0MA0GCSqGSIb3"
            + "DQEBCwUAA4GBADbrlQtF+6MiDauG857jdgUm0SbAkg+NzuIcFBY15eHtksllTXIi+eICyjjthLXZ"
            + "nme9PgYNvHDIVYCUOG1IsNjfAv++hrOtR1KQZ+2az7bTUYAM/av7cWXzfNu0H6AY11s6KaV6w9Lh"
            + "xe8wbtQIP89BsoswdTkXT0WpCmWEl6EB";

    private static X509Certificate certificate() throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(CERT)));
    }

    @Test
    public void hostNamedInCertificateIsAccepted() throws Exception {
        X509Certificate cert = certificate();
        CertificateHostnameVerifier.verify("bank.example.test", cert);
        // host names are compared without regard to case or surrounding blanks
        CertificateHostnameVerifier.verify(" BANK.Example.TEST ", cert);
    }

    @Test
    public void otherHostsAreRefused() throws Exception {
        X509Certificate cert = certificate();
        for (String host : new String[] {"evil.example.test", "bank.example.test.evil", "example.test"}) {
            try {
                CertificateHostnameVerifier.verify(host, cert);
                fail(host);
            } catch (SSLException expected) {
                assertTrue(expected.getMessage().contains(host));
            }
        }
    }
}
