/*
 * Final subclass of FragmentManager that adds no members of its own.
 */
package app;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerHolder extends FragmentManager {
}
