/*
 * Wraps a layout whose root is itself a CalloutView with no child views to look up, so bind only
 * checks the argument for null and casts it.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.section.CalloutView;

import app.strings.NativeHelper;

public final class CalloutObjectiveLydiaGreenBinding implements ViewBinding {
  @NonNull
  public final CalloutView rootView;

  public CalloutObjectiveLydiaGreenBinding(@NonNull CalloutView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CalloutView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalloutObjectiveLydiaGreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The message for a null root is a NativeHelper string chosen by its numeric key.
      throw new NullPointerException(NativeHelper.get(12895));
    }
    return new CalloutObjectiveLydiaGreenBinding((CalloutView) rootView);
  }
}
