/*
 * Wraps a layout whose whole content is one ElectrumCallout, so bind has no children to look up
 * and only checks the root for null and casts it.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;

import app.strings.NativeHelper;

public final class ItemInvestDividendsCalloutBinding implements ViewBinding {
  @NonNull
  public final ElectrumCallout rootView;

  public ItemInvestDividendsCalloutBinding(@NonNull ElectrumCallout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ElectrumCallout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestDividendsCalloutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root gives a NullPointerException with a NativeHelper message; any other view that
      // is not an ElectrumCallout fails at the cast below with ClassCastException.
      throw new NullPointerException(NativeHelper.getString(10670));
    }

    return new ItemInvestDividendsCalloutBinding((ElectrumCallout) rootView);
  }
}
