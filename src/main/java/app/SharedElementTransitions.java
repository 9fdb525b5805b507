/*
 * Helpers for shared element transitions between fragments, working on IndexedMap tables of names
 * and views. A backend class is loaded once by reflection into impl, next to a fixed default
 * fallback. The helpers find an alias key by its value, drop aliases whose target has no view, and
 * collect name and view lists when the relevant fragment has a callback. They also set visibility
 * across a list of views.
 */
package app;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import hooks.android.StringTable;

final class SharedElementTransitions {
  static final TransitionBackend fallback = new DefaultTransitionBackend();
  static final TransitionBackend impl = loadImpl();

  // Returns null when the optional backend class cannot be loaded.
  private static TransitionBackend loadImpl() {
    try {
      return (TransitionBackend)
          Class.forName(StringTable.get(1421))
              .getDeclaredConstructor()
              .newInstance();
    } catch (Exception e) {
    }
    return null;
  }


  /**
   * Scans in a line and returns the key of the first value equal to the name, or null when nothing
   * matches.
   */
  static String lookupKey(IndexedMap<String, String> nameAliases, String sharedElementName) {
    int count = nameAliases.size();
    for (int i = 0; i < count; i++) {
      if (sharedElementName.equals(nameAliases.valueAt(i))) {
        return (String) nameAliases.keyAt(i);
      }
    }
    return null;
  }

  static void retainKeys(IndexedMap<String, String> nameAliases, IndexedMap<String, View> sharedElements) {
    // Walks backwards so that removeAt cannot shift entries not yet checked.
    for (int i = nameAliases.size() - 1; i >= 0; i--) {
      if (!sharedElements.containsKey(nameAliases.valueAt(i))) {
        nameAliases.removeAt(i);
      }
    }
  }

  static void prepareTransition(
      Fragment exitingFragment,
      Fragment enteringFragment,
      boolean isBack,
      IndexedMap<String, View> views) {
    // Going back uses the entering fragment's callback; going forward uses the exiting fragment's.
    if ((isBack
            ? enteringFragment.getEnterTransitionCallback()
            : exitingFragment.getEnterTransitionCallback()) != null) {
      ArrayList<View> viewList = new ArrayList<>();
      ArrayList<String> nameList = new ArrayList<>();
      // A null map is treated as empty.
      int count = (views == null) ? 0 : views.size();
      for (int i = 0; i < count; i++) {
        nameList.add(views.keyAt(i));
        View view = views.valueAt(i);
        viewList.add(view);
      }
    }
  }

  static void setViewsVisibility(final ArrayList<View> views, int visibility) {
    if (views == null) {
      return;
    }
    // A null list is ignored; otherwise every view gets the same visibility.
    for (int i = views.size() - 1; i >= 0; i--) {
      View view = views.get(i);
      view.setVisibility(visibility);
    }
  }
}
