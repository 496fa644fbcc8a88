/*
 * Holds typed references to the views of the item_summary_input_iban_recipient layout: a
 * ConstraintLayout root and ten children, among them two EditTexts, display TextViews, an
 * ImageView and three MaterialCardViews. inflate builds the tree from the layout and hands it to
 * bind. bind checks every child id in turn and calls the constructor only once all ten are found;
 * otherwise it throws a NullPointerException naming the first missing id. The binding does nothing
 * beyond storing the views and returning the root.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ItemSummaryInputIbanRecipientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout displayName;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialCardView recipientCard;

  @NonNull
  public final TextView recipientDisplayData;

  @NonNull
  public final TextView recipientDisplayName;

  @NonNull
  public final ImageView recipientDisplayPicture;

  @NonNull
  public final EditText recipientEdit;

  @NonNull
  public final MaterialCardView recipientEditCard;

  @NonNull
  public final EditText recipientEditDisplayName;

  @NonNull
  public final MaterialCardView recipientOpenPickerCard;

  public ItemSummaryInputIbanRecipientBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout displayName, @NonNull TextView label,
      @NonNull MaterialCardView recipientCard, @NonNull TextView recipientDisplayData,
      @NonNull TextView recipientDisplayName, @NonNull ImageView recipientDisplayPicture,
      @NonNull EditText recipientEdit, @NonNull MaterialCardView recipientEditCard,
      @NonNull EditText recipientEditDisplayName,
      @NonNull MaterialCardView recipientOpenPickerCard) {
    this.root = root;
    this.displayName = displayName;
    this.label = label;
    this.recipientCard = recipientCard;
    this.recipientDisplayData = recipientDisplayData;
    this.recipientDisplayName = recipientDisplayName;
    this.recipientDisplayPicture = recipientDisplayPicture;
    this.recipientEdit = recipientEdit;
    this.recipientEditCard = recipientEditCard;
    this.recipientEditDisplayName = recipientEditDisplayName;
    this.recipientOpenPickerCard = recipientOpenPickerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSummaryInputIbanRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can create matching layout params, but always with attach
    // false. addView below does the attaching, because attaching twice would fail once the view
    // already has a parent.
    View root = inflater.inflate(R.layout.item_summary_input_iban_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called with the inflated root whether or not it was attached, so inflate and bind
    // apply the same checks.
    return bind(root);
  }

  @NonNull
  public static ItemSummaryInputIbanRecipientBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block and is reported.
    int id;
    // Each step stores the id first, then searches under rootView. With ten steps, a layout
    // lacking only recipient_open_picker_card passes nine lookups and breaks at the last one, with
    // id set to R.id.recipient_open_picker_card.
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

      id = R.id.recipient_edit;
      EditText recipientEdit = ViewBindings.findChildViewById(rootView, id);
      if (recipientEdit == null) {
        break missingId;
      }

      id = R.id.recipient_edit_card;
      MaterialCardView recipientEditCard = ViewBindings.findChildViewById(rootView, id);
      if (recipientEditCard == null) {
        break missingId;
      }

      id = R.id.recipient_edit_display_name;
      EditText recipientEditDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (recipientEditDisplayName == null) {
        break missingId;
      }

      id = R.id.recipient_open_picker_card;
      MaterialCardView recipientOpenPickerCard = ViewBindings.findChildViewById(rootView, id);
      if (recipientOpenPickerCard == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemSummaryInputIbanRecipientBinding((ConstraintLayout) rootView, displayName,
          label, recipientCard, recipientDisplayData, recipientDisplayName, recipientDisplayPicture,
          recipientEdit, recipientEditCard, recipientEditDisplayName, recipientOpenPickerCard);
    }
    // Builds the error text from a NativeHelper prefix followed by the full resource name of the
    // id that failed, then throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(7191).concat(missingId));
  }
}
