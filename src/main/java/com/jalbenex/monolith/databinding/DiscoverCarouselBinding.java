/*
 * Binds a carousel view with a ConstraintLayout root and one RecyclerView. bind finds the
 * RecyclerView under the id item_discover_carousel_recycler and throws if it is missing.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class DiscoverCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id item_discover_carousel_recycler, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final RecyclerView recycler;

  public DiscoverCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.item_discover_carousel_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DiscoverCarouselBinding((ConstraintLayout) rootView, recycler);
    }
    // The message is the NativeHelper.getString result for this key, followed by the missing id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(404).concat(missingId));
  }
}
