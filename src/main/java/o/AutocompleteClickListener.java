/*
 * Click listener that, on every click of the view it is attached to, passes one StringTable entry
 * to getCharacterSetECIByName on the autocomplete fragment given at construction.
 */
package o;

import android.view.View;

import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;

import hooks.android.StringTable;

public final class AutocompleteClickListener implements View.OnClickListener {
    private final PlaceAutocompleteFragment fragment;

    public AutocompleteClickListener(PlaceAutocompleteFragment placeAutocompleteFragment) {
        this.fragment = placeAutocompleteFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getCharacterSetECIByName(StringTable.get(7290));
    }
}
