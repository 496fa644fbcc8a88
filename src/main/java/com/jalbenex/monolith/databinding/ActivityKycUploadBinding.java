/*
 * Binds the KYC upload layout, holding an UploadView and an included toolbar. The toolbar is not
 * exposed as a plain view: bind finds its root by id and hands it to ToolbarBinding.bind. Callers
 * therefore reach the toolbar's own views through a nested binding. Inflation follows the usual
 * order: inflate, optional attach, then bind.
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

import com.jalbenex.core.platform.view.progress.UploadView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityKycUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UploadView kycUploadView;

  /**
   * Nested binding built from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityKycUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull UploadView kycUploadView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.kycUploadView = kycUploadView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kyc_upload, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.kyc_upload_view;
      UploadView kycUploadView = ViewBindings.findChildViewById(rootView, id);
      if (kycUploadView == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      // Found as a plain View, since only ToolbarBinding.bind needs to resolve what lies inside
      // it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind receives an existing view. Anything it
      // throws propagates unchanged, because this method catches nothing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityKycUploadBinding((ConstraintLayout) rootView, kycUploadView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(25030).concat(missingId));
  }
}
