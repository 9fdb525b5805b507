/*
 * Names an entry by the fully qualified name of ApplicationInitializeOutput, with a fixed kind.
 */
package o;

public class ApplicationInitializeState extends NamedEntry
{
    public ApplicationInitializeState() {
        super(EntryKinds.MediaBrowserCompatCustomActionResultReceiver, com.solrotro.pfm.output.ApplicationInitializeOutput.class.getName());
    }
}
