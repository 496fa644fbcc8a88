/*
 * Binds a ConstraintLayout root to an ImageView, two design-system Button views and a CardView.
 * inflate builds the electrum_button layout and hands it to bind. bind resolves all four children
 * or throws, so a binding it returns never holds a partial set.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;
import com.jalbenex.designsystem.electrum.molecules.button.Button;

import app.strings.NativeHelper;

public final class ElectrumButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView blueBubble;

  @NonNull
  public final Button blueButton;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardView;

  public ElectrumButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blueBubble,
      @NonNull Button blueButton, @NonNull Button button, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.blueBubble = blueBubble;
    this.blueButton = blueButton;
    this.button = button;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectrumButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent
    // without adding it. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.electrum_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order blue_bubble, blue_button, button, card_view, and the first absent id
   * is the one reported: a layout missing both buttons reports blue_button. Each result is cast to
   * its declared type on assignment, so a child of the wrong type throws ClassCastException
   * instead.
   */
  @NonNull
  public static ElectrumButtonBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.blue_bubble;
      ImageView blueBubble = ViewBindings.findChildViewById(rootView, id);
      if (blueBubble == null) {
        break missingId;
      }

      id = R.id.blue_button;
      Button blueButton = ViewBindings.findChildViewById(rootView, id);
      if (blueButton == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new ElectrumButtonBinding((ConstraintLayout) rootView, blueBubble, blueButton, button,
          cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(25818).concat(missingId));
  }
}
