/*
 * Binds a layout whose LinearLayout root holds a RecyclerView with id recycler_view. bind finds
 * that one child and wraps both views in a binding, or throws a NullPointerException naming the id
 * when the child is absent.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class FragmentInvestFollowTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentInvestFollowTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestFollowTabBinding bind(@NonNull View rootView) {
    // There is only one lookup, so no labeled block is needed; the missing id is known directly.
    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The text is NativeHelper.getString(1699) followed by the full resource name of
      // recycler_view.
      throw new NullPointerException(NativeHelper.getString(1699).concat(missingId));
    }
    // The cast to LinearLayout happens after the child is found, so a wrong root type shows up as
    // ClassCastException.
    return new FragmentInvestFollowTabBinding((LinearLayout) rootView, recyclerView);
  }
}
