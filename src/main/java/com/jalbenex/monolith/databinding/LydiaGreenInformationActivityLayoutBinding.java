/*
 * Creates a binding for a layout whose root is a HeaderRecyclerConstraintLayout, capturing no
 * child views. inflate builds the view from its layout resource, optionally adds it to a parent
 * and passes it to bind. bind only checks for null and casts.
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

public final class LydiaGreenInformationActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout rootView;

  public LydiaGreenInformationActivityLayoutBinding(
      @NonNull HeaderRecyclerConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LydiaGreenInformationActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and its root layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LydiaGreenInformationActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards, so root stays the inflated
    // layout root rather than the parent; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.lydia_green_information_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LydiaGreenInformationActivityLayoutBinding bind(@NonNull View rootView) {
    // Checks for null despite the annotation; the message comes from NativeHelper by numeric key,
    // and no resource name is appended.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(1514));
    }

    return new LydiaGreenInformationActivityLayoutBinding((HeaderRecyclerConstraintLayout) rootView);
  }
}
