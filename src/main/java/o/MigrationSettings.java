/*
 * Mutable record of public fields with no behavior: strings, int codes and boolean flags that
 * callers read and write directly. Each field holds its Java default (null, zero or false) until
 * it is set. Nothing checks the values or keeps them consistent with each other.
 */
package o;

public final class MigrationSettings {
    public String code;
    public int iconResId;
    public int actionResultCode;
    public boolean itemReceived;
    public int itemFlag;
    public String searchResult;
    public String mediaDescription;
    public String remoteAction;
    public String label;
    public String key;
    public boolean hasContents;
    public String description;
    public boolean isMediaItem;
    public int itemCount;
    public String metadata;
    public boolean hasBitmap;
    public int charsetId;
    public String charsetName;
    public boolean hasDescription;
    public String extras;
    public String flags;
    public String iconBitmap;
    public boolean hasIconUri;
    public String mediaDescriptionText;
    public boolean hasMediaId;
    public int mediaUriType;
    public String subtitle;
    public String title;
    public int value;
    public boolean isBrowsable;
    public boolean isPlayable;
    public String result;
    public int position;
    public boolean showText;
    public String valueText;
    public String valuesText;
    public int writeCount;
    public String parcelData;
}
