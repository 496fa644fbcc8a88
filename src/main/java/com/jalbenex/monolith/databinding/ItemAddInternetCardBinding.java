/*
 * Binds a card-entry layout whose ConstraintLayout root holds one Button and eight TextViews: four
 * with a card_ prefix and four without. bind looks up all nine children in a fixed order and stops
 * at the first one missing, throwing with its resource name. Otherwise it passes the views by
 * position to the constructor, which stores them in final fields.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemAddInternetCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView cardCvvText;

  @NonNull
  public final TextView cardDateText;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardOwnerText;

  @NonNull
  public final TextView cvvText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameCard;

  @NonNull
  public final TextView ownerText;

  /**
   * Some field names differ from their parameters: submitButton goes into button and nameCardText
   * into nameCard. Because eight parameters share the TextView type, swapping two of them still
   * compiles.
   */
  public ItemAddInternetCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button submitButton,
      @NonNull TextView cardCvvText, @NonNull TextView cardDateText,
      @NonNull TextView cardNumberText, @NonNull TextView cardOwnerText, @NonNull TextView cvvText,
      @NonNull TextView dateText, @NonNull TextView nameCardText, @NonNull TextView ownerText) {
    this.rootView = rootView;
    this.button = submitButton;
    this.cardCvvText = cardCvvText;
    this.cardDateText = cardDateText;
    this.cardNumberText = cardNumberText;
    this.cardOwnerText = cardOwnerText;
    this.cvvText = cvvText;
    this.dateText = dateText;
    this.nameCard = nameCardText;
    this.ownerText = ownerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is button, card_cvv, card_date, card_number, card_owner, cvv, date, name_card,
   * owner. A layout missing both card_date and owner reports card_date.
   */
  @NonNull
  public static ItemAddInternetCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.ViewIds.button;
      // A view with this id that is not a Button fails the inferred cast with ClassCastException,
      // before the null check is reached.
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.ViewIds.card_cvv;
      TextView cardCvvText = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvText == null) {
        break missingId;
      }

      id = R.ViewIds.card_date;
      TextView cardDateText = ViewBindings.findChildViewById(rootView, id);
      if (cardDateText == null) {
        break missingId;
      }

      id = R.ViewIds.card_number;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.ViewIds.card_owner;
      TextView cardOwnerText = ViewBindings.findChildViewById(rootView, id);
      if (cardOwnerText == null) {
        break missingId;
      }

      id = R.ViewIds.cvv;
      TextView cvvText = ViewBindings.findChildViewById(rootView, id);
      if (cvvText == null) {
        break missingId;
      }

      id = R.ViewIds.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.ViewIds.name_card;
      TextView nameCardText = ViewBindings.findChildViewById(rootView, id);
      if (nameCardText == null) {
        break missingId;
      }

      id = R.ViewIds.owner;
      TextView ownerText = ViewBindings.findChildViewById(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, because all but the
      // first two are TextViews and a mix-up would still compile.
      return new ItemAddInternetCardBinding((ConstraintLayout) rootView, submitButton,
          cardCvvText, cardDateText, cardNumberText, cardOwnerText, cvvText, dateText,
          nameCardText, ownerText);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(10474).concat(missingId));
  }
}
