/*
 * Wraps a layout that is a single Button, which is also the root, so bind makes no child lookups.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.designsystem.electrum.molecules.button.Button;

import app.strings.NativeHelper;

public final class InvestSocialFollowDisplayMoreItemBinding implements ViewBinding {
  @NonNull
  public final Button rootView;

  public InvestSocialFollowDisplayMoreItemBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestSocialFollowDisplayMoreItemBinding bind(@NonNull View rootView) {
    // A null root throws with a NativeHelper.a message; a root that is not this Button type fails
    // at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.a(2211));
    }

    return new InvestSocialFollowDisplayMoreItemBinding((Button) rootView);
  }
}
