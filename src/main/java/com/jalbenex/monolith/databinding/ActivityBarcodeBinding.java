/*
 * Binds the activity_barcode layout: a camera view, a scan overlay on top of it, and the
 * HeaderConstraintLayout root, which is exposed both as rootView and as contentRoot. inflate
 * inflates and optionally attaches the layout before calling bind. bind finds the overlay and then
 * the camera by id and throws a NullPointerException naming the first one that is missing.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.overlay.OverlayScanHoleView;
import com.jalbenex.monolith.R;
import com.otaliastudios.cameraview.CameraView;

import app.strings.NativeHelper;

public final class ActivityBarcodeBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final OverlayScanHoleView cameraOverlay;

  @NonNull
  public final CameraView cameraView;

  /**
   * The same instance as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final HeaderConstraintLayout contentRoot;

  public ActivityBarcodeBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull OverlayScanHoleView cameraOverlay, @NonNull CameraView cameraView,
      @NonNull HeaderConstraintLayout contentRoot) {
    this.rootView = rootView;
    this.cameraOverlay = cameraOverlay;
    this.cameraView = cameraView;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the bound view is the layout root. Attaching is done with
   * addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // The overlay is looked up before the camera. If both are missing, the exception names
    // camera_overlay, because the first break leaves id at that value.
    missingId: {
      id = R.id.camera_overlay;
      OverlayScanHoleView cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // The casts run only after both lookups succeed. A root that is not a HeaderConstraintLayout
      // throws ClassCastException here.
      return new ActivityBarcodeBinding((HeaderConstraintLayout) rootView, cameraOverlay,
          cameraView, (HeaderConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(20799).concat(missingId));
  }
}
