/*
 * Binds a cashback view tree whose root is a ConstraintLayout and exposes four child views, plus
 * the root a second time under a layout field. bind finds the children by id and stops at the
 * first absent one, reporting its resource name in a NullPointerException. When all four are
 * present it casts the root once for the layout field and again for rootView, so both refer to the
 * same object.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FragmentRecipientCashbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView recipientCashbackActionButton;

  @NonNull
  public final TextView recipientCashbackDescription;

  @NonNull
  public final ImageView recipientCashbackImage;

  @NonNull
  public final ImageView recipientCashbackInfoButton;

  /**
   * Not a child: when built by bind this is the root itself, the same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout recipientCashbackLayout;

  public FragmentRecipientCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recipientCashbackActionButton,
      @NonNull TextView recipientCashbackDescription, @NonNull ImageView recipientCashbackImage,
      @NonNull ImageView recipientCashbackInfoButton,
      @NonNull ConstraintLayout recipientCashbackLayout) {
    this.rootView = rootView;
    this.recipientCashbackActionButton = recipientCashbackActionButton;
    this.recipientCashbackDescription = recipientCashbackDescription;
    this.recipientCashbackImage = recipientCashbackImage;
    this.recipientCashbackInfoButton = recipientCashbackInfoButton;
    this.recipientCashbackLayout = recipientCashbackLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipientCashbackBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recipient_cashback_action_button;
      // The lookup result is cast to TextView on assignment, so a view of another class under this
      // id throws ClassCastException instead of reaching the missing-id path.
      TextView recipientCashbackActionButton = ViewBindings.findChildViewById(rootView, id);
      if (recipientCashbackActionButton == null) {
        break missingId;
      }

      id = R.id.recipient_cashback_description;
      TextView recipientCashbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (recipientCashbackDescription == null) {
        break missingId;
      }

      id = R.id.recipient_cashback_image;
      ImageView recipientCashbackImage = ViewBindings.findChildViewById(rootView, id);
      if (recipientCashbackImage == null) {
        break missingId;
      }

      id = R.id.recipient_cashback_info_button;
      ImageView recipientCashbackInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (recipientCashbackInfoButton == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById searches only below the
      // root and never returns the root itself.
      ConstraintLayout recipientCashbackLayout = (ConstraintLayout) rootView;

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all four children were found.
      return new FragmentRecipientCashbackBinding((ConstraintLayout) rootView,
          recipientCashbackActionButton, recipientCashbackDescription, recipientCashbackImage,
          recipientCashbackInfoButton, recipientCashbackLayout);
    }
    // At this point id names the child that was not found; for example, a missing info button
    // leaves id at R.id.recipient_cashback_info_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(15431).concat(missingId));
  }
}
