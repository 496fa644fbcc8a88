/*
 * Binds a root view holding a segmented control and a ViewPager2, found by ids segmented_control
 * and view_pager. bind looks them up in that order and returns a final-field binding or throws at
 * the first missing one. The root is kept as a plain View with no cast.
 */
package com.jalbenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbenex.core.R;
import com.jalbenex.designsystem.electrum.organism.segmentedcontrol.ElectrumSegmentedControl;

import app.strings.NativeHelper;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class LydiaTabPagerLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores the given root without casting, so a root of any view
   * type holding both children can be bound.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ElectrumSegmentedControl segmentedControl;

  @NonNull
  public final ViewPager2 viewPager;

  public LydiaTabPagerLayoutBinding(@NonNull View rootView,
      @NonNull ElectrumSegmentedControl segmentedControl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.segmentedControl = segmentedControl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LydiaTabPagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The segmented control is looked up first; if it is missing, the error names
      // segmented_control even when view_pager is also absent.
      id = R.id.segmented_control;
      ElectrumSegmentedControl segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Unlike the other lookups, no cast is applied to the root here; it is stored exactly as
      // passed in.
      return new LydiaTabPagerLayoutBinding(rootView, segmentedControl, viewPager);
    }
    // The message is the NativeHelper string for key 15580 followed by the resource name of the id
    // that failed.
    String missingId = NativeHelper.getString(15580).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
