package o;

/**
 * Told of each point found while a barcode is looked for (the NEED_RESULT_POINT_CALLBACK hint).
 */
public interface getSendButtonTitle {

    void getCharacterSetECIByName(FileLogStore point);
}
