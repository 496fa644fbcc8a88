/*
 * Binds a button block whose LinearLayout root holds a description text view, a ConstraintLayout
 * and negative and positive design-system Buttons. bind locates the four children by id, in field
 * order, and wraps them with the root. It inflates nothing, so callers pass a view tree that
 * already exists.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ButtonBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsConstraintLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  public ButtonBlockBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonsConstraintLayout, @NonNull TextView descriptionTextView,
      @NonNull Button negativeButton, @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.buttonsConstraintLayout = buttonsConstraintLayout;
    this.descriptionTextView = descriptionTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBlockBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById calls findViewById on each child of rootView, so views nested deeper are
    // found too. A null from any lookup breaks out with id set to that view's id; for example, a
    // missing negative_button skips the positive_button lookup entirely.
    missingId: {
      id = R.ViewIds.buttons_constraint_layout;
      ConstraintLayout buttonsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsConstraintLayout == null) {
        break missingId;
      }

      id = R.ViewIds.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.ViewIds.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.ViewIds.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with a
      // ClassCastException even after all four views were found.
      return new ButtonBlockBinding((LinearLayout) rootView, buttonsConstraintLayout,
          descriptionTextView, negativeButton, positiveButton);
    }
    String _r = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(5623).concat(_r));
  }
}
