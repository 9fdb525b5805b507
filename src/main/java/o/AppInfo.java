/*
 * An immutable value holding seven pieces of application data, made only through its nested
 * Builder, whose setters return the builder so calls can be chained before aa() produces the
 * instance. Identifier and version are required: their setters throw NullPointerException on null,
 * and aa() throws IllegalStateException if either was never set. The other fields may stay null.
 * equals and hashCode cover all seven fields and treat two nulls as equal, so they stay consistent
 * with each other.
 */
package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import hooks.android.StringTable;

public final class AppInfo extends CrashlyticsReport.aa.F {
    private final String identifier;
    private final String version;
    private final String displayVersion;
    private final CrashlyticsReport.aa.F.getCharacterSetECIByName organization;
    private final String installationUuid;
    private final String developmentPlatform;
    private final String developmentPlatformVersion;


    /**
     * Private, and called only from Builder.aa() after its null checks, so every instance has a
     * non-null identifier and version.
     */
    private AppInfo(String identifier, String version, String displayVersion, CrashlyticsReport.aa.F.getCharacterSetECIByName organization, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.organization = organization;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    @Override
    public final String getCharacterSetECIByName() {
        return this.identifier;
    }

    @Override
    public final String RemoteActionCompatParcelizer() {
        return this.version;
    }

    @Override
    public final String F() {
        return this.displayVersion;
    }

    @Override
    public final CrashlyticsReport.aa.F.getCharacterSetECIByName write() {
        return this.organization;
    }

    @Override
    public final String values() {
        return this.installationUuid;
    }

    @Override
    public final String aa() {
        return this.developmentPlatform;
    }

    @Override
    public final String valueOf() {
        return this.developmentPlatformVersion;
    }

    @Override
    public final String toString() {
        // String concatenation renders a null field as "null", so toString never throws for the
        // optional fields.
        return StringTable.lookup(30953) + this.identifier + StringTable.lookup(30954) + this.version + StringTable.lookup(30955) + this.displayVersion + StringTable.lookup(30956) + this.organization + StringTable.lookup(30957) + this.installationUuid + StringTable.lookup(30958) + this.developmentPlatform + StringTable.lookup(30959) + this.developmentPlatformVersion + StringTable.lookup(30960);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object of the parent type can be equal, not just an AppInfo, because the other side
        // is read only through its accessors.
        boolean res = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrashlyticsReport.aa.F)) {
            return false;
        }
        CrashlyticsReport.aa.F that = (CrashlyticsReport.aa.F)obj;
        // identifier and version are dereferenced without a null check because the private
        // constructor only receives them after the builder's checks. The optional fields use a
        // ternary, so two nulls match and a single null does not.
        if (!this.identifier.equals(that.getCharacterSetECIByName()) || !this.version.equals(that.RemoteActionCompatParcelizer()) || (this.displayVersion == null ? that.F() != null : !this.displayVersion.equals(that.F())) || (this.organization == null ? that.write() != null : !this.organization.equals(that.write())) || (this.installationUuid == null ? that.values() != null : !this.installationUuid.equals(that.values())) || (this.developmentPlatform == null ? that.aa() != null : !this.developmentPlatform.equals(that.aa())) || (this.developmentPlatformVersion == null ? that.valueOf() != null : !this.developmentPlatformVersion.equals(that.valueOf()))) {
            res = false;
        }
        return res;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
        // with 0 for null. The first step gives 1000003 ^ identifier.hashCode(). Overflow wraps
        // silently. Because the fields are mixed in a fixed order, moving any line changes every
        // hash.
        int h = 1;
        h = (h *= 1000003) ^ this.identifier.hashCode();
        h = (h *= 1000003) ^ this.version.hashCode();
        h = (h *= 1000003) ^ (this.displayVersion == null ? 0 : this.displayVersion.hashCode());
        h = (h *= 1000003) ^ (this.organization == null ? 0 : this.organization.hashCode());
        h = (h *= 1000003) ^ (this.installationUuid == null ? 0 : this.installationUuid.hashCode());
        h = (h *= 1000003) ^ (this.developmentPlatform == null ? 0 : this.developmentPlatform.hashCode());
        h = (h *= 1000003) ^ (this.developmentPlatformVersion == null ? 0 : this.developmentPlatformVersion.hashCode());
        return h;
    }

    /**
     * Collects values across chained calls. The same builder can call aa() more than once, and
     * each call yields a new, equal instance.
     */
    public static final class Builder extends CrashlyticsReport.aa.F.valueOf {
        private String identifier;
        private String version;
        private String displayVersion;
        private CrashlyticsReport.aa.F.getCharacterSetECIByName organization;
        private String installationUuid;
        private String developmentPlatform;
        private String developmentPlatformVersion;

        @Override
        public final CrashlyticsReport.aa.F.valueOf getCharacterSetECIByName(String identifier) {
            // A null here fails at once rather than at aa(), so the stack trace points at the
            // caller that passed it.
            if (identifier == null) {
                throw new NullPointerException(StringTable.lookup(5307));
            }
            this.identifier = identifier;
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.F.valueOf read(String version) {
            if (version == null) {
                throw new NullPointerException(StringTable.lookup(5308));
            }
            this.version = version;
            return this;
        }

        /**
         * The optional setters here and below store null without complaint. The matching AppInfo
         * accessor then returns null.
         */
        @Override
        public final CrashlyticsReport.aa.F.valueOf F(String displayVersion) {
            this.displayVersion = displayVersion;
            return this;
        }


        @Override
        public final CrashlyticsReport.aa.F.valueOf valueOf(String installationUuid) {
            this.installationUuid = installationUuid;
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.F.valueOf values(String developmentPlatform) {
            this.developmentPlatform = developmentPlatform;
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.F.valueOf aa(String developmentPlatformVersion) {
            this.developmentPlatformVersion = developmentPlatformVersion;
            return this;
        }

        @Override
        public final CrashlyticsReport.aa.F aa() {
            // Both required fields are checked before throwing, so one exception names every
            // missing value rather than only the first.
            StringBuilder missing = new StringBuilder();
            if (this.identifier == null) {
                missing.append(StringTable.lookup(5304));
            }
            if (this.version == null) {
                missing.append(StringTable.lookup(5305));
            }
            if (missing.length() > 0) {
                throw new IllegalStateException(StringTable.lookup(5306) + missing);
            }
            return new AppInfo(this.identifier, this.version, this.displayVersion, this.organization, this.installationUuid, this.developmentPlatform, this.developmentPlatformVersion);
        }
    }
}
