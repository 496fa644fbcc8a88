/*
 * Wraps a root view that is itself a HeaderRecyclerConstraintLayout, exposing it both as rootView
 * and as recyclerLayout. There are no child lookups and no inflate method, so the caller passes an
 * already inflated root to bind.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;

import app.strings.NativeHelper;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout rootView;

  @NonNull
  public final HeaderRecyclerConstraintLayout recyclerLayout;

  public FragmentDiscoverBinding(@NonNull HeaderRecyclerConstraintLayout rootView,
      @NonNull HeaderRecyclerConstraintLayout recyclerLayout) {
    this.rootView = rootView;
    this.recyclerLayout = recyclerLayout;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with a message from NativeHelper. A root of another
    // type fails instead at the cast below, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(6845));
    }

    HeaderRecyclerConstraintLayout recyclerLayout = (HeaderRecyclerConstraintLayout) rootView;

    return new FragmentDiscoverBinding((HeaderRecyclerConstraintLayout) rootView, recyclerLayout);
  }
}
