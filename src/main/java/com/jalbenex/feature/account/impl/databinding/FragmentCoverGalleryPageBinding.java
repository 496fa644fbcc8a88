/*
 * Wraps a layout whose root view is a RecyclerView and exposes that same view both as the root and
 * as recyclerView; bind builds the binding from an already inflated View.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.strings.NativeHelper;

public final class FragmentCoverGalleryPageBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCoverGalleryPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverGalleryPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.decode(11393));
    }

    // The root view is itself the recycler view.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // A binding built here gets one instance in both fields, so getRoot() and recyclerView refer
    // to the same view; the cast above throws ClassCastException if the root is not a
    // RecyclerView.
    return new FragmentCoverGalleryPageBinding(recyclerView, recyclerView);
  }
}
