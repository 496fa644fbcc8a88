/*
 * Binds a ConstraintLayout root to seven children: a design-system Button, open-gallery and
 * take-picture TextViews, a title, a RecyclerView, a placeholder ImageView and a ConstraintLayout
 * Group found under placeholder_group. Only bind is offered, so the caller supplies an inflated
 * root. bind returns a binding only once all seven children are found.
 */
package com.jalbenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;
import com.jalbenex.designsystem.electrum.molecules.button.Button;

import app.strings.NativeHelper;

public final class GalleryPicturePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button displayPicturesButton;

  @NonNull
  public final TextView openGalleryButton;

  @NonNull
  public final ImageView placeholderBackground;

  @NonNull
  public final Group placeholderGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView takePicture;

  @NonNull
  public final TextView title;

  public GalleryPicturePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button displayPicturesButton, @NonNull TextView openGalleryButton,
      @NonNull ImageView placeholderBackground, @NonNull Group placeholderGroup,
      @NonNull RecyclerView recycler, @NonNull TextView takePicture, @NonNull TextView title) {
    this.rootView = rootView;
    this.displayPicturesButton = displayPicturesButton;
    this.openGalleryButton = openGalleryButton;
    this.placeholderBackground = placeholderBackground;
    this.placeholderGroup = placeholderGroup;
    this.recycler = recycler;
    this.takePicture = takePicture;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups follow a fixed order from display_pictures_button to title, and the first miss ends
   * the search: if recycler and title are both absent, recycler is reported. Each result is cast
   * on assignment, so a child with the right id but the wrong class throws ClassCastException here
   * rather than the NullPointerException below.
   */
  @NonNull
  public static GalleryPicturePickerBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.display_pictures_button;
      Button displayPicturesButton = ViewBindings.findChildViewById(rootView, id);
      if (displayPicturesButton == null) {
        break missingId;
      }

      id = R.id.open_gallery_button;
      TextView openGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (openGalleryButton == null) {
        break missingId;
      }

      id = R.id.placeholder_background;
      ImageView placeholderBackground = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBackground == null) {
        break missingId;
      }

      id = R.id.placeholder_group;
      Group placeholderGroup = ViewBindings.findChildViewById(rootView, id);
      if (placeholderGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.take_picture;
      TextView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException only when every child is present.
      return new GalleryPicturePickerBinding((ConstraintLayout) rootView, displayPicturesButton,
          openGalleryButton, placeholderBackground, placeholderGroup, recycler, takePicture, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error text is a NativeHelper prefix joined to the first missing id's resource name.
    throw new NullPointerException(NativeHelper.getString(15503).concat(missingId));
  }
}
