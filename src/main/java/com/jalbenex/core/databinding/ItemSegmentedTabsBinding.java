/*
 * Wraps a root view of the tab pager layout type as a ViewBinding with no child lookups. bind
 * casts the given root and stores it in the final rootView.
 */
package com.jalbenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.tablayout.LydiaTabPagerLayout;

import app.strings.NativeHelper;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class ItemSegmentedTabsBinding implements ViewBinding {
  @NonNull
  public final LydiaTabPagerLayout rootView;

  public ItemSegmentedTabsBinding(@NonNull LydiaTabPagerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LydiaTabPagerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSegmentedTabsBinding bind(@NonNull View rootView) {
    // Because there is no child id to report, a null root throws with only the NativeHelper string
    // for key 1322.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(1322));
    }
    // The root is the only view bound, cast directly to the tab pager layout type.
    return new ItemSegmentedTabsBinding((LydiaTabPagerLayout) rootView);
  }
}
