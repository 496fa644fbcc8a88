/*
 * Binds a bottom-sheet drawable item: one AppCompatImageView under a RelativeLayout root. bind
 * finds the image by id, casts the root and builds the binding, or throws a NullPointerException
 * naming the image when it is absent.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class CustomBottomSheetDrawableItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  public CustomBottomSheetDrawableItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetDrawableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.image;
      // Searches the root's descendants, not the root itself; null means none carries this id.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new CustomBottomSheetDrawableItemBinding((RelativeLayout) rootView, image);
    }
    // The failing id can only be image here; its full resource name follows NativeHelper's prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(23773).concat(missingId));
  }
}
