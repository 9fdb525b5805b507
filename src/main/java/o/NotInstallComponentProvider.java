package o;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Reads the components declared by a {@link ComponentRegistrar}.
 */
public interface NotInstallComponentProvider {

    /**
     * FACTORY asks the registrar on each call and keeps no list of its own.
     */
    List<Component<?>> getComponents(ComponentRegistrar registrar);

    /** Default provider that asks the registrar itself for its components. */
    NotInstallComponentProvider FACTORY = ComponentRegistrar::getComponents;
}
