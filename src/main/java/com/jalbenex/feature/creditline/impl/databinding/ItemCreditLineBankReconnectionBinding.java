/*
 * Binds a bank reconnection item's name text and radio button from an already inflated view; bind
 * looks both up in order and fails on the first one absent.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class ItemCreditLineBankReconnectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RadioButton radioButton;

  public ItemCreditLineBankReconnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameView, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditLineBankReconnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is nameView but its id is R.id.name, and the radio button's id is R.id.radio, so
      // the error message shows those id names, not the field names.
      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }
      id = R.id.radio;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout.
      return new ItemCreditLineBankReconnectionBinding((ConstraintLayout) rootView, nameView,
          radioButton);
    }
    // id still holds the lookup that broke, so a missing radio yields a message ending in
    // id/radio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(822).concat(missingId));
  }
}
