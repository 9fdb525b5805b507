package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.List;

import hooks.android.StringTable;

/**
 * Immutable session record. When built through Builder, generator, identifier and application are
 * never null, and startedAt, crashed and eventType were each set explicitly. The remaining fields
 * may be null.
 */
public final class SessionInfo extends CrashlyticsReport.aa {
    private final String generator;
    private final String identifier;
    private final String appQualitySessionId;
    private final long startedAt;
    private final Long endedAt;
    private final boolean crashed;
    private final CrashlyticsReport.aa.F application;
    private final CrashlyticsReport.aa.read device;
    private final CrashlyticsReport.aa.values log;
    private final CrashlyticsReport.aa.valueOf userInfo;
    /**
     * The list passed to the builder is stored as given, not copied. Later changes to that list
     * show through here and change equals and hashCode.
     */
    private final List<CrashlyticsReport.aa.getCharacterSetECIByName> events;
    private final int eventType;


    private SessionInfo(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, CrashlyticsReport.aa.F application, CrashlyticsReport.aa.read device, CrashlyticsReport.aa.values log, CrashlyticsReport.aa.valueOf userInfo, List<CrashlyticsReport.aa.getCharacterSetECIByName> events, int eventType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.application = application;
        this.device = device;
        this.log = log;
        this.userInfo = userInfo;
        this.events = events;
        this.eventType = eventType;
    }

    @Override
    public final String getValue() {
        return this.generator;
    }

    @Override
    public final String getCharacterSetECIByValue() {
        return this.identifier;
    }

    @Override
    public final String valueOf() {
        return this.appQualitySessionId;
    }

    @Override
    public final long read() {
        return this.startedAt;
    }

    @Override
    public final Long values() {
        return this.endedAt;
    }

    @Override
    public final boolean MediaBrowserCompatItemReceiver() {
        return this.crashed;
    }

    @Override
    public final CrashlyticsReport.aa.F aa() {
        return this.application;
    }

    @Override
    public final CrashlyticsReport.aa.read MediaBrowserCompatMediaItem() {
        return this.device;
    }

    @Override
    public final CrashlyticsReport.aa.values RemoteActionCompatParcelizer() {
        return this.log;
    }

    @Override
    public final CrashlyticsReport.aa.valueOf F() {
        return this.userInfo;
    }

    @Override
    public final List<CrashlyticsReport.aa.getCharacterSetECIByName> getCharacterSetECIByName() {
        return this.events;
    }

    @Override
    public final int write() {
        return this.eventType;
    }

    @Override
    public final String toString() {
        return StringTable.lookup(1355) + this.generator + StringTable.lookup(1356) + this.identifier + StringTable.lookup(1357) + this.appQualitySessionId + StringTable.lookup(1358) + this.startedAt + StringTable.lookup(1359) + this.endedAt + StringTable.lookup(1360) + this.crashed + StringTable.lookup(1361) + this.application + StringTable.lookup(1362) + this.device + StringTable.lookup(1363) + this.log + StringTable.lookup(1364) + this.userInfo + StringTable.lookup(1365) + this.events + StringTable.lookup(1366) + this.eventType + StringTable.lookup(1367);
    }

    /**
     * Compares against any CrashlyticsReport.aa through its accessors. Primitives are compared
     * with ==, and for nullable fields two nulls count as equal. generator, identifier and
     * application are dereferenced directly because the builder guarantees them.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean res = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrashlyticsReport.aa)) {
            return false;
        }
        CrashlyticsReport.aa that = (CrashlyticsReport.aa)obj;
        if (!this.generator.equals(that.getValue()) || !this.identifier.equals(that.getCharacterSetECIByValue()) || (this.appQualitySessionId == null ? that.valueOf() != null : !this.appQualitySessionId.equals(that.valueOf())) || this.startedAt != that.read() || (this.endedAt == null ? that.values() != null : !this.endedAt.equals(that.values())) || this.crashed != that.MediaBrowserCompatItemReceiver() || !this.application.equals(that.aa()) || (this.device == null ? that.MediaBrowserCompatMediaItem() != null : !this.device.equals(that.MediaBrowserCompatMediaItem())) || (this.log == null ? that.RemoteActionCompatParcelizer() != null : !this.log.equals(that.RemoteActionCompatParcelizer())) || (this.userInfo == null ? that.F() != null : !this.userInfo.equals(that.F())) || (this.events == null ? that.getCharacterSetECIByName() != null : !this.events.equals(that.getCharacterSetECIByName())) || this.eventType != that.write()) {
            res = false;
        }
        return res;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h = (h *= 1000003) ^ this.generator.hashCode();
        h = (h *= 1000003) ^ this.identifier.hashCode();
        h = (h *= 1000003) ^ (this.appQualitySessionId == null ? 0 : this.appQualitySessionId.hashCode());
        // Folds the 64-bit start time into 32 bits by XORing its high and low halves, as
        // Long.hashCode does. For example, 0x100000002 has high half 1 and low half 2, so it folds
        // to 3.
        h = (h *= 1000003) ^ (int)(this.startedAt ^ this.startedAt >>> 32);
        h = (h *= 1000003) ^ (this.endedAt == null ? 0 : this.endedAt.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h = (h *= 1000003) ^ (this.crashed ? 1231 : 1237);
        h = (h *= 1000003) ^ this.application.hashCode();
        h = (h *= 1000003) ^ (this.device == null ? 0 : this.device.hashCode());
        h = (h *= 1000003) ^ (this.log == null ? 0 : this.log.hashCode());
        h = (h *= 1000003) ^ (this.userInfo == null ? 0 : this.userInfo.hashCode());
        h = (h *= 1000003) ^ (this.events == null ? 0 : this.events.hashCode());
        h = (h *= 1000003) ^ this.eventType;
        return h;
    }

    /**
     * Returns a builder seeded with every field of this session. A modified copy can then be made
     * by changing only some fields and calling aa() again.
     */
    @Override
    public final CrashlyticsReport.aa.aa_2 onReceiveResult() {
        return new Builder(this);
    }

    /**
     * Primitive fields cannot use null to mean unset, so initBits records which ones were set. A
     * zero or false passed through a setter still counts as set.
     */
    public static final class Builder extends CrashlyticsReport.aa.aa_2 {
        private String generator;
        private String identifier;
        private String appQualitySessionId;
        private long startedAt;
        private Long endedAt;
        /**
         * Assigning crashed directly leaves bit 2 clear, so build still fails until F(boolean) is
         * called.
         */
        public boolean crashed;
        private CrashlyticsReport.aa.F application;
        private CrashlyticsReport.aa.read device;
        private CrashlyticsReport.aa.values log;
        private CrashlyticsReport.aa.valueOf userInfo;
        private List<CrashlyticsReport.aa.getCharacterSetECIByName> events;
        private int eventType;
        // Bits 1, 2 and 4 mark startedAt, crashed and eventType as set.
        public byte initBits;

        public Builder() {}

        private Builder(CrashlyticsReport.aa source) {
            this.generator = source.getValue();
            this.identifier = source.getCharacterSetECIByValue();
            this.appQualitySessionId = source.valueOf();
            this.startedAt = source.read();
            this.endedAt = source.values();
            this.crashed = source.MediaBrowserCompatItemReceiver();
            this.application = source.aa();
            this.device = source.MediaBrowserCompatMediaItem();
            this.log = source.RemoteActionCompatParcelizer();
            this.userInfo = source.F();
            this.events = source.getCharacterSetECIByName();
            this.eventType = source.write();
            // All three primitive values come from source, so all three bits are set at once and
            // the copy builds without further calls.
            this.initBits = (byte)7;
        }

        @Override
        public final CrashlyticsReport.aa.aa_2 getCharacterSetECIByName(String generator) {
            if (generator == null) {
                throw new NullPointerException(StringTable.lookup(29371));
            }
            this.generator = generator;
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.aa_2 valueOf(String identifier) {
            if (identifier == null) {
                throw new NullPointerException(StringTable.lookup(29372));
            }
            this.identifier = identifier;
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.aa_2 values(String appQualitySessionId) {
            this.appQualitySessionId = appQualitySessionId;
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.aa_2 values(long startedAt) {
            this.startedAt = startedAt;
            this.initBits = (byte)(this.initBits | 1);
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.aa_2 valueOf(Long endedAt) {
            this.endedAt = endedAt;
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.aa_2 F(boolean crashed) {
            this.crashed = crashed;
            this.initBits = (byte)(this.initBits | 2);
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.aa_2 getCharacterSetECIByName(CrashlyticsReport.aa.F application) {
            if (application == null) {
                throw new NullPointerException(StringTable.lookup(29370));
            }
            this.application = application;
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.aa_2 valueOf(CrashlyticsReport.aa.read device) {
            this.device = device;
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.aa_2 getCharacterSetECIByName(CrashlyticsReport.aa.values log) {
            this.log = log;
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.aa_2 values(CrashlyticsReport.aa.valueOf userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.aa_2 values(List<CrashlyticsReport.aa.getCharacterSetECIByName> events) {
            this.events = events;
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.aa_2 F(int eventType) {
            this.eventType = eventType;
            this.initBits = (byte)(this.initBits | 4);
            return this;
        }

        @Override
        public final CrashlyticsReport.aa aa() {
            // Builds only when initBits is 7 (1 | 2 | 4) and the three required references are
            // non-null. Otherwise it falls through to list what is missing.
            if (this.initBits == 7 && this.generator != null && this.identifier != null && this.application != null) {
                return new SessionInfo(this.generator, this.identifier, this.appQualitySessionId, this.startedAt, this.endedAt, this.crashed, this.application, this.device, this.log, this.userInfo, this.events, this.eventType);
            }
            StringBuilder sb = new StringBuilder();
            if (this.generator == null) {
                sb.append(StringTable.lookup(29363));
            }
            if (this.identifier == null) {
                sb.append(StringTable.lookup(29364));
            }
            if ((this.initBits & 1) == 0) {
                sb.append(StringTable.lookup(29365));
            }
            if ((this.initBits & 2) == 0) {
                sb.append(StringTable.lookup(29366));
            }
            if (this.application == null) {
                sb.append(StringTable.lookup(29367));
            }
            // For example, after setting only startedAt and crashed, initBits is 3. Since 3 & 4 is
            // 0, eventType is reported here and the two earlier bit checks add nothing.
            if ((this.initBits & 4) == 0) {
                sb.append(StringTable.lookup(29368));
            }
            // The message names every missing item, not only the first one found.
            throw new IllegalStateException(StringTable.lookup(29369) + sb);
        }

    }

}
