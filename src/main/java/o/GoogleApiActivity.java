/*
 * An immutable holder for a priority, a class, a label, an enabled flag and a name, all set in the
 * constructor.
 */
package o;

public class GoogleApiActivity
{
    public final int priority;
    public final Class<?> type;
    public final String label;
    public final boolean enabled;
    public final String name;
    
    public GoogleApiActivity(final int priority, final Class<?> type, final String label, final boolean enabled, final String name) {
        super();
        this.priority = priority;
        this.type = type;
        this.label = label;
        this.enabled = enabled;
        this.name = name;
    }
}
