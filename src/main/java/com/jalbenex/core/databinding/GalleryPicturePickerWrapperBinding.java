/*
 * Binds a ConstraintLayout root to a drag indicator and a GalleryPicturePicker view. Apart from
 * the constructor, bind is the only way to build it, and it finds both children or throws.
 */
package com.jalbenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;
import com.jalbenex.core.platform.view.gallery.view.GalleryPicturePicker;

import app.strings.NativeHelper;

public final class GalleryPicturePickerWrapperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dragIndicator;

  @NonNull
  public final GalleryPicturePicker galleryPicturePicker;

  public GalleryPicturePickerWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dragIndicator, @NonNull GalleryPicturePicker galleryPicturePicker) {
    this.rootView = rootView;
    this.dragIndicator = dragIndicator;
    this.galleryPicturePicker = galleryPicturePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * drag_indicator is looked up before gallery_picture_picker, so a root missing both reports
   * drag_indicator. The second result is cast to GalleryPicturePicker on assignment, so a
   * different view class under that id throws ClassCastException instead of reaching the
   * missing-id error.
   */
  @NonNull
  public static GalleryPicturePickerWrapperBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.drag_indicator;
      View dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }

      id = R.id.gallery_picture_picker;
      GalleryPicturePicker galleryPicturePicker = ViewBindings.findChildViewById(rootView, id);
      if (galleryPicturePicker == null) {
        break missingId;
      }

      return new GalleryPicturePickerWrapperBinding((ConstraintLayout) rootView, dragIndicator,
          galleryPicturePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(24219).concat(missingId));
  }
}
