/*
 * Binds a ConstraintLayout item holding three text views for a full name and two address lines.
 * bind finds address, address_second_line and full_name in that order and returns the binding once
 * all three exist. Otherwise it throws, naming the first one that is absent.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class LydiaCardAddressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressSecondLine;

  @NonNull
  public final TextView fullName;

  public LydiaCardAddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView addressSecondLine, @NonNull TextView fullName) {
    this.rootView = rootView;
    this.address = address;
    this.addressSecondLine = addressSecondLine;
    this.fullName = fullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LydiaCardAddressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If address and full_name are both missing, the error names address, because it is checked
      // first and the method stops there.
      id = R.ViewIds.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.ViewIds.address_second_line;
      TextView addressSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (addressSecondLine == null) {
        break missingId;
      }

      id = R.ViewIds.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException even after all three children were found.
      return new LydiaCardAddressItemBinding((ConstraintLayout) rootView, address, addressSecondLine,
          fullName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(15840).concat(missingId));
  }
}
