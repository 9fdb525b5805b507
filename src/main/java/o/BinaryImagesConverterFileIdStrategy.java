package o;

/**
 * The route a config names, as ClsFileOutputStream.resolveStrategy picks it. F is the route when
 * none is named; DEFAULT is the same instance, the value a config starts with before it is read.
 */
public final class BinaryImagesConverterFileIdStrategy {
    public static final BinaryImagesConverterFileIdStrategy F = new BinaryImagesConverterFileIdStrategy();
    public static final BinaryImagesConverterFileIdStrategy DEFAULT = F;
    public static final BinaryImagesConverterFileIdStrategy valueOf = new BinaryImagesConverterFileIdStrategy();
    public static final BinaryImagesConverterFileIdStrategy getCharacterSetECIByName = new BinaryImagesConverterFileIdStrategy();
    public static final BinaryImagesConverterFileIdStrategy values = new BinaryImagesConverterFileIdStrategy();
    public static final BinaryImagesConverterFileIdStrategy aa = new BinaryImagesConverterFileIdStrategy();

    private BinaryImagesConverterFileIdStrategy() {
    }
}
