/*
 * Binds a ConstraintLayout objective block made of three TextViews for the current value, end
 * value and percentage, plus two plain Views named as empty and filled bars. bind looks the five
 * children up in a fixed order and leaves at the first missing id to throw with that id's resource
 * name. Otherwise it builds the binding from the cast root and the views it found.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class LydiaGreenObjectiveLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView currentObjectiveLabel;

  @NonNull
  public final TextView endObjectiveLabel;

  /**
   * Typed as plain View, so a view of any class can carry this id and no narrower cast is applied.
   */
  @NonNull
  public final View objectiveEmptyBar;

  @NonNull
  public final View objectiveFilledBar;

  @NonNull
  public final TextView percentageLabel;

  public LydiaGreenObjectiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentObjectiveLabel, @NonNull TextView endObjectiveLabel,
      @NonNull View objectiveEmptyBar, @NonNull View objectiveFilledBar,
      @NonNull TextView percentageLabel) {
    this.rootView = rootView;
    this.currentObjectiveLabel = currentObjectiveLabel;
    this.endObjectiveLabel = endObjectiveLabel;
    this.objectiveEmptyBar = objectiveEmptyBar;
    this.objectiveFilledBar = objectiveFilledBar;
    this.percentageLabel = percentageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LydiaGreenObjectiveLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with current_objective_label present and
      // end_objective_label absent, id becomes end_objective_label and that name is reported.
      id = R.ViewIds.current_objective_label;
      TextView currentObjectiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentObjectiveLabel == null) {
        break missingId;
      }

      id = R.ViewIds.end_objective_label;
      TextView endObjectiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (endObjectiveLabel == null) {
        break missingId;
      }

      id = R.ViewIds.objective_empty_bar;
      View objectiveEmptyBar = ViewBindings.findChildViewById(rootView, id);
      if (objectiveEmptyBar == null) {
        break missingId;
      }

      id = R.ViewIds.objective_filled_bar;
      View objectiveFilledBar = ViewBindings.findChildViewById(rootView, id);
      if (objectiveFilledBar == null) {
        break missingId;
      }

      id = R.ViewIds.percentage_label;
      TextView percentageLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentageLabel == null) {
        break missingId;
      }

      // Every argument here is non-null, since each null lookup left the block before this point.
      return new LydiaGreenObjectiveLayoutBinding((ConstraintLayout) rootView, currentObjectiveLabel,
          endObjectiveLabel, objectiveEmptyBar, objectiveFilledBar, percentageLabel);
    }
    // Runs only after a break; id holds the failing lookup, and its resource name ends the
    // NativeHelper message selected by a numeric key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(11591).concat(missingId));
  }
}
