/*
 * Binds the recycler list of the fragment_universe_recap layout under its ConstraintLayout root.
 * inflate creates the views and passes them to bind. bind finds recycler_view and builds the
 * binding, or throws a NullPointerException that names the resource when the view is absent.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class FragmentUniverseRecapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentUniverseRecapBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout root is inflated unattached so the inflater returns the root rather than parent; it
   * is added to parent only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentUniverseRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_universe_recap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if recycler_view exists under the root and the root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentUniverseRecapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view when it is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentUniverseRecapBinding((ConstraintLayout) rootView, recyclerView);
    }
    // recycler_view is the only id that can reach this point, so it is the name the exception
    // always reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(2395).concat(missingId));
  }
}
