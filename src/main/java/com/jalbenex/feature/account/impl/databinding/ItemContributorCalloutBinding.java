/*
 * Wraps a layout whose root view is an ElectrumCallout; no child views are looked up, and bind
 * only null-checks the root and casts it.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;

import app.strings.NativeHelper;

public final class ItemContributorCalloutBinding implements ViewBinding {
  @NonNull
  public final ElectrumCallout rootView;

  public ItemContributorCalloutBinding(@NonNull ElectrumCallout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ElectrumCallout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributorCalloutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.decode(2608));
    }

    // The cast throws ClassCastException if the inflated root is any other view type, so the
    // layout's root has to stay an ElectrumCallout.
    return new ItemContributorCalloutBinding((ElectrumCallout) rootView);
  }
}
