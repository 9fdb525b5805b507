package o;

/**
 * A host with the start and end time of a span spent on it; built through its Builder.
 */
abstract class HostTimeRange {

    public abstract String host();

    public abstract long startTime();

    public abstract long endTime();

    abstract static class Builder {

        public abstract Builder setHost(String host);

        public abstract Builder setStartTime(long startTime);

        public abstract Builder setEndTime(long endTime);

        public abstract HostTimeRange build();
    }
}
