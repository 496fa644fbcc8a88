/*
 * Binds the activity_sivt_upload layout to its ConstraintLayout root, an UploadView, and a nested
 * ToolbarBinding for the toolbar element. inflate creates the tree unattached, optionally adds it
 * to a parent, and calls bind. bind finds the two children by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.jalbenex.feature.kyc.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.progress.UploadView;
import com.jalbenex.feature.kyc.impl.R;
import com.jalbenex.monolith.databinding.ToolbarBinding;

import app.strings.NativeHelper;

public final class ActivitySivtUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UploadView kycUploadView;

  /**
   * Typed as a nested ToolbarBinding rather than a View, so callers reach the toolbar's own child
   * views through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public ActivitySivtUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull UploadView uploadView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    // The constructor parameter uploadView is stored in kycUploadView, matching the
    // kyc_upload_view id.
    this.kycUploadView = uploadView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySivtUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySivtUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sivt_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySivtUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.kyc_upload_view;
      UploadView uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and wrapped by ToolbarBinding.bind only after the
      // null check, so an absent toolbar is reported with this id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivitySivtUploadBinding((ConstraintLayout) rootView, uploadView,
          binding_toolbar);
    }
    // The message joins the NativeHelper string for key 7734 with the resource name of whichever
    // id failed.
    String missingId = NativeHelper.getString(7734).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
