/*
 * Holds typed references to the search-address screen's views: a ConstraintLayout root, an
 * ElectrumSearchFieldView and a RecyclerView. bind looks up both child views by resource id under
 * a given root and builds the holder from them, and getRoot hands that root back for display.
 */
package com.jalbenex.feature.address.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.searchfield.view.ElectrumSearchFieldView;
import com.jalbenex.feature.address.impl.R;

import app.strings.NativeHelper;

public final class FragmentSearchAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ElectrumSearchFieldView fragmentSearchAddressEdit;

  @NonNull
  public final RecyclerView fragmentSearchAddressRecycler;

  public FragmentSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElectrumSearchFieldView fragmentSearchAddressEdit,
      @NonNull RecyclerView fragmentSearchAddressRecycler) {
    this.rootView = rootView;
    this.fragmentSearchAddressEdit = fragmentSearchAddressEdit;
    this.fragmentSearchAddressRecycler = fragmentSearchAddressRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAddressBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first view
    // that was not found. For example, with the edit field present but the recycler absent, id
    // ends as R.id.fragment_search_address_recycler.
    int id;
    missingId: {
      id = R.id.fragment_search_address_edit;
      ElectrumSearchFieldView fragmentSearchAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchAddressEdit == null) {
        break missingId;
      }

      id = R.id.fragment_search_address_recycler;
      RecyclerView fragmentSearchAddressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchAddressRecycler == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout. Any other view type throws
      // ClassCastException instead of the NullPointerException below.
      return new FragmentSearchAddressBinding((ConstraintLayout) rootView, fragmentSearchAddressEdit, fragmentSearchAddressRecycler);
    }
    // Report the resource name of the first view that could not be found
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to a prefix string from NativeHelper. A layout lacking either view therefore fails at bind
    // time.
    throw new NullPointerException(NativeHelper.getString(14259).concat(missingId));
  }
}
