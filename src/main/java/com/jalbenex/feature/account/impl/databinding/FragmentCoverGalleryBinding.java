/*
 * Binds a fragment layout with a HeaderConstraintLayout root, a ChipsLayout and a ViewPager2. bind
 * is its only factory method and takes an already inflated view. It finds both children or throws,
 * naming the first one that is missing.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbenex.core.platform.view.chip.ChipsLayout;
import com.jalbenex.feature.account.impl.R;

import app.strings.NativeHelper;

public final class FragmentCoverGalleryBinding implements ViewBinding {
  @NonNull
  public final com.jalbenex.core.platform.view.header.HeaderConstraintLayout rootView;

  @NonNull
  public final ChipsLayout chipsLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentCoverGalleryBinding(
      @NonNull com.jalbenex.core.platform.view.header.HeaderConstraintLayout rootView,
      @NonNull ChipsLayout chipsLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.chipsLayout = chipsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public com.jalbenex.core.platform.view.header.HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // chips_layout is looked up before view_pager. If the chips are present but the pager is not,
    // id is left as R.id.view_pager when the block breaks.
    missingId: {
      id = R.id.chips_layout;
      ChipsLayout chipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipsLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a HeaderConstraintLayout fails this cast with a ClassCastException.
      return new FragmentCoverGalleryBinding((com.jalbenex.core.platform.view.header.HeaderConstraintLayout) rootView, chipsLayout,
          viewPager);
    }
    // The NullPointerException message joins NativeHelper string 761 with the missing view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(761).concat(missingId));
  }
}
