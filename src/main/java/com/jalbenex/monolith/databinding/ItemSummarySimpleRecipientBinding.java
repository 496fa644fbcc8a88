/*
 * Binds the item_summary_simple_recipient layout: a ConstraintLayout root with five children,
 * namely a display-name container, a label, a recipient card, a name TextView and a picture
 * ImageView. inflate creates the tree from the layout and calls bind. bind looks each child up by
 * id and builds the binding only when all five are present; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemSummarySimpleRecipientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout displayName;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialCardView recipientCard;

  @NonNull
  public final TextView recipientDisplayName;

  @NonNull
  public final ImageView recipientDisplayPicture;

  public ItemSummarySimpleRecipientBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout displayName, @NonNull TextView label,
      @NonNull MaterialCardView recipientCard, @NonNull TextView recipientDisplayName,
      @NonNull ImageView recipientDisplayPicture) {
    this.root = root;
    this.displayName = displayName;
    this.label = label;
    this.recipientCard = recipientCard;
    this.recipientDisplayName = recipientDisplayName;
    this.recipientDisplayPicture = recipientDisplayPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSummarySimpleRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches separately, so parent shapes the layout params but
    // the root is added to parent only once and only on request.
    View root = inflater.inflate(R.layout.item_summary_simple_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummarySimpleRecipientBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block and is reported.
    int id;
    // With five lookups, the break point fixes the message. If recipient_display_picture is the
    // only view absent, four lookups succeed and id ends as R.id.recipient_display_picture.
    missingId: {
      id = R.id.display_name;
      ConstraintLayout displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recipient_card;
      MaterialCardView recipientCard = ViewBindings.findChildViewById(rootView, id);
      if (recipientCard == null) {
        break missingId;
      }

      id = R.id.recipient_display_name;
      TextView recipientDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (recipientDisplayName == null) {
        break missingId;
      }

      id = R.id.recipient_display_picture;
      ImageView recipientDisplayPicture = ViewBindings.findChildViewById(rootView, id);
      if (recipientDisplayPicture == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast to ConstraintLayout throws ClassCastException for any
      // other root type.
      return new ItemSummarySimpleRecipientBinding((ConstraintLayout) rootView, displayName, label,
          recipientCard, recipientDisplayName, recipientDisplayPicture);
    }
    // Turns the failed id into its package:type/entry name and appends it to a NativeHelper prefix
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(11243).concat(missingId));
  }
}
