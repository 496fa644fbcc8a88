/*
 * Creates or attaches to the account_feature_item layout. inflate() builds the view tree and hands
 * its root to bind(). bind() finds the AdView child and wraps it with the ConstraintLayout root,
 * or throws NullPointerException naming ad_view when it is missing.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;
import com.jalbenex.designsystem.electrum.organism.ad.AdView;
import com.jalbenex.monolith.R;

public final class AccountFeatureItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AdView adView;

  public AccountFeatureItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AdView adView) {
    this.rootLayout = rootLayout;
    this.adView = adView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params. Attaching separately
    // means bind() receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.account_feature_item, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFeatureItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      return new AccountFeatureItemBinding((ConstraintLayout) rootView, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(11703).concat(missingId));
  }
}
