/*
 * Maps the item_summary_input_phone_mail_recipient layout onto typed fields: a ConstraintLayout
 * root and eight children, including a country-code text and card, a display-name container, a
 * label, a recipient card, a display-name TextView and EditText, and one more MaterialCardView.
 * inflate produces the view tree and delegates to bind, which finds each child by id and
 * constructs the binding only if none is missing. It differs from the disabled phone/mail binding
 * by the extra recipientOpenPickerCard lookup, so a layout without that view fails here.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemSummaryInputPhoneMailRecipientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final MaterialCardView countryCodeCard;

  @NonNull
  public final ConstraintLayout displayName;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialCardView recipientCard;

  @NonNull
  public final TextView recipientDisplayName;

  @NonNull
  public final EditText recipientEditDisplayName;

  @NonNull
  public final MaterialCardView recipientOpenPickerCard;

  /**
   * Assigns each argument to its final field without checks. Several parameters share a type, so
   * swapped arguments in a call would still compile and bind the wrong views.
   */
  public ItemSummaryInputPhoneMailRecipientBinding(@NonNull ConstraintLayout root,
      @NonNull TextView countryCode, @NonNull MaterialCardView countryCodeCard,
      @NonNull ConstraintLayout displayName, @NonNull TextView label,
      @NonNull MaterialCardView recipientCard, @NonNull TextView recipientDisplayName,
      @NonNull EditText recipientEditDisplayName,
      @NonNull MaterialCardView recipientOpenPickerCard) {
    this.root = root;
    this.countryCode = countryCode;
    this.countryCodeCard = countryCodeCard;
    this.displayName = displayName;
    this.label = label;
    this.recipientCard = recipientCard;
    this.recipientDisplayName = recipientDisplayName;
    this.recipientEditDisplayName = recipientEditDisplayName;
    this.recipientOpenPickerCard = recipientOpenPickerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSummaryInputPhoneMailRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent only provides layout
    // params; the explicit addView then attaches the root exactly once.
    View root = inflater.inflate(R.layout.item_summary_input_phone_mail_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryInputPhoneMailRecipientBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block and is reported.
    int id;
    // After a break, id still holds the id of the failed lookup. For a layout missing only label,
    // country_code, country_code_card and display_name are found and id ends as R.id.label.
    missingId: {
      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_card;
      MaterialCardView countryCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeCard == null) {
        break missingId;
      }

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

      // The cast expects a ConstraintLayout root. bind accepts any View, so a different root type
      // throws ClassCastException here.
      return new ItemSummaryInputPhoneMailRecipientBinding((ConstraintLayout) rootView, countryCode,
          countryCodeCard, displayName, label, recipientCard, recipientDisplayName,
          recipientEditDisplayName, recipientOpenPickerCard);
    }
    // Reports the missing child by its full resource name, appended to a prefix from
    // NativeHelper.getString, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(15408).concat(missingId));
  }
}
