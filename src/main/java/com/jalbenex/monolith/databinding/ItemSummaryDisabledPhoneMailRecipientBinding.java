/*
 * Gives typed access to the views of the item_summary_disabled_phone_mail_recipient layout: a
 * ConstraintLayout root and seven children, namely a country-code text and card, a display-name
 * container, a label, a recipient card, and a TextView and an EditText for the display name.
 * inflate creates the tree from the layout resource and passes it to bind. bind resolves every
 * child by id and builds the binding only when all seven exist. The fields are final, so a binding
 * keeps the same views for its whole life.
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

public final class ItemSummaryDisabledPhoneMailRecipientBinding implements ViewBinding {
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

  public ItemSummaryDisabledPhoneMailRecipientBinding(@NonNull ConstraintLayout root,
      @NonNull TextView countryCode, @NonNull MaterialCardView countryCodeCard,
      @NonNull ConstraintLayout displayName, @NonNull TextView label,
      @NonNull MaterialCardView recipientCard, @NonNull TextView recipientDisplayName,
      @NonNull EditText recipientEditDisplayName) {
    this.root = root;
    this.countryCode = countryCode;
    this.countryCodeCard = countryCodeCard;
    this.displayName = displayName;
    this.label = label;
    this.recipientCard = recipientCard;
    this.recipientDisplayName = recipientDisplayName;
    this.recipientEditDisplayName = recipientEditDisplayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSummaryDisabledPhoneMailRecipientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so parent only supplies layout params. Attaching
    // during inflation and again through addView would fail, because the view would already have a
    // parent.
    View root = inflater.inflate(R.layout.item_summary_disabled_phone_mail_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryDisabledPhoneMailRecipientBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block and is reported.
    int id;
    // id is declared outside the block so that after a break it still names the failed lookup. For
    // example, if country_code and country_code_card are found but display_name is not, id holds
    // R.id.display_name.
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

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemSummaryDisabledPhoneMailRecipientBinding((ConstraintLayout) rootView,
          countryCode, countryCodeCard, displayName, label, recipientCard, recipientDisplayName,
          recipientEditDisplayName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // a prefix from NativeHelper.getString and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(24548).concat(missingId));
  }
}
