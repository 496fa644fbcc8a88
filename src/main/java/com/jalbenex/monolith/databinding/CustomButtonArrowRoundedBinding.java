/*
 * Wraps the custom_button_arrow_rounded layout in a ViewBinding that exposes its ConstraintLayout
 * root and the img_btn_arrow ImageButton. inflate builds the view tree without attaching it, adds
 * it to the parent if asked, and hands the root to bind. bind looks up the child and either builds
 * the binding or throws.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class CustomButtonArrowRoundedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnArrow;

  public CustomButtonArrowRoundedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnArrow) {
    this.rootView = rootView;
    this.imgBtnArrow = imgBtnArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonArrowRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root rather than the parent, which
    // is what bind needs. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_button_arrow_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonArrowRoundedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.img_btn_arrow;
      ImageButton imgBtnArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnArrow == null) {
        break missingId;
      }

      return new CustomButtonArrowRoundedBinding((ConstraintLayout) rootView, imgBtnArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(10176).concat(missingId));
  }
}
