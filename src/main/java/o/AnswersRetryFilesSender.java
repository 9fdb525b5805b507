package o;

import java.util.List;

/**
 * The Android side of an app's description: four names, the current process and the app's
 * processes.
 */
public final class AnswersRetryFilesSender {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final ContentType fifth;
    public final List<ContentType> sixth;

    public AnswersRetryFilesSender(String first, String second, String third, String fourth, ContentType fifth, List<ContentType> sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
