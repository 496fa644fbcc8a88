/*
 * Binds the activity_remunerated_savings_account layout and holds its
 * HeaderRecyclerConstraintLayout root and the FrameLayout fragment container. Both inflate
 * overloads end in bind. bind looks up the container and wraps it with the cast root, or throws
 * with the missing id's resource name.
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

public final class ActivityRemuneratedSavingsAccountBinding implements ViewBinding {
  @NonNull
  public final com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityRemuneratedSavingsAccountBinding(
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
  public static ActivityRemuneratedSavingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the layout params declared on the root in XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemuneratedSavingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent is handled by addView, so bind receives
    // either the detached root or the root that was just added.
    View root = inflater.inflate(R.layout.activity_remunerated_savings_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemuneratedSavingsAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This is the sole lookup, so when it fails the break leaves id as R.id.fragment_container.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityRemuneratedSavingsAccountBinding((com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout) rootView, fragmentContainer);
    }
    // getResourceName gives the full name of the missing id, which is appended to NativeHelper
    // string 24303 for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(24303).concat(missingId));
  }
}
