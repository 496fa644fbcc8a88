/*
 * Binds the activity_invest_account layout: its HeaderRecyclerConstraintLayout root and a
 * FrameLayout that holds fragments. inflate builds the tree and calls bind. bind returns a binding
 * only if the fragment_container child exists; otherwise it throws a NullPointerException naming
 * that id.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.account.impl.R;

import app.strings.NativeHelper;

public final class ActivityInvestAccountBinding implements ViewBinding {
  @NonNull
  public final com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityInvestAccountBinding(
      @NonNull com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never adds the root itself. When a parent is given, it only
    // shapes the root's layout params until addView runs for attachToParent.
    View root = inflater.inflate(R.layout.activity_invest_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Only one child is looked up, so any break leaves id set to R.id.fragment_container for the
    // error message.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout's root is not a
      // HeaderRecyclerConstraintLayout.
      return new ActivityInvestAccountBinding((com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout) rootView, fragmentContainer);
    }
    // The message is NativeHelper string 18658 with the full resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(18658).concat(missingId));
  }
}
