/*
 * Binds the activity_kyc_video layout to fields for its HeaderConstraintLayout root and ten
 * children, among them a CameraView, a LinearProgressIndicator, a CountDownView and an
 * OverlayHoleView. inflate builds the tree without attaching it, adds it to a parent only when
 * asked, and passes the root to bind. bind resolves the ten ids one after another. A layout
 * lacking any of them fails at once with a NullPointerException naming that id, instead of
 * returning a partly filled binding.
 */
package com.jalbenex.feature.kyc.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalbenex.core.platform.view.countdown.CountDownView;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.overlay.OverlayHoleView;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.kyc.impl.R;
import com.otaliastudios.cameraview.CameraView;

import app.strings.NativeHelper;

/**
 * When built by bind, every field is non-null, because bind constructs only after all ten lookups
 * succeed.
 */
public final class ActivityKycVideoBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final View holeView;

  @NonNull
  public final OverlayHoleView overlay;

  @NonNull
  public final TextView sentenceInstructions;

  @NonNull
  public final LinearLayout sentenceInstructionsLayout;

  public ActivityKycVideoBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull Button button, @NonNull CameraView cameraView, @NonNull TextView instructions,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView skipButton,
      @NonNull CountDownView countDown, @NonNull View holeView, @NonNull OverlayHoleView overlay,
      @NonNull TextView sentenceInstructions,
      @NonNull LinearLayout sentenceInstructionsLayout) {
    this.rootView = rootView;
    this.button = button;
    this.cameraView = cameraView;
    this.instructions = instructions;
    this.progressIndicator = progressIndicator;
    this.skipButton = skipButton;
    this.countDown = countDown;
    this.holeView = holeView;
    this.overlay = overlay;
    this.sentenceInstructions = sentenceInstructions;
    this.sentenceInstructionsLayout = sentenceInstructionsLayout;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent is never touched in the
    // overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach, because attaching is done
    // with addView once inflation finishes.
    View root = inflater.inflate(R.layout.activity_kyc_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names do not always match ids: the first five ids carry the activity_kyc_video_
      // prefix, for example activity_kyc_video_camera fills cameraView.
      id = R.id.activity_kyc_video_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.activity_kyc_video_camera;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.activity_kyc_video_instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.activity_kyc_video_progress;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.activity_kyc_video_skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.count_down;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.hole_view;
      // Typed as a plain View, so any view class with the hole_view id is accepted, while the
      // other lookups throw ClassCastException if the found view has a different class.
      View holeView = ViewBindings.findChildViewById(rootView, id);
      if (holeView == null) {
        break missingId;
      }

      id = R.id.overlay;
      OverlayHoleView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.sentence_instructions;
      TextView sentenceInstructions = ViewBindings.findChildViewById(rootView, id);
      if (sentenceInstructions == null) {
        break missingId;
      }

      id = R.id.sentence_instructions_layout;
      LinearLayout sentenceInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentenceInstructionsLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the lookup order above;
      // swapping two views of the same type, such as instructions and skipButton, would compile
      // but wire the wrong views.
      return new ActivityKycVideoBinding((HeaderConstraintLayout) rootView, button, cameraView,
          instructions, progressIndicator, skipButton, countDown, holeView, overlay,
          sentenceInstructions, sentenceInstructionsLayout);
    }
    // Reached by a break from any of the ten checks; the message is the NativeHelper string for
    // key 26204 plus the resource name in id, such as sentence_instructions_layout's name if only
    // that last view is absent.
    String missingId = NativeHelper.getString(26204).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
