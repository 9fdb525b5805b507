/*
 * clone() produces its copy through copyWithExtensions, which takes the superclass copy and then
 * passes both source and copy to performDestroyView.getCharacterSetECIByName.
 */
package o;

public class performConfigurationChanged<M extends performConfigurationChanged<M>> extends performDestroy {
    public performAttach getCharacterSetECIByName;

    @Override
    public performDestroy getCharacterSetECIByName() throws CloneNotSupportedException {
        return (performConfigurationChanged) clone();
    }

    public M copyWithExtensions() throws CloneNotSupportedException {
        // Calls the superclass version directly because this class's own override calls clone(),
        // which would lead back here without end.
        performConfigurationChanged performconfigurationchanged = (performConfigurationChanged) super.getCharacterSetECIByName();
        // copy the extensions into the clone
        performDestroyView.getCharacterSetECIByName(this, performconfigurationchanged);
        return (M) performconfigurationchanged;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyWithExtensions();
    }
}
