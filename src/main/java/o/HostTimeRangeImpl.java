/*
 * Immutable value holding a host name and a start and end time, built through the nested Builder.
 * Equality accepts any HostTimeRange with the same host and both times, and hashCode mixes the
 * same three fields, so equal ranges hash alike. The Builder records which fields were set and
 * refuses to build until all three are present.
 */
package o;

import hooks.android.StringTable;

final class HostTimeRangeImpl extends HostTimeRange {

    private final String host;
    private final long startTime;
    private final long endTime;

    /**
     * The byte argument is ignored; it only gives this package-visible constructor a signature
     * distinct from the private one it delegates to.
     */
    HostTimeRangeImpl(String host, long startTime, long endTime, byte unused) {
        this(host, startTime, endTime);
    }

    private HostTimeRangeImpl(String host, long startTime, long endTime) {
        this.host = host;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final String host() {
        return this.host;
    }

    @Override
    public final long startTime() {
        return this.startTime;
    }

    @Override
    public final long endTime() {
        return this.endTime;
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringTable.get(966)).append(this.host).append(StringTable.get(967))
                .append(this.startTime).append(StringTable.get(968)).append(this.endTime)
                .append(StringTable.get(969)).toString();
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(other == this) {
            return result;
        } else if(other instanceof HostTimeRange) {
            HostTimeRange range = (HostTimeRange)other;
            if(this.host.equals(range.host()) && this.startTime == range.startTime() && this.endTime == range.endTime()) {
                return result;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.host.hashCode();
        long start = this.startTime;
        long end = this.endTime;
        // Each long is folded to an int by XORing its high and low 32 bits and then mixed in with
        // the multiplier 1000003; for example, a start time of 5 folds to 5.
        return ((hash ^ 1000003) * 1000003 ^ (int)(start ^ start >>> 32)) * 1000003 ^ (int)(end >>> 32 ^ end);
    }

    static final class Builder extends HostTimeRange.Builder {
        private String host;
        /**
         * Times are boxed so that an unset field (null) can be told apart from an explicit zero.
         */
        private Long startTime;
        private Long endTime;

        @Override
        public final HostTimeRange.Builder setHost(String host) {
            if(host == null) {
                // A null host is rejected at once rather than at build time.
                throw new NullPointerException(StringTable.get(4340));
            } else {
                this.host = host;
                return this;
            }
        }

        @Override
        public final HostTimeRange.Builder setStartTime(long startTime) {
            this.startTime = Long.valueOf(startTime);
            return this;
        }

        @Override
        public final HostTimeRange.Builder setEndTime(long endTime) {
            this.endTime = Long.valueOf(endTime);
            return this;
        }

        @Override
        public final HostTimeRange build() {
            // The starting text depends on whether host was set, and each missing time appends
            // more; any non-empty result makes build throw IllegalStateException carrying that
            // text.
            String missing;
            if(this.host == null) {
                missing = StringTable.get(4341);
            } else {
                missing = StringTable.get(4342);
            }

            if(this.startTime == null) {
                missing = new StringBuilder().append(missing).append(StringTable.get(4343)).toString();
            }

            if(this.endTime == null) {
                missing = new StringBuilder().append(missing).append(StringTable.get(4344)).toString();
            }

            if(!missing.isEmpty()) {
                throw new IllegalStateException(new StringBuilder(StringTable.get(4345)).append(missing).toString());
            } else {
                return new HostTimeRangeImpl(this.host, this.startTime.longValue(), this.endTime.longValue(), (byte)0);
            }
        }
    }
}
