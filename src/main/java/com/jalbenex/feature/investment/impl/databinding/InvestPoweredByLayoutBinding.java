/*
 * Wraps a layout whose root is itself a single text view, so the same object fills both the root
 * and poweredByText fields.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.strings.NativeHelper;

public final class InvestPoweredByLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView poweredByText;

  public InvestPoweredByLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView poweredByText) {
    this.rootView = rootView;
    this.poweredByText = poweredByText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestPoweredByLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception whose message comes from NativeHelper.a, not at the
    // cast below. A non-null root that is not a TextView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.a(17161));
    }

    // The root view is also the bound text view
    TextView poweredByText = (TextView) rootView;
    return new InvestPoweredByLayoutBinding(poweredByText, poweredByText);
  }
}
