/*
 * Binds the paged form layout, whose root is a FrameLayout, to typed fields for its header, pager
 * and upload view. inflate creates the tree and passes its root to bind, which resolves the three
 * children in order. If any child is absent, bind throws a NullPointerException naming the first
 * missing one.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.progress.UploadView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityPagesFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The header is a child found by id, not the root, so it is a separate object from rootView.
   */
  @NonNull
  public final HeaderConstraintLayout headerConstraintLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final UploadView upload;

  public ActivityPagesFormBinding(@NonNull FrameLayout rootView,
      @NonNull HeaderConstraintLayout headerConstraintLayout, @NonNull ViewPager2 pager,
      @NonNull UploadView upload) {
    this.rootView = rootView;
    this.headerConstraintLayout = headerConstraintLayout;
    this.pager = pager;
    this.upload = upload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagesFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagesFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; addView below attaches when asked, and bind gets
    // the inflated root either way.
    View root = inflater.inflate(R.layout.activity_pages_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagesFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // With three lookups, the first absent id wins: if both pager and upload are missing, the
      // error reports pager.
      id = R.ViewIds.header_constraint_layout;
      HeaderConstraintLayout headerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraintLayout == null) {
        break missingId;
      }

      id = R.ViewIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.ViewIds.upload;
      UploadView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // The root is cast after the children resolve, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityPagesFormBinding((FrameLayout) rootView, headerConstraintLayout, pager,
          upload);
    }
    // getResourceName turns the id of the failed lookup into its package:type/name form for the
    // message built below from a NativeHelper text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(23114).concat(missingId));
  }
}
