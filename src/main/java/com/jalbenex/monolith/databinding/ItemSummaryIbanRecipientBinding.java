/*
 * Binds the item_summary_iban_recipient layout to a ConstraintLayout root plus seven typed
 * children: a display-name container, a label, two cards, TextViews for recipient data and name,
 * and an ImageView for the picture. Callers either use inflate, which creates the tree and
 * delegates to bind, or call bind on an existing view. bind looks up the children in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so an incomplete layout
 * never yields a partly filled binding.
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

public final class ItemSummaryIbanRecipientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout displayName;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialCardView recipientCard;

  @NonNull
  public final MaterialCardView recipientDataCard;

  @NonNull
  public final TextView recipientDisplayData;

  @NonNull
  public final TextView recipientDisplayName;

  @NonNull
  public final ImageView recipientDisplayPicture;

  public ItemSummaryIbanRecipientBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout displayName, @NonNull TextView label,
      @NonNull MaterialCardView recipientCard, @NonNull MaterialCardView recipientDataCard,
      @NonNull TextView recipientDisplayData, @NonNull TextView recipientDisplayName,
      @NonNull ImageView recipientDisplayPicture) {
    this.root = root;
    this.displayName = displayName;
    this.label = label;
    this.recipientCard = recipientCard;
    this.recipientDataCard = recipientDataCard;
    this.recipientDisplayData = recipientDisplayData;
    this.recipientDisplayName = recipientDisplayName;
    this.recipientDisplayPicture = recipientDisplayPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSummaryIbanRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent's layout params apply to the new root;
    // attaching, if asked for, happens only on the next line.
    View root = inflater.inflate(R.layout.item_summary_iban_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown while
    // the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ItemSummaryIbanRecipientBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block and is reported.
    int id;
    // Lookup order matters only for which id is reported. With both label and recipient_card
    // absent, the break happens at label and the message names that id.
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

      id = R.id.recipient_data_card;
      MaterialCardView recipientDataCard = ViewBindings.findChildViewById(rootView, id);
      if (recipientDataCard == null) {
        break missingId;
      }

      id = R.id.recipient_display_data;
      TextView recipientDisplayData = ViewBindings.findChildViewById(rootView, id);
      if (recipientDisplayData == null) {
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

      return new ItemSummaryIbanRecipientBinding((ConstraintLayout) rootView, displayName, label,
          recipientCard, recipientDataCard, recipientDisplayData, recipientDisplayName,
          recipientDisplayPicture);
    }
    // The id from the last assignment is turned into its full resource name and appended to a
    // NativeHelper string before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(21736).concat(missingId));
  }
}
