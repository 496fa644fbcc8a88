/*
 * Gives typed access to the voucher scan layout: a camera card, camera and scan overlay, two
 * buttons, two text views, two compose views, a guideline and an included toolbar. inflate builds
 * the tree and hands the root to bind. bind looks up eleven children by id in a fixed order and
 * throws at the first one that is missing. The included toolbar is wrapped in its own
 * ToolbarBinding, so the toolbar field holds that binding rather than a View. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.jalbenex.feature.kyc.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.overlay.OverlayScanHoleView;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.kyc.impl.R;
import com.jalbenex.monolith.databinding.ToolbarBinding;
import com.otaliastudios.cameraview.CameraView;

import app.strings.NativeHelper;

public final class ActivityVoucherScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cameraContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ComposeView kycInformationsContainer;

  @NonNull
  public final CameraView kycVideoScanCamera;

  @NonNull
  public final OverlayScanHoleView kycVideoScanOverlay;

  @NonNull
  public final Button kycVoucherScanPictureButton;

  @NonNull
  public final Button manualStartButton;

  @NonNull
  public final TextView movementDetectionDebugView;

  @NonNull
  public final TextView retakePictureInstructions;

  /**
   * This is the binding of the included toolbar, built from the child with id toolbarBiding. The
   * toolbar's own views are reached through it, not through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ComposeView videoRecordingProgress;

  /**
   * Stores the given references as they are. bind is the path that supplies all of them from a
   * single inflated tree.
   */
  public ActivityVoucherScanBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cameraContainer, @NonNull Guideline guideline,
      @NonNull ComposeView kycInformationsContainer, @NonNull CameraView kycVideoScanCamera,
      @NonNull OverlayScanHoleView kycVideoScanOverlay,
      @NonNull Button kycVoucherScanPictureButton, @NonNull Button manualStartButton,
      @NonNull TextView movementDetectionDebugView, @NonNull TextView retakePictureInstructions,
      @NonNull ToolbarBinding toolbar, @NonNull ComposeView videoRecordingProgress) {
    this.root = root;
    this.cameraContainer = cameraContainer;
    this.guideline = guideline;
    this.kycInformationsContainer = kycInformationsContainer;
    this.kycVideoScanCamera = kycVideoScanCamera;
    this.kycVideoScanOverlay = kycVideoScanOverlay;
    this.kycVoucherScanPictureButton = kycVoucherScanPictureButton;
    this.manualStartButton = manualStartButton;
    this.movementDetectionDebugView = movementDetectionDebugView;
    this.retakePictureInstructions = retakePictureInstructions;
    this.toolbar = toolbar;
    this.videoRecordingProgress = videoRecordingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVoucherScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout params are built without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root explicitly.
    // When attaching, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_voucher_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherScanBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error names the first missing view. The order runs from
    // camera container through toolbar to recording progress.
    int id;
    missingId: {
      id = R.id.camera_container;
      CardView cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.kyc_informations_container;
      ComposeView kycInformationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (kycInformationsContainer == null) {
        break missingId;
      }

      id = R.id.kyc_video_scan_camera;
      CameraView kycVideoScanCamera = ViewBindings.findChildViewById(rootView, id);
      if (kycVideoScanCamera == null) {
        break missingId;
      }

      id = R.id.kyc_video_scan_overlay;
      OverlayScanHoleView kycVideoScanOverlay = ViewBindings.findChildViewById(rootView, id);
      if (kycVideoScanOverlay == null) {
        break missingId;
      }

      id = R.id.kyc_voucher_scan_picture_button;
      Button kycVoucherScanPictureButton = ViewBindings.findChildViewById(rootView, id);
      if (kycVoucherScanPictureButton == null) {
        break missingId;
      }

      id = R.id.manual_start_button;
      Button manualStartButton = ViewBindings.findChildViewById(rootView, id);
      if (manualStartButton == null) {
        break missingId;
      }

      id = R.id.movement_detection_debug_view;
      TextView movementDetectionDebugView = ViewBindings.findChildViewById(rootView, id);
      if (movementDetectionDebugView == null) {
        break missingId;
      }

      id = R.id.retake_picture_instructions;
      TextView retakePictureInstructions = ViewBindings.findChildViewById(rootView, id);
      if (retakePictureInstructions == null) {
        break missingId;
      }

      id = R.id.toolbarBiding;
      // The include is first found as a plain View, so a missing toolbar is reported by its id
      // here like any other child.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind resolves the toolbar's own children. It runs before
      // video_recording_progress is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.video_recording_progress;
      ComposeView videoRecordingProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityVoucherScanBinding((ConstraintLayout) rootView, cameraContainer, guideline,
          kycInformationsContainer, kycVideoScanCamera, kycVideoScanOverlay,
          kycVoucherScanPictureButton, manualStartButton, movementDetectionDebugView,
          retakePictureInstructions, binding_toolbar, videoRecordingProgress);
    }
    // Only a break from the block reaches this line. The missing id's resource name is appended to
    // a prefix that NativeHelper returns for a numeric key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(18151).concat(missingId));
  }
}
