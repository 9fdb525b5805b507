package o;

import android.view.MenuItem;

/**
 * A menu item with compat action providers and compat content description and tooltip setters.
 */
public interface CompatMenuItem extends MenuItem {
    CompatMenuItem setActionProviderCompat(ActionProviderCompat actionProvider);

    ActionProviderCompat getActionProviderCompat();

    CompatMenuItem setContentDescriptionCompat(CharSequence contentDescription);

    CompatMenuItem setTooltipTextCompat(CharSequence tooltipText);
}
