/*
 * Attaches typed references for a CardView and a TextView to an existing root view given to bind.
 * There is no inflate, and the root is stored as a plain View, so any view type can serve as the
 * root.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class LayoutFeesBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final CardView unknownLydiaAccountCard;

  @NonNull
  public final TextView unknownLydiaAccountMessage;

  public LayoutFeesBinding(@NonNull View root, @NonNull CardView unknownLydiaAccountCard,
      @NonNull TextView unknownLydiaAccountMessage) {
    this.root = root;
    this.unknownLydiaAccountCard = unknownLydiaAccountCard;
    this.unknownLydiaAccountMessage = unknownLydiaAccountMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFeesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block and is reported.
    int id;
    // The two lookups run in order, so if the card id is missing the message names it even when
    // the TextView is also absent.
    missingId: {
      id = R.id.unknown_lydia_account_card;
      CardView unknownLydiaAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (unknownLydiaAccountCard == null) {
        break missingId;
      }

      id = R.id.unknown_lydia_account_message;
      TextView unknownLydiaAccountMessage = ViewBindings.findChildViewById(rootView, id);
      if (unknownLydiaAccountMessage == null) {
        break missingId;
      }

      // Unlike the other bindings, no cast is needed here because the root field is typed as View.
      return new LayoutFeesBinding(rootView, unknownLydiaAccountCard, unknownLydiaAccountMessage);
    }
    // Appends the failed id's resource name to a NativeHelper prefix and throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(3788).concat(missingId));
  }
}
