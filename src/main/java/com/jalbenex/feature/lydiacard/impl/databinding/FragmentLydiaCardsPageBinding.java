/*
 * Holds references to a page layout with a ViewPager2, its NestedScrollableHost wrapper, a
 * WormDotsIndicator and a TextView, all under a ConstraintLayout root. bind finds each one below
 * the root by id, in alphabetical order of id name, and builds the binding only when every view is
 * found. The binding sets no adapter and does not link the indicator to the pager, and it changes
 * no text or listener.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbenex.core.platform.view.recycler.NestedScrollableHost;
import com.jalbenex.feature.lydiacard.impl.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.strings.NativeHelper;

public final class FragmentLydiaCardsPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseLaterTextview;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final NestedScrollableHost viewPagerContainer;

  @NonNull
  public final WormDotsIndicator viewPagerIndicator;

  public FragmentLydiaCardsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseLaterTextview, @NonNull ViewPager2 viewPager,
      @NonNull NestedScrollableHost viewPagerContainer,
      @NonNull WormDotsIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.chooseLaterTextview = chooseLaterTextview;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLydiaCardsPageBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Only the first absent id is reported; a layout missing both view_pager and
    // view_pager_indicator fails on view_pager.
    missingId: {
      id = R.id.choose_later_textview;
      TextView chooseLaterTextview = ViewBindings.findChildViewById(rootView, id);
      if (chooseLaterTextview == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // view_pager is searched from the root, not from inside view_pager_container, so this step
      // finds the pager wherever it sits and does not check that it is nested in the host.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_container;
      NestedScrollableHost viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      WormDotsIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups succeed.
      return new FragmentLydiaCardsPageBinding((ConstraintLayout) rootView, chooseLaterTextview,
          viewPager, viewPagerContainer, viewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the NativeHelper.getString(17599) text to build the
    // exception message.
    throw new NullPointerException(NativeHelper.getString(17599).concat(missingId));
  }
}
