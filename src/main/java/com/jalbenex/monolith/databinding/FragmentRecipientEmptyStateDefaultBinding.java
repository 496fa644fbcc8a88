/*
 * Binds an empty-state view tree with a ConstraintLayout root and three child views kept in public
 * final fields. bind resolves them in declaration order and leaves the labeled block at the first
 * one that is null. The thrown NullPointerException then carries that view's resource name.
 * Otherwise bind casts the root and builds the binding.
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

public final class FragmentRecipientEmptyStateDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView recipientEmptyStateDefaultActionButton;

  @NonNull
  public final TextView recipientEmptyStateDefaultDescription;

  @NonNull
  public final ImageView recipientEmptyStateDefaultImage;

  /**
   * Fields are stored as given; only bind checks that each child exists.
   */
  public FragmentRecipientEmptyStateDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recipientEmptyStateDefaultActionButton,
      @NonNull TextView recipientEmptyStateDefaultDescription,
      @NonNull ImageView recipientEmptyStateDefaultImage) {
    this.rootView = rootView;
    this.recipientEmptyStateDefaultActionButton = recipientEmptyStateDefaultActionButton;
    this.recipientEmptyStateDefaultDescription = recipientEmptyStateDefaultDescription;
    this.recipientEmptyStateDefaultImage = recipientEmptyStateDefaultImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipientEmptyStateDefaultBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recipient_empty_state_default_action_button;
      // If the view under this id is not a TextView, the cast on assignment throws
      // ClassCastException rather than taking the missing-view path.
      TextView recipientEmptyStateDefaultActionButton = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmptyStateDefaultActionButton == null) {
        break missingId;
      }

      id = R.id.recipient_empty_state_default_description;
      TextView recipientEmptyStateDefaultDescription = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmptyStateDefaultDescription == null) {
        break missingId;
      }

      id = R.id.recipient_empty_state_default_image;
      ImageView recipientEmptyStateDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmptyStateDefaultImage == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a ConstraintLayout fails only
      // once all three children exist.
      return new FragmentRecipientEmptyStateDefaultBinding((ConstraintLayout) rootView,
          recipientEmptyStateDefaultActionButton, recipientEmptyStateDefaultDescription,
          recipientEmptyStateDefaultImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a NativeHelper text followed by the full resource name, such as one ending in
    // id/recipient_empty_state_default_image when the image is absent.
    throw new NullPointerException(NativeHelper.get(19505).concat(missingId));
  }
}
