/*
 * Binds a ConstraintLayout root to a drag indicator, a no-results TextView, a RecyclerView and an
 * ElectrumSearchFieldView search input. Only bind exists, so the caller inflates the layout and
 * passes the root in. bind then resolves all four children or throws.
 */
package com.jalbenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;
import com.jalbenex.designsystem.electrum.molecules.searchfield.view.ElectrumSearchFieldView;

import app.strings.NativeHelper;

public final class FragmentSearchAndPickTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dragIndicator;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ElectrumSearchFieldView searchInput;

  public FragmentSearchAndPickTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dragIndicator, @NonNull TextView noResults, @NonNull RecyclerView recycler,
      @NonNull ElectrumSearchFieldView searchInput) {
    this.rootView = rootView;
    this.dragIndicator = dragIndicator;
    this.noResults = noResults;
    this.recycler = recycler;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order drag_indicator, no_results, recycler, search_input decides which id is reported when
   * several are missing. findChildViewById searches below the root, so a root that itself carries
   * one of these ids does not count as that child.
   */
  @NonNull
  public static FragmentSearchAndPickTextBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.drag_indicator;
      View dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_input;
      ElectrumSearchFieldView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      return new FragmentSearchAndPickTextBinding((ConstraintLayout) rootView, dragIndicator,
          noResults, recycler, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the first missing id is appended to a NativeHelper prefix and raised as
    // a NullPointerException.
    throw new NullPointerException(NativeHelper.getString(20868).concat(missingId));
  }
}
