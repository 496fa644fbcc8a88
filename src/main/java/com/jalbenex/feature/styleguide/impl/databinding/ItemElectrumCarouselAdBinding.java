/*
 * Wraps an already inflated item view whose root is a FrameLayout and exposes its AdView. The
 * class has no inflate method, so callers create the view and pass it to bind. bind finds the ad
 * by id, throws if it is missing, and otherwise returns a new binding.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.organism.ad.AdView;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ItemElectrumCarouselAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  public ItemElectrumCarouselAdBinding(@NonNull FrameLayout rootView, @NonNull AdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectrumCarouselAdBinding bind(@NonNull View rootView) {
    // Only the view with id ad is looked up; a null result leads to an exception whose message
    // ends with that id's resource name.
    int id = R.id.ad;
    AdView adView = ViewBindings.findChildViewById(rootView, id);
    if (adView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(NativeHelper.getString(12715).concat(missingId));
    }

    // Throws ClassCastException if the root view is not a FrameLayout.
    return new ItemElectrumCarouselAdBinding((FrameLayout) rootView, adView);
  }
}
