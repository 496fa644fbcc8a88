/*
 * Binds a LinearLayout-rooted recipient chooser made of two labels, two add cards, a country-code
 * card and text, a list card and a data card, three images, two text views and two
 * ConstraintLayout lines. bind resolves fifteen children by id in declaration order and jumps to a
 * shared error path at the first missing one. Only when all fifteen are found does it build the
 * binding. The root is exposed twice, as rootView through getRoot and again as the root field, and
 * a binding made by bind holds the same view object in both.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class LayoutSummaryRecipientListChooserBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; for bindings made by bind it is the same object as
   * root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label2;

  @NonNull
  public final MaterialCardView recipientsAddCard1;

  @NonNull
  public final MaterialCardView recipientsAddCard2;

  @NonNull
  public final TextView recipientsChooserDataText;

  @NonNull
  public final ImageView recipientsChooserImage1;

  @NonNull
  public final ImageView recipientsChooserImage2;

  @NonNull
  public final ImageView recipientsChooserImage3;

  @NonNull
  public final TextView recipientsChooserText;

  @NonNull
  public final TextView recipientsCountryCode;

  @NonNull
  public final MaterialCardView recipientsCountryCodeCard;

  @NonNull
  public final MaterialCardView recipientsListCard;

  @NonNull
  public final MaterialCardView recipientsListDataCard;

  @NonNull
  public final ConstraintLayout recipientsListLine1;

  @NonNull
  public final ConstraintLayout recipientsListLine2;

  /**
   * Same instance as rootView when built by bind; it is not looked up by id but taken from a cast
   * of the root view itself.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Accepts the views in the same order bind finds them. Nothing here checks that rootView and
   * root match, so a direct caller decides that.
   */
  public LayoutSummaryRecipientListChooserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull TextView label2,
      @NonNull MaterialCardView recipientsAddCard1, @NonNull MaterialCardView recipientsAddCard2,
      @NonNull TextView recipientsChooserDataText, @NonNull ImageView recipientsChooserImage1,
      @NonNull ImageView recipientsChooserImage2, @NonNull ImageView recipientsChooserImage3,
      @NonNull TextView recipientsChooserText, @NonNull TextView recipientsCountryCode,
      @NonNull MaterialCardView recipientsCountryCodeCard,
      @NonNull MaterialCardView recipientsListCard,
      @NonNull MaterialCardView recipientsListDataCard,
      @NonNull ConstraintLayout recipientsListLine1,
      @NonNull ConstraintLayout recipientsListLine2, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.label = label;
    this.label2 = label2;
    this.recipientsAddCard1 = recipientsAddCard1;
    this.recipientsAddCard2 = recipientsAddCard2;
    this.recipientsChooserDataText = recipientsChooserDataText;
    this.recipientsChooserImage1 = recipientsChooserImage1;
    this.recipientsChooserImage2 = recipientsChooserImage2;
    this.recipientsChooserImage3 = recipientsChooserImage3;
    this.recipientsChooserText = recipientsChooserText;
    this.recipientsCountryCode = recipientsCountryCode;
    this.recipientsCountryCodeCard = recipientsCountryCodeCard;
    this.recipientsListCard = recipientsListCard;
    this.recipientsListDataCard = recipientsListDataCard;
    this.recipientsListLine1 = recipientsListLine1;
    this.recipientsListLine2 = recipientsListLine2;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryRecipientListChooserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so on a break id names exactly the view that
      // failed, and every id checked earlier is known to be present.
      id = R.ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.ViewIds.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.ViewIds.recipients_add_card1;
      MaterialCardView recipientsAddCard1 = ViewBindings.findChildViewById(rootView, id);
      if (recipientsAddCard1 == null) {
        break missingId;
      }

      id = R.ViewIds.recipients_add_card2;
      MaterialCardView recipientsAddCard2 = ViewBindings.findChildViewById(rootView, id);
      if (recipientsAddCard2 == null) {
        break missingId;
      }

      id = R.ViewIds.recipients_chooser_data_text;
      TextView recipientsChooserDataText = ViewBindings.findChildViewById(rootView, id);
      if (recipientsChooserDataText == null) {
        break missingId;
      }

      // The three images are checked one by one; if only recipients_chooser_image2 is absent,
      // image1 has passed and the error names image2.
      id = R.ViewIds.recipients_chooser_image1;
      ImageView recipientsChooserImage1 = ViewBindings.findChildViewById(rootView, id);
      if (recipientsChooserImage1 == null) {
        break missingId;
      }

      id = R.ViewIds.recipients_chooser_image2;
      ImageView recipientsChooserImage2 = ViewBindings.findChildViewById(rootView, id);
      if (recipientsChooserImage2 == null) {
        break missingId;
      }

      id = R.ViewIds.recipients_chooser_image3;
      ImageView recipientsChooserImage3 = ViewBindings.findChildViewById(rootView, id);
      if (recipientsChooserImage3 == null) {
        break missingId;
      }

      id = R.ViewIds.recipients_chooser_text;
      TextView recipientsChooserText = ViewBindings.findChildViewById(rootView, id);
      if (recipientsChooserText == null) {
        break missingId;
      }

      id = R.ViewIds.recipients_country_code;
      TextView recipientsCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (recipientsCountryCode == null) {
        break missingId;
      }

      id = R.ViewIds.recipients_country_code_card;
      MaterialCardView recipientsCountryCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (recipientsCountryCodeCard == null) {
        break missingId;
      }

      id = R.ViewIds.recipients_list_card;
      MaterialCardView recipientsListCard = ViewBindings.findChildViewById(rootView, id);
      if (recipientsListCard == null) {
        break missingId;
      }

      id = R.ViewIds.recipients_list_data_card;
      MaterialCardView recipientsListDataCard = ViewBindings.findChildViewById(rootView, id);
      if (recipientsListDataCard == null) {
        break missingId;
      }

      // Both list lines are typed as ConstraintLayout, so a view with this id of another type
      // fails the cast at assignment instead of producing null.
      id = R.ViewIds.recipients_list_line1;
      ConstraintLayout recipientsListLine1 = ViewBindings.findChildViewById(rootView, id);
      if (recipientsListLine1 == null) {
        break missingId;
      }

      id = R.ViewIds.recipients_list_line2;
      ConstraintLayout recipientsListLine2 = ViewBindings.findChildViewById(rootView, id);
      if (recipientsListLine2 == null) {
        break missingId;
      }

      // Cast once into root; the constructor call below casts rootView again, which gives the same
      // object for both fields.
      LinearLayout root = (LinearLayout) rootView;

      // Reached only after all fifteen lookups return non-null values, so every field of the new
      // binding is set.
      return new LayoutSummaryRecipientListChooserBinding((LinearLayout) rootView, label, label2,
          recipientsAddCard1, recipientsAddCard2, recipientsChooserDataText,
          recipientsChooserImage1, recipientsChooserImage2, recipientsChooserImage3,
          recipientsChooserText, recipientsCountryCode, recipientsCountryCodeCard,
          recipientsListCard, recipientsListDataCard, recipientsListLine1, recipientsListLine2,
          root);
    }
    // Reads the resource name of whichever id was assigned last, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from a NativeHelper string selected by a numeric key followed by the
    // resource name, and throws rather than returning null.
    throw new NullPointerException(NativeHelper.getString(17680).concat(missingId));
  }
}
