/*
 * Declares lifecycle callbacks for inflation, creation, view creation and destruction, start,
 * resume, pause, stop, state saving, destruction and low memory, with no default bodies.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ShortVector {
   void onCreate(Bundle savedInstanceState);

   View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

   void onDestroyView();

   void onDestroy();

   void onLowMemory();

   void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState);

   void onStop();

   void onSaveInstanceState(Bundle outState);

   void onResume();

   void onPause();

   void onStart();
}
