package app;

/**
 * A session: its id, the first session's id, its index, its start time, the collection settings
 * and two more ids.
 */
public final class EventFilter {
    public final String first;
    public final String second;
    public final int third;
    public final long fourth;
    public final CollectionSettings fifth;
    public final String sixth;
    public final String seventh;

    public EventFilter(String first, String second, int third, long fourth, CollectionSettings fifth, String sixth, String seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
