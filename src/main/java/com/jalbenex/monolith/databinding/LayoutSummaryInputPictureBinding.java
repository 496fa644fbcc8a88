/*
 * Holds typed handles to the views of a ConstraintLayout-rooted form: an image, an add button and
 * its card, a label card and an EditText named reason. bind looks each of the five children up by
 * id, stops at the first null, and then casts the root. A successful call returns a binding whose
 * fields are all non-null. A failed call throws a NullPointerException carrying the absent view's
 * resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class LayoutSummaryInputPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPictureButton;

  @NonNull
  public final MaterialCardView addPictureButtonLayout;

  @NonNull
  public final MaterialCardView labelCardView;

  @NonNull
  public final EditText reason;

  @NonNull
  public final ImageView souvenirPicture;

  /**
   * Assigns the views as passed; only bind guarantees they come from one hierarchy and are
   * non-null.
   */
  public LayoutSummaryInputPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPictureButton, @NonNull MaterialCardView addPictureButtonLayout,
      @NonNull MaterialCardView labelCardView, @NonNull EditText reason,
      @NonNull ImageView souvenirPicture) {
    this.rootView = rootView;
    this.addPictureButton = addPictureButton;
    this.addPictureButtonLayout = addPictureButtonLayout;
    this.labelCardView = labelCardView;
    this.reason = reason;
    this.souvenirPicture = souvenirPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryInputPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The add button and its card are looked up separately, so each needs its own id in the
      // layout.
      id = R.ViewIds.add_souvenir_picture_button;
      ImageView addPictureButton = ViewBindings.findChildViewById(rootView, id);
      if (addPictureButton == null) {
        break missingId;
      }

      id = R.ViewIds.add_souvenir_picture_button_layout;
      MaterialCardView addPictureButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPictureButtonLayout == null) {
        break missingId;
      }

      id = R.ViewIds.label_card_view;
      MaterialCardView labelCardView = ViewBindings.findChildViewById(rootView, id);
      if (labelCardView == null) {
        break missingId;
      }

      // reason is typed as EditText, so the view with this id must be an EditText or a subclass.
      // The generic lookup's result is cast to the declared type at this assignment.
      id = R.ViewIds.reason;
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.ViewIds.souvenir_picture;
      ImageView souvenirPicture = ViewBindings.findChildViewById(rootView, id);
      if (souvenirPicture == null) {
        break missingId;
      }

      // Construction happens only after all five lookups succeed, so no partly filled binding is
      // ever returned.
      return new LayoutSummaryInputPictureBinding((ConstraintLayout) rootView, addPictureButton,
          addPictureButtonLayout, labelCardView, reason, souvenirPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric key selects the message prefix from NativeHelper, and the resource name of id is
    // appended to it.
    throw new NullPointerException(NativeHelper.getString(25627).concat(missingId));
  }
}
