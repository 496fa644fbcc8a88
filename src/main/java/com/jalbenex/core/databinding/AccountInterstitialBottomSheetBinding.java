/*
 * View binding for the account_interstitial_bottom_sheet layout, whose root is a single
 * ComposeView with no child lookups; inflate builds the view and hands it to bind, which only
 * checks and wraps it.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

public final class AccountInterstitialBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public AccountInterstitialBottomSheetBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInterstitialBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; attaching, if
    // asked, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.account_interstitial_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInterstitialBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(11553));
    }

    // Throws ClassCastException if the inflated or supplied root is not a ComposeView.
    return new AccountInterstitialBottomSheetBinding((ComposeView) rootView);
  }
}
