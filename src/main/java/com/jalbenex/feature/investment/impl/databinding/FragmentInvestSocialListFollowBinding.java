/*
 * Wraps a layout whose root view is itself a RecyclerView. There are no child lookups, so bind
 * only checks for null and casts.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.strings.NativeHelper;

public final class FragmentInvestSocialListFollowBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public FragmentInvestSocialListFollowBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestSocialListFollowBinding bind(@NonNull View rootView) {
    // rootView is annotated @NonNull, but a null argument can still arrive at runtime. It is
    // turned into a NullPointerException carrying NativeHelper.getString(16081) as its message.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(16081));
    }

    // Throws ClassCastException if the given view is not a RecyclerView.
    return new FragmentInvestSocialListFollowBinding((RecyclerView) rootView);
  }
}
