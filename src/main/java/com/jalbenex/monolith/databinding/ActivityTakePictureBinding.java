/*
 * Wraps the take-picture screen's layout so callers get the root ConstraintLayout, a
 * RelativeLayout button and a CameraView as typed fields. Either inflate overload builds the tree
 * from R.layout.activity_take_picture, optionally attaches it, and passes the root to bind. bind
 * looks up both children by id and either returns a binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;
import com.otaliastudios.cameraview.CameraView;

import app.strings.NativeHelper;

public final class ActivityTakePictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout pictureButton;

  @NonNull
  public final CameraView takePictureCamera;

  public ActivityTakePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout pictureButton, @NonNull CameraView pictureCamera) {
    this.rootView = rootView;
    this.pictureButton = pictureButton;
    this.takePictureCamera = pictureCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params, but attachment stays false and is
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePictureBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block to report the missing view id.
    int id;
    missingId: {
      id = R.id.take_picture_button;
      RelativeLayout pictureButton = ViewBindings.findChildViewById(rootView, id);
      if (pictureButton == null) {
        break missingId;
      }

      id = R.id.take_picture_camera;
      CameraView pictureCamera = ViewBindings.findChildViewById(rootView, id);
      if (pictureCamera == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ActivityTakePictureBinding((ConstraintLayout) rootView, pictureButton,
          pictureCamera);
    }
    // id still holds the id of the lookup that failed. If both views are missing, the message
    // names take_picture_button, because the camera lookup never runs.
    String missingId = NativeHelper.getString(666).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
