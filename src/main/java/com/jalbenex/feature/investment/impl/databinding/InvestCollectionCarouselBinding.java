/*
 * Binds the collection carousel, a ConstraintLayout root holding a single RecyclerView of
 * collections: bind finds the RecyclerView by id, throws a NullPointerException naming the id if
 * it is absent, and otherwise returns a binding holding both views.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestCollectionCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView collectionsRecycler;

  public InvestCollectionCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView collectionsRecycler) {
    this.rootView = rootView;
    this.collectionsRecycler = collectionsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestCollectionCarouselBinding bind(@NonNull View rootView) {
    int id = R.id.collections_recycler;
    RecyclerView collectionsRecycler = ViewBindings.findChildViewById(rootView, id);
    if (collectionsRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(NativeHelper.get(6289).concat(missingId));
    }

    // The root view is reused as the binding root through a cast, so passing a view that is not a
    // ConstraintLayout fails here with ClassCastException.
    return new InvestCollectionCarouselBinding((ConstraintLayout) rootView, collectionsRecycler);
  }
}
