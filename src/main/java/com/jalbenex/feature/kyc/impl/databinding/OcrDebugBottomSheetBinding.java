/*
 * Gives typed access to a debug bottom sheet layout. Its ScrollView root holds a debug text, a
 * last-frame image, and a recomposed MRZ section made of a text, its container and a title. There
 * is no inflate method here, so callers inflate the layout themselves and pass the root to bind.
 * bind looks up five children in order and throws at the first one that is missing.
 */
package com.jalbenex.feature.kyc.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.sectiontitle.view.SectionTitle;
import com.jalbenex.feature.kyc.impl.R;

import app.strings.NativeHelper;

public final class OcrDebugBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView debugText;

  @NonNull
  public final ImageView lastFrame;

  @NonNull
  public final TextView recomposedMrz;

  @NonNull
  public final LinearLayoutCompat recomposedMrzContainer;

  @NonNull
  public final SectionTitle recomposedMrzTitle;

  public OcrDebugBottomSheetBinding(@NonNull ScrollView root, @NonNull TextView debugText,
      @NonNull ImageView lastFrame, @NonNull TextView recomposedMrz,
      @NonNull LinearLayoutCompat recomposedMrzContainer, @NonNull SectionTitle recomposedMrzTitle) {
    this.root = root;
    this.debugText = debugText;
    this.lastFrame = lastFrame;
    this.recomposedMrz = recomposedMrz;
    this.recomposedMrzContainer = recomposedMrzContainer;
    this.recomposedMrzTitle = recomposedMrzTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static OcrDebugBottomSheetBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up when the block is left. The error therefore names the first
    // missing view in this order: debug text, last frame, recomposed MRZ, its container, its
    // title.
    int id;
    missingId: {
      id = R.id.debug_text;
      TextView debugText = ViewBindings.findChildViewById(rootView, id);
      if (debugText == null) {
        break missingId;
      }

      id = R.id.last_frame;
      ImageView lastFrame = ViewBindings.findChildViewById(rootView, id);
      if (lastFrame == null) {
        break missingId;
      }

      id = R.id.recomposed_mrz;
      TextView recomposedMrz = ViewBindings.findChildViewById(rootView, id);
      if (recomposedMrz == null) {
        break missingId;
      }

      id = R.id.recomposed_mrz_container;
      LinearLayoutCompat recomposedMrzContainer = ViewBindings.findChildViewById(rootView, id);
      if (recomposedMrzContainer == null) {
        break missingId;
      }

      id = R.id.recomposed_mrz_title;
      SectionTitle recomposedMrzTitle = ViewBindings.findChildViewById(rootView, id);
      if (recomposedMrzTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException even when every
      // child was found.
      return new OcrDebugBottomSheetBinding((ScrollView) rootView, debugText, lastFrame,
          recomposedMrz, recomposedMrzContainer, recomposedMrzTitle);
    }
    // Only a break reaches this line. The missing id's resource name is appended to a prefix that
    // NativeHelper returns for a numeric key, and the result is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(15663).concat(missingId));
  }
}
