/*
 * Binds the history activity layout, whose root is the only view referenced. There are no child
 * lookups, so bind only checks for null and casts.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ActivityInvestHistoryBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout rootView;

  public ActivityInvestHistoryBinding(@NonNull HeaderRecyclerConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new root, which bind needs; attaching to
    // parent, when requested, is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_invest_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestHistoryBinding bind(@NonNull View rootView) {
    // Explicit check, because the @NonNull annotation is not enforced at run time. The message is
    // a NativeHelper string with nothing appended.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(9905));
    }

    // A root that isn't a HeaderRecyclerConstraintLayout throws ClassCastException here.
    return new ActivityInvestHistoryBinding((HeaderRecyclerConstraintLayout) rootView);
  }
}
