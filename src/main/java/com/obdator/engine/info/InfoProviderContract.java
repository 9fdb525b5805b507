/*
 * Supplies the content URIs, MIME types and column-name arrays used to query the info provider for
 * app data and device data. Column names live in nested interfaces whose String fields start as
 * null and are filled from the string table when each interface initializes. readColumnValues
 * copies an interface's public field values into an array, and reading those fields is what
 * triggers that initialization. Each table class appends its own path to the shared BASE_URI to
 * form CONTENT_URI and builds its MIME types from the same path.
 */
package com.obdator.engine.info;

import android.net.Uri;

import java.lang.reflect.Field;

import hooks.android.StringTable;

/**
 * The contract between the info provider and applications.
 */
public final class InfoProviderContract {
    /**
     * Every table URI is built on this one; a nested class's static block that reads it
     * initializes this outer class first, so it is set before those blocks use it.
     */
    private static final Uri BASE_URI = Uri.parse(StringTable.get(20205));

    /**
     * getFields returns all public fields, including those inherited from superinterfaces, with no
     * promised order, so array positions follow what the runtime reports rather than declaration
     * order.
     */
    private static String[] readColumnValues(Class<? extends Object> clazz) {
        final Field[] fields = clazz.getFields();
        String[] columns = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            try {
                // Field.get initializes the declaring interface first, which runs its load(); a
                // field still null afterwards makes toString throw, that exception is swallowed
                // and the slot stays null.
                columns[i] = fields[i].get(null).toString();
            }
            catch (Exception e) { }
        }
        return columns;
    }

    /*
     * AppInfo constants
     */

    public static final class AppInfo {
        /**
         * Holds only nested types and constants; the private constructor keeps it from being
         * instantiated.
         */
        private AppInfo() {
        }

        /**
         * The AppInfo columns.
         */
        public static interface Columns {
            /**
             * Set to null rather than to literals, so these are not compile-time constants and
             * callers read the values at run time instead of having null folded into their own
             * code.
             */
            public static final String _ID = null;
            public static final String FILEPATH = null;
            public static final String PACKAGENAME = null;
            public static final String APPNAME = null;
            public static final String ORIGIN = null;
            public static final String VERSIONNAME = null;
            public static final String VERSIONCODE = null;
            public static final String SIZEINBYTES = null;
            public static final String LASTUPDATED = null;
            public static final String FIRSTSEEN = null;
            public static final String MANIFEST = null;
            public static final String MD5 = null;
            public static final String SHA256 = null;
            public static final String CERTS = null;
            public static final String ISSYSTEMAPP = null;
            public static final String REPUTATION = null;
            public static final String MALWARETYPE = null;
            public static final String UID = null;
            public static final String PID = null;
            public static final String PROCNAME = null;
            public static final String PKGLIST = null;
            public static final String PROCDUMP = null;
            public static final String NETDUMP = null;
            /**
             * Declared after every column field; interface fields initialize in textual order, so
             * load() runs once the null initializers are done, whereas placing it earlier would
             * let the later = null assignments wipe what it filled in.
             */
            public static final boolean loaded = load();

            // Fills in the column names above when the interface is initialized.
            static boolean load() {
                StringTable.initFields(Columns.class, 112);
                return true;
            }
        }

        /**
         * Copying Columns here forces that interface to initialize, so the names are already
         * filled when they are read.
         */
        public static final String[] COLUMNS = readColumnValues(Columns.class);

        /**
         * Columns for the installed-apps data query; the interface is protected, so other packages
         * reach these names only through the arrays built below.
         */
        protected interface FastDataColumns4Installed {
            public static final String _ID = null;
            public static final String PACKAGENAME = null;
            public static final String APPNAME = null;
            public static final String VERSIONNAME = null;
            public static final String VERSIONCODE = null;
            public static final String LASTUPDATED = null;
            public static final String FIRSTSEEN = null;
            public static final String ORIGIN = null;
            public static final String SIZEINBYTES = null;
            public static final String FILEPATH = null;
            /**
             * Each column interface has its own loaded flag so that its own initialization
             * triggers its own load() call.
             */
            public static final boolean loaded = load();

            // Fills in the column names above when the interface is initialized.
            static boolean load() {
                StringTable.initFields(FastDataColumns4Installed.class, 266);
                return true;
            }
        }

        /**
         * Scan-result columns, reached from outside only through COLUMNS_SCANDATA.
         */
        protected interface ScandataColumns {
            public static final String _ID  = null;
            public static final String PACKAGENAME = null;
            public static final String REPUTATION = null;
            public static final String MALWARETYPE = null;
            public static final boolean loaded = load();

            // Fills in the column names above when the interface is initialized.
            static boolean load() {
                StringTable.initFields(ScandataColumns.class, 276);
                return true;
            }
        }

        /**
         * Checksum columns, reached from outside only through COLUMNS_CHECKSUMS.
         */
        protected interface ChecksumsColumns {
            public static final String _ID = null;
            public static final String PACKAGENAME = null;
            public static final String MANIFEST = null;
            public static final String MD5 = null;
            public static final String SHA256 = null;
            public static final String CERTS = null;
            public static final boolean loaded = load();

            // Fills in the column names above when the interface is initialized.
            static boolean load() {
                StringTable.initFields(ChecksumsColumns.class, 121);
                return true;
            }
        }

        /**
         * Inherits the installed-app columns; its own loaded hides the inherited one, and
         * initializing this interface does not initialize the superinterface, which is initialized
         * instead when readColumnValues reads an inherited field.
         */
        protected interface FastDataColumns4Running extends FastDataColumns4Installed {
            public static final String UID = null;
            public static final String PID = null;
            public static final String PROCNAME = null;
            public static final String PKGLIST = null;
            public static final String PROCDUMP = null;
            public static final String NETDUMP = null;
            public static final boolean loaded = load();

            // Fills in the column names above when the interface is initialized.
            static boolean load() {
                StringTable.initFields(FastDataColumns4Running.class, 166);
                return true;
            }
        }

        /**
         * These four arrays are built once, in the order written, when AppInfo itself initializes.
         */
        public static final String[] COLUMNS_DATA_4INSTALLEDAPPS = readColumnValues(FastDataColumns4Installed.class);

        /**
         * Holds the running-only columns plus every inherited installed-app column, because
         * getFields includes superinterface fields.
         */
        public static final String[] COLUMNS_DATA_4RUNNINGAPPS = readColumnValues(FastDataColumns4Running.class);

        public static final String[] COLUMNS_SCANDATA = readColumnValues(ScandataColumns.class);

        public static final String[] COLUMNS_CHECKSUMS = readColumnValues(ChecksumsColumns.class);

        /**
         * The installed apps table.
         */
        public static final class InstalledApps {
            private InstalledApps() {
            }

            /**
             * The content:// style URL for this table.
             */
            public static final Uri CONTENT_URI;

            /**
             * The MIME type of {@link #CONTENT_URI} providing a directory of installed apps.
             */
            public static final String CONTENT_TYPE;

            /**
             * The MIME type of a {@link #CONTENT_URI} sub-directory of a single installed app.
             */
            public static final String CONTENT_ITEM_TYPE;

            static {
                // One path drives all three values: for a path "x/y", CONTENT_URI is BASE_URI plus
                // that segment, and both MIME types are their own table prefix followed by "x.y",
                // with slashes turned into dots.
                String path = StringTable.get(29578);
                // Uri.withAppendedPath treats the path as an already encoded segment, so the table
                // string must not need escaping.
                CONTENT_URI = Uri.withAppendedPath(BASE_URI, path);
                CONTENT_TYPE = new StringBuilder(StringTable.get(29579)).append(path.replace('/', '.')).toString();
                CONTENT_ITEM_TYPE = new StringBuilder(StringTable.get(29580)).append(path.replace('/', '.')).toString();
            }

        }

        /**
         * The running apps table.
         */
        public static final class RunningApps {
            private RunningApps() {
            }

            /**
             * The content:// style URL for this table.
             */
            public static final Uri CONTENT_URI;

            /**
             * The MIME type of {@link #CONTENT_URI} providing a directory of running apps.
             */
            public static final String CONTENT_TYPE;

            /**
             * The MIME type of a {@link #CONTENT_URI} sub-directory of a single running app.
             */
            public static final String CONTENT_ITEM_TYPE;

            static {
                // Built the same way as the installed-apps table; the two differ only in the path
                // and the two prefixes read from the string table.
                String path = StringTable.get(14861);
                CONTENT_URI = Uri.withAppendedPath(BASE_URI, path);
                CONTENT_TYPE = new StringBuilder(StringTable.get(14862)).append(path.replace('/', '.')).toString();
                CONTENT_ITEM_TYPE = new StringBuilder(StringTable.get(14863)).append(path.replace('/', '.')).toString();
            }
        }
    }

    /*
     * DeviceInfo constants
     */

    public static final class DeviceInfo {
        /**
         * Groups the device tables; unlike AppInfo, each table class keeps its COLUMNS array next
         * to its URI.
         */
        private DeviceInfo() {
        }

        /**
         * The Build table.
         */
        public interface BuildColumns {
            public static final String _ID = null;
            public static final String ID = null;
            public static final String BOARD = null;
            public static final String BRAND = null;
            public static final String BOOTLOADER = null;
            public static final String DEVICE = null;
            public static final String DISPLAY = null;
            public static final String HARDWARE = null;
            public static final String PRODUCT = null;
            public static final String MANUFACTURER = null;
            public static final String MODEL = null;
            /**
             * Must stay the last field here for the same ordering reason as in the app column
             * interfaces.
             */
            public static final boolean loaded = load();

            // Fills in the column names above when the interface is initialized.
            static boolean load() {
                StringTable.initFields(BuildColumns.class, 146);
                return true;
            }
        }

        public static final class Build {
            private Build() {
            }

            /**
             * Reading BuildColumns fields initializes that interface, so its names are filled
             * before they are copied, even though Build itself never calls load.
             */
            public static final String[] COLUMNS = readColumnValues(BuildColumns.class);

            /**
             * The content:// style URL for this table.
             */
            public static final Uri CONTENT_URI;

            /**
             * The MIME type of {@link #CONTENT_URI} providing a directory of platform info.
             */
            public static final String CONTENT_TYPE;

            static {
                // This table has only a directory MIME type; no single-item type is defined.
                String path = StringTable.get(3124);
                CONTENT_URI = Uri.withAppendedPath(BASE_URI, path);
                CONTENT_TYPE = new StringBuilder(StringTable.get(3125)).append(path.replace('/', '.')).toString();
            }
        }

        /**
         * Account columns, published through Accounts.COLUMNS.
         */
        public interface AccountsColumns {
            public static final String _ID = null;
            public static final String NAME = null;
            public static final String TYPE = null;
            public static final String EMAIL = null;
            public static final boolean loaded = load();

            // Fills in the column names above when the interface is initialized.
            static boolean load() {
                StringTable.initFields(AccountsColumns.class, 158);
                return true;
            }
        }

        /**
         * The Accounts table.
         */
        public static final class Accounts {
            private Accounts() {
            }

            /**
             * Copied from AccountsColumns when Accounts first initializes, not when DeviceInfo
             * does.
             */
            public static final String[] COLUMNS = readColumnValues(AccountsColumns.class);

            /**
             * The content:// style URL for this table.
             */
            public static final Uri CONTENT_URI;

            /**
             * The MIME type of {@link #CONTENT_URI} providing a directory of accounts.
             */
            public static final String CONTENT_TYPE;

            static {
                // Like Build, the accounts table gets a directory MIME type only.
                String path = StringTable.get(30051);
                CONTENT_URI = Uri.withAppendedPath(BASE_URI, path);
                CONTENT_TYPE = new StringBuilder(StringTable.get(30052)).append(path.replace('/', '.')).toString();
            }
        }

        /**
         * The OS table.
         */
        public interface OsColumns {
            /**
             * The largest column set; Os.COLUMNS gets one entry per public field here, so a new
             * column means a new field placed above loaded.
             */
            public static final String _ID = null;
            public static final String DEVICENAME = null;
            public static final String DEVICEID = null;
            public static final String ANDROIDVERSION = null;
            public static final String OSVERSION = null;
            public static final String LOCALE = null;
            public static final String ROOTED = null;
            public static final String GEOLOCATION = null;
            public static final String DEBUGGABLE = null;
            public static final String SDCARDSTATE = null;
            public static final String DATADIRAVAIL = null;
            public static final String DATADIRTOTAL = null;
            public static final String EXTSTORAGEAVAIL = null;
            public static final String EXTSTORAGETOTAL = null;
            public static final String TBALLPRESENT = null;
            public static final String HWKBDPRESENT = null;
            public static final String APILEVEL = null;
            public static final String VERSIONSTR = null;
            public static final String EMULATOR = null;
            public static final String CPUINFO = null;
            public static final String MEMTOTALKB = null;
            public static final String MEMAVAILKB = null;
            public static final String INSTALLEDPKGCOUNT = null;
            public static final String RUNNINGPKGCOUNT = null;
            public static final String INETADDR = null;
            public static final String MACADDR = null;
            public static final String WIFIBSSID = null;
            public static final String WIFISSID = null;
            public static final String WIFISECURITY = null;
            public static final String WIFIRSSI = null;
            public static final String WIFICONNECTED = null;
            public static final String SERIALNO = null;
            public static final String CONNSTATUS = null;
            public static final boolean loaded = load();

            // Fills in the column names above when the interface is initialized.
            static boolean load() {
                StringTable.initFields(OsColumns.class, 4);
                return true;
            }
        }

        public static final class Os {
            private Os() {
            }

            /**
             * Copied from OsColumns when Os first initializes, in whatever order getFields
             * reports.
             */
            public static final String[] COLUMNS = readColumnValues(OsColumns.class);

            /**
             * The content:// style URL for this table.
             */
            public static final Uri CONTENT_URI;

            /**
             * The MIME type of {@link #CONTENT_URI} providing a directory of device info.
             */
            public static final String CONTENT_TYPE;

            static {
                // Only a directory MIME type is built for this table, from the same path as its
                // URI.
                String path = StringTable.get(702);
                CONTENT_URI = Uri.withAppendedPath(BASE_URI, path);
                CONTENT_TYPE = new StringBuilder(StringTable.get(703)).append(path.replace('/', '.')).toString();
            }
        }

        /**
         * The Telephony table.
         */
        public interface TelephonyColumns {
            /**
             * Telephony columns, published through Telephony.COLUMNS.
             */
            public static final String _ID = null;
            public static final String DEVICEID = null;
            public static final String PHONETYPE = null;
            public static final String ENABLED = null;
            public static final String NWOPERATORNAME = null;
            public static final String NWTYPE = null;
            public static final String SIMPRESENT = null;
            public static final String SIMSERIALNO = null;
            public static final String PHONENUMBER = null;
            public static final String DEVICESWVERSION = null;
            public static final String COUNTRYCODE = null;
            public static final String GSMENABLED = null;
            public static final String CALLSTATE = null;
            public static final boolean loaded = load();

            // Fills in the column names above when the interface is initialized.
            static boolean load() {
                StringTable.initFields(TelephonyColumns.class, 188);
                return true;
            }
        }

        public static final class Telephony {
            private Telephony() {
            }

            /**
             * Copied from TelephonyColumns when Telephony first initializes.
             */
            public static final String[] COLUMNS = readColumnValues(TelephonyColumns.class);

            /**
             * The content:// style URL for this table.
             */
            public static final Uri CONTENT_URI;

            /**
             * The MIME type of {@link #CONTENT_URI} providing a directory of device info.
             */
            public static final String CONTENT_TYPE;

            static {
                // Path and MIME prefix come from consecutive table ids, as in the other device
                // tables.
                String path = StringTable.get(18224);
                CONTENT_URI = Uri.withAppendedPath(BASE_URI, path);
                CONTENT_TYPE = new StringBuilder(StringTable.get(18225)).append(path.replace('/', '.')).toString();
            }
        }
    }
}
