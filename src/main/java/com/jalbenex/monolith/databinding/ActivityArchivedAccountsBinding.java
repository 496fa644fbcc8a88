/*
 * Binds the activity_archived_accounts layout, whose HeaderRecyclerConstraintLayout root is also
 * its only named view. inflate inflates the layout, optionally attaches it, and calls bind. bind
 * looks up no children, so it fails only on a null root or a root of another type.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityArchivedAccountsBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout rootView;

  /**
   * The same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final HeaderRecyclerConstraintLayout container;

  public ActivityArchivedAccountsBinding(@NonNull HeaderRecyclerConstraintLayout rootView,
      @NonNull HeaderRecyclerConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_archived_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivedAccountsBinding bind(@NonNull View rootView) {
    // With no child id to report, the NullPointerException carries only a NativeHelper string
    // fetched by numeric key.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(15507));
    }

    // Both casts act on one object, so a root that is not a HeaderRecyclerConstraintLayout throws
    // ClassCastException at the first cast.
    return new ActivityArchivedAccountsBinding((HeaderRecyclerConstraintLayout) rootView,
        (HeaderRecyclerConstraintLayout) rootView);
  }
}
