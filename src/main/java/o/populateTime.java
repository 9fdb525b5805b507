package o;

import android.content.Context;

/**
 * A named config: values by path, its route, and the context it reads from.
 */
public abstract class populateTime {
    public abstract BinaryImagesConverterFileIdStrategy values();

    public abstract String values(String path);

    public abstract String values(String path, String defaultValue);

    public abstract Context getContext();

    public abstract String getConfigName();

    public abstract String getCharacterSetECIByName();
}
