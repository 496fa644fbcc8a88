/*
 * Binds one checkpoint row: a title, a step-duration text, a check box and an arrow image inside a
 * ConstraintLayout root. bind checks the four children in the order arrow, checkbox,
 * checkpoint_title, step_duration. It throws a NullPointerException naming the first one that is
 * absent. With no inflate method here, the row must be inflated before it is passed to bind.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ViewAccountCheckpointItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkpointTitle;

  @NonNull
  public final TextView stepDuration;

  public ViewAccountCheckpointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull CheckBox checkbox, @NonNull TextView checkpointTitle,
      @NonNull TextView stepDuration) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkbox = checkbox;
    this.checkpointTitle = checkpointTitle;
    this.stepDuration = stepDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountCheckpointItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.ViewIds.checkbox;
      // Typed as CheckBox, so a view with this id of another class fails with ClassCastException
      // at the assignment.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.ViewIds.checkpoint_title;
      TextView checkpointTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkpointTitle == null) {
        break missingId;
      }

      id = R.ViewIds.step_duration;
      TextView stepDuration = ViewBindings.findChildViewById(rootView, id);
      if (stepDuration == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, only after all four children have been found.
      return new ViewAccountCheckpointItemBinding((ConstraintLayout) rootView, arrow, checkbox,
          checkpointTitle, stepDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the NativeHelper.getString text for this class's key with the resource
    // name of whichever id failed.
    throw new NullPointerException(NativeHelper.getString(23548).concat(missingId));
  }
}
