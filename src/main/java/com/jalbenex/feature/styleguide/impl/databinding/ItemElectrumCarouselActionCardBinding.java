/*
 * Wraps an already inflated item view whose root is a FrameLayout and gives typed access to its
 * ActionCardView. There is no inflate method, so the caller creates the view and passes it to
 * bind. bind finds the card by id, throws if it is missing, and otherwise builds the binding.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.organism.actioncard.ActionCardView;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ItemElectrumCarouselActionCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ActionCardView actionCardView;

  public ItemElectrumCarouselActionCardBinding(@NonNull FrameLayout rootView,
      @NonNull ActionCardView actionCardView) {
    this.rootView = rootView;
    this.actionCardView = actionCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectrumCarouselActionCardBinding bind(@NonNull View rootView) {
    // Example: if the view has no child with id action_card, the lookup returns null and the
    // exception message ends with that id's resource name.
    int id = R.id.action_card;
    ActionCardView actionCardView = ViewBindings.findChildViewById(rootView, id);
    if (actionCardView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(NativeHelper.getString(25041).concat(missingId));
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new ItemElectrumCarouselActionCardBinding((FrameLayout) rootView, actionCardView);
  }
}
