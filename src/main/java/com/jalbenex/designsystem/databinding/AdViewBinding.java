/*
 * Collects eight views of an inflated layout into final fields: four ImageViews, two TextViews and
 * two plain Views. The static bind method finds each one beneath a given root and builds the
 * binding only when all eight exist. The first missing id ends the search with a
 * NullPointerException that carries its resource name. getRoot returns the root that was passed to
 * bind.
 */
package com.jalbenex.designsystem.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.R;

import app.strings.NativeHelper;

public final class AdViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView cornerPicture;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView fullPicture;

  /**
   * Typed as plain View, so bind accepts any view class under full_picture_overlay; only the id
   * has to match, unlike the ImageView and TextView fields.
   */
  @NonNull
  public final View fullPictureOverlay;

  @NonNull
  public final TextView title;

  @NonNull
  public final View videoArrowBackground;

  /**
   * Stores the given views without checks; bind is what ensures none of them is null.
   */
  public AdViewBinding(@NonNull View rootView, @NonNull ImageView arrowButton,
      @NonNull ImageView closeButton, @NonNull ImageView cornerPicture,
      @NonNull TextView description, @NonNull ImageView fullPicture,
      @NonNull View fullPictureOverlay, @NonNull TextView title,
      @NonNull View videoArrowBackground) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.closeButton = closeButton;
    this.cornerPicture = cornerPicture;
    this.description = description;
    this.fullPicture = fullPicture;
    this.fullPictureOverlay = fullPictureOverlay;
    this.title = title;
    this.videoArrowBackground = videoArrowBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The order here sets which id is reported: a layout that has arrow_button and close_button
    // but lacks corner_picture breaks on the third lookup, so the message ends with
    // id/corner_picture.
    missingId: {
      id = R.id.arrow_button;
      ImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.corner_picture;
      ImageView cornerPicture = ViewBindings.findChildViewById(rootView, id);
      if (cornerPicture == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.full_picture;
      ImageView fullPicture = ViewBindings.findChildViewById(rootView, id);
      if (fullPicture == null) {
        break missingId;
      }

      id = R.id.full_picture_overlay;
      View fullPictureOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fullPictureOverlay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_arrow_background;
      // Any view class fits here, so a view under video_arrow_background can only fail this step
      // by being absent.
      View videoArrowBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoArrowBackground == null) {
        break missingId;
      }

      return new AdViewBinding(rootView, arrowButton, closeButton, cornerPicture, description,
          fullPicture, fullPictureOverlay, title, videoArrowBackground);
    }
    // The id still holds the value set just before the failed lookup, and its resource name is
    // appended to the fixed message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(17194).concat(missingId));
  }
}
