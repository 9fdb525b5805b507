package app;

import o.BinaryImagesConverterFileIdStrategy;

/**
 * The route a config names; each stands for one route of o.BinaryImagesConverterFileIdStrategy,
 * in the order ClsFileOutputStream.resolveStrategy numbers them. UNKNOWN is the route when none
 * is named.
 */
public enum Route {
    UNKNOWN(BinaryImagesConverterFileIdStrategy.F),
    FIRST(BinaryImagesConverterFileIdStrategy.valueOf),
    SECOND(BinaryImagesConverterFileIdStrategy.getCharacterSetECIByName),
    THIRD(BinaryImagesConverterFileIdStrategy.values),
    FOURTH(BinaryImagesConverterFileIdStrategy.aa);

    private final BinaryImagesConverterFileIdStrategy strategy;

    Route(BinaryImagesConverterFileIdStrategy strategy) {
        this.strategy = strategy;
    }

    static Route of(BinaryImagesConverterFileIdStrategy strategy) {
        for (Route route : values()) {
            if (route.strategy == strategy) {
                return route;
            }
        }
        return UNKNOWN;
    }

    public String getName() {
        return name();
    }
}
