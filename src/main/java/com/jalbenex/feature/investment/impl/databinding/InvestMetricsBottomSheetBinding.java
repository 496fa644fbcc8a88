/*
 * Binds a ConstraintLayout root containing a title TextView, a description TextView and a
 * design-system Button under id understand. There is no inflate method here, so bind must be
 * handed a root that is already inflated.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestMetricsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button understandButton;

  public InvestMetricsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView title, @NonNull Button understandButton) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.understandButton = understandButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestMetricsBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last, so when title or description is also absent, the message names that earlier
      // id instead of understand. The lookup result is cast to the design-system Button.
      id = R.id.understand;
      Button understandButton = ViewBindings.findChildViewById(rootView, id);
      if (understandButton == null) {
        break missingId;
      }

      return new InvestMetricsBottomSheetBinding((ConstraintLayout) rootView, description, title,
          understandButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the NativeHelper string for this number with the name of the missing id.
    // For example, it carries the full resource name of description when that child is absent.
    throw new NullPointerException(NativeHelper.getString(20562).concat(missingId));
  }
}
