/*
 * Binds a ConstraintLayout root that must contain an ImageView with id image, and exposes both as
 * final fields. bind is the only factory here. It finds the child by id and throws when the child
 * is absent.
 */
package com.jalbenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class ItemGalleryPicturePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  public ItemGalleryPicturePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPicturePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException rather than through the missing-id path.
      return new ItemGalleryPicturePickerBinding((ConstraintLayout) rootView, image);
    }
    // Reached only through the break. The message is a NativeHelper string fetched by number key
    // followed by the resource name of id, which here can only be the image id.
    String missingId = NativeHelper.getString(8908).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
