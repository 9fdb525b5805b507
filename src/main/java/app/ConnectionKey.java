package app;

import android.content.ComponentName;
import android.content.Intent;

import java.util.Objects;

/**
 * What to bind: a component, or else an action within a package, with the bind flags. Keys with
 * the same values are equal.
 */
final class ConnectionKey
{
    private final String action;
    private final String packageName;
    private final ComponentName componentName;
    private final int bindFlags;

    ConnectionKey(String action, String packageName, ComponentName componentName, int bindFlags)
    {
        this.action = action;
        this.packageName = packageName;
        this.componentName = componentName;
        this.bindFlags = bindFlags;
    }

    final Intent getIntent()
    {
        if(componentName != null)
        {
            return new Intent().setComponent(componentName);
        }
        return new Intent(action).setPackage(packageName);
    }

    final int getBindFlags()
    {
        return bindFlags;
    }

    final ComponentName getComponentName()
    {
        return componentName;
    }

    final String getPackageName()
    {
        return packageName;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }
        if(!(other instanceof ConnectionKey))
        {
            return false;
        }
        ConnectionKey key = (ConnectionKey)other;
        return Objects.equals(action, key.action) && Objects.equals(packageName, key.packageName)
                && Objects.equals(componentName, key.componentName) && bindFlags == key.bindFlags;
    }

    @Override
    public final int hashCode()
    {
        return Objects.hash(action, packageName, componentName, bindFlags);
    }

    @Override
    public final String toString()
    {
        return action != null ? action : componentName.flattenToString();
    }
}
