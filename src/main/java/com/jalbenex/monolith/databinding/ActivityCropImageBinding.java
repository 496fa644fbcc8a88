/*
 * Binds the crop image screen's views. inflate creates the tree from R.layout.activity_crop_image
 * and passes the root to bind. bind resolves four children by id (crop button, CropImageView,
 * progress bar, tick image) and stores them with the RelativeLayout root in final fields. Lookups
 * run in a fixed order inside a labeled block, so the first absent id ends the search and is named
 * in the thrown exception.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cropButton;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView tick;

  public ActivityCropImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cropButton, @NonNull CropImageView cropImageView,
      @NonNull ProgressBar progress, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.cropButton = cropButton;
    this.cropImageView = cropImageView;
    this.progress = progress;
    this.tick = tick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup so that, after a break, id still holds the one that
    // failed; for example, if crop_button is found but crop_image_view is not, the message ends
    // with the resource name of crop_image_view.
    missingId: {
      id = R.ViewIds.crop_button;
      RelativeLayout cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.ViewIds.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.ViewIds.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new ActivityCropImageBinding((RelativeLayout) rootView, cropButton, cropImageView,
          progress, tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(18203).concat(missingId));
  }
}
