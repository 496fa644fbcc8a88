/*
 * Binds a segmented control layout: a Material TabLayout and a CardView held under a FrameLayout
 * root. bind looks up tab_layout, then time_range_container, and throws a NullPointerException
 * naming the first id that is absent. Otherwise it casts the root to FrameLayout for the
 * constructor.
 */
package com.jalbenex.designsystem.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalbenex.designsystem.R;

import app.strings.NativeHelper;

public final class SegmentedControlBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return that type; bind's cast requires the root to be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CardView timeRangeContainer;

  public SegmentedControlBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull CardView timeRangeContainer) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.timeRangeContainer = timeRangeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentedControlBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.time_range_container;
      CardView timeRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeContainer == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, even after both lookups have
      // passed.
      return new SegmentedControlBinding((FrameLayout) rootView, tabLayout, timeRangeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from NativeHelper.getString, joined with the resource name left in id.
    throw new NullPointerException(NativeHelper.getString(23590).concat(missingId));
  }
}
