/*
 * Binds one item layout, lydia_cards_bottom_sheet_item, whose root is a ConstraintLayout holding a
 * CardDetailsLayout and a TextView. inflate creates the item's view tree, optionally adds it to a
 * parent, and passes its root to bind. bind looks up card_details, then card_name, and either
 * returns a binding holding both views or throws naming the first id not found.
 */
package com.jalbenex.feature.instantloan.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.card.view.component.CardDetailsLayout;
import com.jalbenex.feature.instantloan.impl.R;

import app.strings.NativeHelper;

public final class LydiaCardsBottomSheetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardDetailsLayout cardDetails;

  @NonNull
  public final TextView cardName;

  public LydiaCardsBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull CardDetailsLayout cardDetails,
                                          @NonNull TextView cardName) {
    this.rootView = rootView;
    this.cardDetails = cardDetails;
    this.cardName = cardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument overload exists, so a caller always decides on a parent and on
   * attachment. When attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static LydiaCardsBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which is the view bind
    // expects. A non-null parent still lets LayoutInflater build matching layout params for it.
    View root = inflater.inflate(R.layout.lydia_cards_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LydiaCardsBottomSheetItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Lookups run in the order card_details, then card_name. id keeps the id of the lookup in
    // progress, so a break leaves the missing id in it.
    missingId: {
      id = R.id.card_details;
      CardDetailsLayout cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      // The cast assumes the item's root is a ConstraintLayout, as the rootView field and getRoot
      // declare.
      return new LydiaCardsBottomSheetItemBinding((ConstraintLayout) rootView, cardDetails,
          cardName);
    }
    // Builds the message from the string NativeHelper.getString returns for this index plus the
    // missing id's resource name, so a failure tells which of the two ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(1314).concat(missingId));
  }
}
