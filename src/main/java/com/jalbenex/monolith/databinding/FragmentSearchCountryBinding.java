/*
 * Binds the country search screen: a ConstraintLayout root that holds a search field and a
 * RecyclerView. bind looks up the search field first, then the list. It either builds the binding
 * from both or throws a NullPointerException naming whichever id was missing first.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.searchfield.view.ElectrumSearchFieldView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FragmentSearchCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ElectrumSearchFieldView searchField;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSearchCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElectrumSearchFieldView searchField, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCountryBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // If fragment_search_country_edit is missing, the recycler lookup never runs and the error
    // names the edit field, even when both are absent.
    missingId: {
      id = R.ViewIds.fragment_search_country_edit;
      ElectrumSearchFieldView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_search_country_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentSearchCountryBinding((ConstraintLayout) rootView, searchField, recyclerView);
    }
    // The resource name of the missing id is appended to a prefix from NativeHelper.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(9636).concat(missingId));
  }
}
