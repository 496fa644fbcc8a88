/*
 * Binds a list item layout whose root is a ConstraintLayout containing two ImageViews and three
 * TextViews. bind looks each child up by id in a fixed order, stops at the first one that is
 * missing, and throws a NullPointerException that names that id. When all five are found, it wraps
 * them with the root in this holder. No inflate method is provided, so callers must inflate the
 * view themselves and pass it to bind.
 */
package com.jalbenex.feature.iban.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.iban.impl.R;

import app.strings.NativeHelper;

public final class ItemLydiaIbanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView copyIban;

  @NonNull
  public final TextView enableIban;

  @NonNull
  public final TextView iban;

  @NonNull
  public final TextView nameText;

  /**
   * The iban field is filled from ibanText and nameText keeps its own name. Parameter order must
   * match the new expression in bind, because the three TextViews share a type.
   */
  public ItemLydiaIbanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowRight,
      @NonNull ImageView copyIban, @NonNull TextView enableIban, @NonNull TextView ibanText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.copyIban = copyIban;
    this.enableIban = enableIban;
    this.iban = ibanText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLydiaIbanBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break carries the id of the missing view to
    // the error path below.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.copy_iban;
      ImageView copyIban = ViewBindings.findChildViewById(rootView, id);
      if (copyIban == null) {
        break missingId;
      }

      id = R.id.enable_iban;
      TextView enableIban = ViewBindings.findChildViewById(rootView, id);
      if (enableIban == null) {
        break missingId;
      }

      id = R.id.iban;
      TextView ibanText = ViewBindings.findChildViewById(rootView, id);
      if (ibanText == null) {
        break missingId;
      }

      // The ids iban and name are also used by the activity_iban layout. Lookups only search this
      // item's rootView, so views of other layouts are not matched.
      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a ConstraintLayout.
      return new ItemLydiaIbanBinding((ConstraintLayout) rootView, arrowRight, copyIban,
          enableIban, ibanText, nameText);
    }
    // This is reached only after a break. getResourceName converts the failing id into its
    // resource name, which is appended to the message from NativeHelper.a.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.a(13422).concat(missingId));
  }
}
