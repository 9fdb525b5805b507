/*
 * An abstract API that lists, finds and reads metadata for showErrorNotification paths, with three
 * shared instances set up once when the class loads. The static block picks the default instance
 * by probing for a class named in the string table. It uses getRemoteResource if that class loads
 * and getErrorDialog otherwise. It also turns a system property into a path with KeepName.toPath
 * and wraps the class loader of honorsDebugCertificates in a further instance.
 */
package o;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import hooks.android.StringTable;

public abstract class GooglePlayServicesIncorrectManifestValueException
{
    public static final Marker marker = new Marker((byte) 0);
    public static final GooglePlayServicesIncorrectManifestValueException instance;
    public static final showErrorNotification propertyPath;
    public static final GooglePlayServicesIncorrectManifestValueException classLoaderInstance;
    
    static {
        getErrorDialog defaultInstance;
        try {
            Class.forName(StringTable.get(18502));
            defaultInstance = (getErrorDialog) new getRemoteResource();
        } catch (ClassNotFoundException e) {
            defaultInstance = new getErrorDialog();
        }
        instance = (GooglePlayServicesIncorrectManifestValueException) defaultInstance;
        final showErrorNotification.Companion companion = showErrorNotification.Companion;
        final String property = System.getProperty(StringTable.get(18503));
        final String message = StringTable.get(18504);
        CardChangePinActivity.checkNotNullExpressionValue(property, message);
        CardChangePinActivity.checkNotNullParameter((Object) property, message);
        propertyPath = KeepName.toPath(property);
        final ClassLoader classLoader = honorsDebugCertificates.class.getClassLoader();
        CardChangePinActivity.checkNotNullExpressionValue(classLoader, message);
        classLoaderInstance = (GooglePlayServicesIncorrectManifestValueException) new honorsDebugCertificates(classLoader);
    }
    
    public abstract List<showErrorNotification> list(final showErrorNotification p0) throws IOException;
    
    public abstract ErrorDialogFragment findResource(final showErrorNotification p0) throws FileNotFoundException;
    
    public abstract List<showErrorNotification> listOrNull(final showErrorNotification p0) throws IOException;
    
    public abstract GooglePlayServicesManifestException metadata(final showErrorNotification p0) throws IOException;
    
    public static final class Marker
    {
        private Marker() {
        }
        
        /**
         * The byte argument is ignored; this constructor only delegates to the private one.
         */
        public Marker(final byte b) {
            this();
        }
    }
}
