/*
 * Binds a ConstraintLayout-rooted carousel layout: a ViewPager2, the NestedScrollableHost around
 * it, a WormDotsIndicator and a title. bind() resolves the four children by id in a fixed order.
 * It returns the binding only when all are present, and otherwise throws NullPointerException with
 * the first missing resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.strings.NativeHelper;
import com.jalbenex.core.platform.view.recycler.NestedScrollableHost;
import com.jalbenex.monolith.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class AccountFeaturesCarouselBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The lookup searches all descendants of the root, so pager is found even when it sits inside
   * pagerWrapper.
   */
  @NonNull
  public final NestedScrollableHost pagerWrapper;

  @NonNull
  public final TextView title;

  public AccountFeaturesCarouselBlockBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull ViewPager2 pager,
      @NonNull NestedScrollableHost pagerWrapper, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.dotsIndicator = dotsIndicator;
    this.pager = pager;
    this.pagerWrapper = pagerWrapper;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountFeaturesCarouselBlockBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    // The indicator is tried first, so a layout missing both it and the pager reports only
    // dots_indicator.
    missingId: {
      id = R.ViewIds.dots_indicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.ViewIds.pager_wrapper;
      NestedScrollableHost pagerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pagerWrapper == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new AccountFeaturesCarouselBlockBinding((ConstraintLayout) rootView, dotsIndicator,
          pager, pagerWrapper, title);
    }
    // id holds the failed lookup's id, for example R.ViewIds.pager_wrapper when the first two
    // lookups succeed and the third returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(12621).concat(missingId));
  }
}
