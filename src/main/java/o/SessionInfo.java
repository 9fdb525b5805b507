/*
 * An immutable session record with twelve fields, made through its nested Builder or copied and
 * changed through toBuilder(). Three primitive fields (startedAt, crashed and the generator type)
 * cannot signal that they were never set by being null. The builder therefore tracks them in the
 * initBits bit mask, and build() requires the mask to equal 7. It also requires generator,
 * identifier and application to be non-null. equals compares against any Session through its
 * accessors. hashCode mixes the same fields in the same order, so equal sessions hash alike.
 */
package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.List;

import hooks.android.StringTable;

public final class SessionInfo extends CrashlyticsReport.Session {
    private final String generator;
    private final String identifier;
    private final String appQualitySessionId;
    private final long startedAt;
    /**
     * Boxed so that a session without an end time can hold null, unlike the primitive startedAt,
     * which always has a value.
     */
    private final Long endedAt;
    private final boolean crashed;
    private final CrashlyticsReport.Session.Application application;
    /**
     * These fields do not match their accessors by name: device backs getUser, log backs getOs,
     * userInfo backs getDevice, and eventType backs getGeneratorType. Keep the pairings when
     * editing the constructor, equals, hashCode or the copying Builder constructor.
     */
    private final CrashlyticsReport.Session.User device;
    private final CrashlyticsReport.Session.OperatingSystem log;
    private final CrashlyticsReport.Session.Device userInfo;
    /**
     * The constructor keeps the list reference it is given. Later changes made through that
     * reference, for example by the builder's caller, are visible here.
     */
    private final List<CrashlyticsReport.Session.Event> events;
    private final int eventType;


    /**
     * Private and reached only from Builder.build(), after it has confirmed that the three
     * required references are non-null and all three init bits are set.
     */
    private SessionInfo(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, CrashlyticsReport.Session.Application application, CrashlyticsReport.Session.User device, CrashlyticsReport.Session.OperatingSystem log, CrashlyticsReport.Session.Device userInfo, List<CrashlyticsReport.Session.Event> events, int eventType) {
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
    public final String getGenerator() {
        return this.generator;
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final String getAppQualitySessionId() {
        return this.appQualitySessionId;
    }

    @Override
    public final long getStartedAt() {
        return this.startedAt;
    }

    @Override
    public final Long getEndedAt() {
        return this.endedAt;
    }

    @Override
    public final boolean isCrashed() {
        return this.crashed;
    }

    @Override
    public final CrashlyticsReport.Session.Application getApp() {
        return this.application;
    }

    @Override
    public final CrashlyticsReport.Session.User getUser() {
        return this.device;
    }

    @Override
    public final CrashlyticsReport.Session.OperatingSystem getOs() {
        return this.log;
    }

    @Override
    public final CrashlyticsReport.Session.Device getDevice() {
        return this.userInfo;
    }

    @Override
    public final List<CrashlyticsReport.Session.Event> getEvents() {
        return this.events;
    }

    @Override
    public final int getGeneratorType() {
        return this.eventType;
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through string concatenation. events prints through the
        // list's own toString.
        return StringTable.lookup(1355) + this.generator + StringTable.lookup(1356) + this.identifier + StringTable.lookup(1357) + this.appQualitySessionId + StringTable.lookup(1358) + this.startedAt + StringTable.lookup(1359) + this.endedAt + StringTable.lookup(1360) + this.crashed + StringTable.lookup(1361) + this.application + StringTable.lookup(1362) + this.device + StringTable.lookup(1363) + this.log + StringTable.lookup(1364) + this.userInfo + StringTable.lookup(1365) + this.events + StringTable.lookup(1366) + this.eventType + StringTable.lookup(1367);
    }

    /**
     * Compares against any CrashlyticsReport.Session through its accessors. Primitives are compared
     * with ==, and for nullable fields two nulls count as equal. generator, identifier and
     * application are dereferenced directly because the builder guarantees them.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean res = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrashlyticsReport.Session)) {
            return false;
        }
        CrashlyticsReport.Session that = (CrashlyticsReport.Session)obj;
        // Conditions are joined with ||, so the first mismatch stops the comparison. Equality
        // holds only if none of the twelve checks fails.
        if (!this.generator.equals(that.getGenerator()) || !this.identifier.equals(that.getIdentifier()) || (this.appQualitySessionId == null ? that.getAppQualitySessionId() != null : !this.appQualitySessionId.equals(that.getAppQualitySessionId())) || this.startedAt != that.getStartedAt() || (this.endedAt == null ? that.getEndedAt() != null : !this.endedAt.equals(that.getEndedAt())) || this.crashed != that.isCrashed() || !this.application.equals(that.getApp()) || (this.device == null ? that.getUser() != null : !this.device.equals(that.getUser())) || (this.log == null ? that.getOs() != null : !this.log.equals(that.getOs())) || (this.userInfo == null ? that.getDevice() != null : !this.userInfo.equals(that.getDevice())) || (this.events == null ? that.getEvents() != null : !this.events.equals(that.getEvents())) || this.eventType != that.getGeneratorType()) {
            res = false;
        }
        return res;
    }

    @Override
    public final int hashCode() {
        // Same scheme for every field: multiply by 1000003, then XOR in the field hash, with 0 for
        // null.
        int h = 1;
        h = (h *= 1000003) ^ this.generator.hashCode();
        h = (h *= 1000003) ^ this.identifier.hashCode();
        h = (h *= 1000003) ^ (this.appQualitySessionId == null ? 0 : this.appQualitySessionId.hashCode());
        // Folds the long into an int the same way Long.hashCode does. For example, startedAt
        // 0x100000002 becomes 0x100000002 ^ 0x1 = 0x100000003, which truncates to 3.
        h = (h *= 1000003) ^ (int)(this.startedAt ^ this.startedAt >>> 32);
        h = (h *= 1000003) ^ (this.endedAt == null ? 0 : this.endedAt.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h = (h *= 1000003) ^ (this.crashed ? 1231 : 1237);
        h = (h *= 1000003) ^ this.application.hashCode();
        h = (h *= 1000003) ^ (this.device == null ? 0 : this.device.hashCode());
        h = (h *= 1000003) ^ (this.log == null ? 0 : this.log.hashCode());
        h = (h *= 1000003) ^ (this.userInfo == null ? 0 : this.userInfo.hashCode());
        h = (h *= 1000003) ^ (this.events == null ? 0 : this.events.hashCode());
        // The int is XORed in directly, because an int is its own hash.
        h = (h *= 1000003) ^ this.eventType;
        return h;
    }

    /**
     * Returns a builder seeded with every field of this session. A modified copy can then be made
     * by changing only some fields and calling build() again.
     */
    @Override
    public final CrashlyticsReport.Session.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Starts empty with initBits 0. build() succeeds only after the three primitive setters have
     * run and the three required references are set.
     */
    public static final class Builder extends CrashlyticsReport.Session.Builder {
        private String generator;
        private String identifier;
        private String appQualitySessionId;
        private long startedAt;
        private Long endedAt;
        /**
         * Assigning crashed directly leaves bit 2 clear, so build still fails until setCrashed is
         * called.
         */
        public boolean crashed;
        private CrashlyticsReport.Session.Application application;
        private CrashlyticsReport.Session.User device;
        private CrashlyticsReport.Session.OperatingSystem log;
        private CrashlyticsReport.Session.Device userInfo;
        private List<CrashlyticsReport.Session.Event> events;
        private int eventType;
        // Bits 1, 2 and 4 mark startedAt, crashed and eventType as set.
        public byte initBits;

        public Builder() {}

        /**
         * Reads every value through the source's accessors, so any Session implementation can be
         * copied, not only SessionInfo.
         */
        private Builder(CrashlyticsReport.Session source) {
            this.generator = source.getGenerator();
            this.identifier = source.getIdentifier();
            this.appQualitySessionId = source.getAppQualitySessionId();
            this.startedAt = source.getStartedAt();
            this.endedAt = source.getEndedAt();
            this.crashed = source.isCrashed();
            this.application = source.getApp();
            this.device = source.getUser();
            this.log = source.getOs();
            this.userInfo = source.getDevice();
            this.events = source.getEvents();
            this.eventType = source.getGeneratorType();
            // All three primitives were copied from a finished session, so all three bits (1|2|4 =
            // 7) are set and build() will not report them as missing.
            this.initBits = (byte)7;
        }

        @Override
        public final CrashlyticsReport.Session.Builder setGenerator(String generator) {
            // Rejects null immediately. build() would otherwise fail later with a less direct
            // message.
            if (generator == null) {
                throw new NullPointerException(StringTable.lookup(29371));
            }
            this.generator = generator;
            return this;
        }

        @Override
        public final CrashlyticsReport.Session.Builder setIdentifier(String identifier) {
            if (identifier == null) {
                throw new NullPointerException(StringTable.lookup(29372));
            }
            this.identifier = identifier;
            return this;
        }

        @Override
        public final CrashlyticsReport.Session.Builder setAppQualitySessionId(String appQualitySessionId) {
            this.appQualitySessionId = appQualitySessionId;
            return this;
        }

        @Override
        public final CrashlyticsReport.Session.Builder setStartedAt(long startedAt) {
            this.startedAt = startedAt;
            // OR keeps any bits already set. After setCrashed (2), this call raises the mask from
            // 2 to 3, and setGeneratorType (4) then brings it to 7. Calling a setter twice leaves
            // the mask unchanged.
            this.initBits = (byte)(this.initBits | 1);
            return this;
        }

        @Override
        public final CrashlyticsReport.Session.Builder setEndedAt(Long endedAt) {
            this.endedAt = endedAt;
            return this;
        }

        @Override
        public final CrashlyticsReport.Session.Builder setCrashed(boolean crashed) {
            this.crashed = crashed;
            this.initBits = (byte)(this.initBits | 2);
            return this;
        }

        @Override
        public final CrashlyticsReport.Session.Builder setApp(CrashlyticsReport.Session.Application application) {
            if (application == null) {
                throw new NullPointerException(StringTable.lookup(29370));
            }
            this.application = application;
            return this;
        }

        @Override
        public final CrashlyticsReport.Session.Builder setUser(CrashlyticsReport.Session.User device) {
            this.device = device;
            return this;
        }

        @Override
        public final CrashlyticsReport.Session.Builder setOs(CrashlyticsReport.Session.OperatingSystem log) {
            this.log = log;
            return this;
        }

        @Override
        public final CrashlyticsReport.Session.Builder setDevice(CrashlyticsReport.Session.Device userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        @Override
        public final CrashlyticsReport.Session.Builder setEvents(List<CrashlyticsReport.Session.Event> events) {
            this.events = events;
            return this;
        }

        @Override
        public final CrashlyticsReport.Session.Builder setGeneratorType(int eventType) {
            this.eventType = eventType;
            this.initBits = (byte)(this.initBits | 4);
            return this;
        }

        @Override
        public final CrashlyticsReport.Session build() {
            // The mask must be exactly 7, meaning all three primitive setters ran, in any order.
            // Together with the three non-null references, this is the only path that creates a
            // SessionInfo.
            if (this.initBits == 7 && this.generator != null && this.identifier != null && this.application != null) {
                return new SessionInfo(this.generator, this.identifier, this.appQualitySessionId, this.startedAt, this.endedAt, this.crashed, this.application, this.device, this.log, this.userInfo, this.events, this.eventType);
            }
            // Failure path: each missing value adds its own table string, in field order, so the
            // single exception lists every missing value rather than only the first.
            StringBuilder sb = new StringBuilder();
            if (this.generator == null) {
                sb.append(StringTable.lookup(29363));
            }
            if (this.identifier == null) {
                sb.append(StringTable.lookup(29364));
            }
            // Each mask test checks one bit on its own. With mask 5, for example, only bit 2 is
            // clear, so only the crashed entry is appended.
            if ((this.initBits & 1) == 0) {
                sb.append(StringTable.lookup(29365));
            }
            if ((this.initBits & 2) == 0) {
                sb.append(StringTable.lookup(29366));
            }
            if (this.application == null) {
                sb.append(StringTable.lookup(29367));
            }
            if ((this.initBits & 4) == 0) {
                sb.append(StringTable.lookup(29368));
            }
            // The exception message is a fixed table prefix followed by the collected list. No
            // instance is created, and the builder's state stays as it was, so the caller can set
            // the missing values and call build() again.
            throw new IllegalStateException(StringTable.lookup(29369) + sb);
        }

    }

}
