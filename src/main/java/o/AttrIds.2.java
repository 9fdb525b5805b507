package o;

import hooks.android.StringTable;

// Field values are filled in at class initialization by StringTable.loadFields.
public final class AttrIds {

    /**
     * Every field starts at 0 and is then filled in by loadFields in the same static block. Each
     * class passes its own number.
     */
    public static final class ItemAttrs {
        public static final int F;
        public static final int getCharacterSetECIByName;
        public static final int valueOf;

        static {
            // Assigning in the static block, not at the declaration, keeps these from being
            // compile-time constants. Other classes then read the loaded value at runtime instead
            // of an inlined 0.
            F = 0;
            getCharacterSetECIByName = 0;
            valueOf = 0;
            // Reading any field first runs this block, so loading always happens before the first
            // read.
            StringTable.loadFields(ItemAttrs.class, 448);
        }
    }

    /**
     * Same pattern as ItemAttrs with two fields.
     */
    public static final class LayoutAttrs {
        public static final int F;
        public static final int getCharacterSetECIByName;

        static {
            F = 0;
            getCharacterSetECIByName = 0;
            StringTable.loadFields(LayoutAttrs.class, 257);
        }
    }

    /**
     * Same pattern with two fields.
     */
    public static final class ExtraAttrs {
        public static final int valueOf;
        public static final int values;

        static {
            valueOf = 0;
            values = 0;
            StringTable.loadFields(ExtraAttrs.class, 256);
        }
    }

    /**
     * Same pattern with three fields.
     */
    public static final class CardAttrs {
        public static final int aa;
        public static final int getCharacterSetECIByName;
        public static final int valueOf;

        static {
            aa = 0;
            getCharacterSetECIByName = 0;
            valueOf = 0;
            StringTable.loadFields(CardAttrs.class, 310);
        }
    }

    /**
     * Same pattern on a larger scale. Every field listed must also get its 0 assignment below, or
     * the class will not compile.
     */
    public static final class ArrayAttrs {
        public static final int F;
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int MediaBrowserCompatItemReceiver;
        public static final int MediaBrowserCompatMediaItem;
        public static final int MediaBrowserCompatSearchResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int aa;
        public static final int containsKey;
        public static final int describeContents;
        public static final int fromMediaDescription;
        public static final int fromMediaItem;
        public static final int fromMediaItemList;
        public static final int fromMediaMetadata;
        public static final int getBitmap;
        public static final int getBundle;
        public static final int getCharacterSetECIByName;
        public static final int getCharacterSetECIByValue;
        public static final int getDescription;
        public static final int getExtras;
        public static final int getFlags;
        public static final int getIconBitmap;
        public static final int getIconUri;
        public static final int getLong;
        public static final int getMediaDescription;
        public static final int getMediaId;
        public static final int getMediaMetadata;
        public static final int getMediaUri;
        public static final int getRating;
        public static final int getString;
        public static final int getSubtitle;
        public static final int getText;
        public static final int getTitle;
        public static final int getValue;
        public static final int isBrowsable;
        public static final int isPlayable;
        public static final int onReceiveResult;
        public static final int read;
        public static final int toString;
        public static final int valueOf;
        public static final int values;
        public static final int write;
        public static final int writeToParcel;

        static {
            F = 0;
            IconCompatParcelizer = 0;
            MediaBrowserCompatCustomActionResultReceiver = 0;
            MediaBrowserCompatItemReceiver = 0;
            MediaBrowserCompatMediaItem = 0;
            MediaBrowserCompatSearchResultReceiver = 0;
            MediaDescriptionCompat = 0;
            MediaMetadataCompat = 0;
            RemoteActionCompatParcelizer = 0;
            aa = 0;
            containsKey = 0;
            describeContents = 0;
            fromMediaDescription = 0;
            fromMediaItem = 0;
            fromMediaItemList = 0;
            fromMediaMetadata = 0;
            getBitmap = 0;
            getBundle = 0;
            getCharacterSetECIByName = 0;
            getCharacterSetECIByValue = 0;
            getDescription = 0;
            getExtras = 0;
            getFlags = 0;
            getIconBitmap = 0;
            getIconUri = 0;
            getLong = 0;
            getMediaDescription = 0;
            getMediaId = 0;
            getMediaMetadata = 0;
            getMediaUri = 0;
            getRating = 0;
            getString = 0;
            getSubtitle = 0;
            getText = 0;
            getTitle = 0;
            getValue = 0;
            isBrowsable = 0;
            isPlayable = 0;
            onReceiveResult = 0;
            read = 0;
            toString = 0;
            valueOf = 0;
            values = 0;
            write = 0;
            writeToParcel = 0;
            StringTable.loadFields(ArrayAttrs.class, 34);
        }
    }

    /**
     * Same pattern with seven fields.
     */
    public static final class IconAttrs {
        public static final int F;
        public static final int RemoteActionCompatParcelizer;
        public static final int aa;
        public static final int getCharacterSetECIByName;
        public static final int valueOf;
        public static final int values;
        public static final int write;

        static {
            F = 0;
            RemoteActionCompatParcelizer = 0;
            aa = 0;
            getCharacterSetECIByName = 0;
            valueOf = 0;
            values = 0;
            write = 0;
            StringTable.loadFields(IconAttrs.class, 79);
        }
    }

    /**
     * Mixes loaded int fields with int arrays that are fixed in code.
     */
    public static final class ButtonAttrs {
        public static final int F;
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int MediaBrowserCompatItemReceiver;
        public static final int MediaBrowserCompatMediaItem;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int aa;
        public static final int containsKey;
        public static final int describeContents;
        public static final int fromMediaDescription;
        public static final int fromMediaItem;
        public static final int fromMediaItemList;
        public static final int fromMediaMetadata;
        public static final int getBitmap;
        public static final int getBundle;
        public static final int getCharacterSetECIByName;
        public static final int getCharacterSetECIByValue;
        public static final int getDescription;
        public static final int getFlags;
        public static final int getIconBitmap;
        public static final int getIconUri;
        public static final int getLong;
        public static final int getMediaDescription;
        public static final int getMediaId;
        public static final int getMediaUri;
        public static final int getSubtitle;
        public static final int getText;
        public static final int getTitle;
        public static final int isBrowsable;
        public static final int isPlayable;
        public static final int onReceiveResult;
        public static final int read;
        public static final int toString;
        public static final int writeToParcel;
        /**
         * These arrays are not given 0 placeholders. They are assigned only once, after loading.
         */
        public static final int[] valueOf;
        public static final int[] values;
        public static final int[] getValue;
        public static final int[] write;
        public static final int[] MediaBrowserCompatSearchResultReceiver;
        public static final int[] getExtras;

        static {
            F = 0;
            IconCompatParcelizer = 0;
            MediaBrowserCompatCustomActionResultReceiver = 0;
            MediaBrowserCompatItemReceiver = 0;
            MediaBrowserCompatMediaItem = 0;
            MediaDescriptionCompat = 0;
            MediaMetadataCompat = 0;
            RemoteActionCompatParcelizer = 0;
            aa = 0;
            containsKey = 0;
            describeContents = 0;
            fromMediaDescription = 0;
            fromMediaItem = 0;
            fromMediaItemList = 0;
            fromMediaMetadata = 0;
            getBitmap = 0;
            getBundle = 0;
            getCharacterSetECIByName = 0;
            getCharacterSetECIByValue = 0;
            getDescription = 0;
            getFlags = 0;
            getIconBitmap = 0;
            getIconUri = 0;
            getLong = 0;
            getMediaDescription = 0;
            getMediaId = 0;
            getMediaUri = 0;
            getSubtitle = 0;
            getText = 0;
            getTitle = 0;
            isBrowsable = 0;
            isPlayable = 0;
            onReceiveResult = 0;
            read = 0;
            toString = 0;
            writeToParcel = 0;
            // The arrays are set after loadFields returns, so they always hold the literal values
            // below.
            StringTable.loadFields(ButtonAttrs.class, 38);
            valueOf = new int[]{2130969210, 2130969268};
            values = new int[]{16843173, 16843551, 16844359, 2130968620, 2130968997};
            getValue = new int[]{2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922};
            write = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968914, 2130968923, 2130968924,
                    2130968925, 2130969431};
            MediaBrowserCompatSearchResultReceiver = new int[]{16843165, 16843166, 16843169, 16843170, 16843171,
                    16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            getExtras = new int[]{16843173, 16844052};
        }
    }
}
