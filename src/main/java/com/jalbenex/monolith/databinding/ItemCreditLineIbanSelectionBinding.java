/*
 * Holds typed references to a selectable row's views: a check box and two text views under a
 * ConstraintLayout root. bind looks each child up by id inside a labeled block, in a fixed order,
 * and returns a binding only when all three are found. The first lookup that returns null breaks
 * out of the block. The id it was looking for is then turned into a resource name for the
 * exception message.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemCreditLineIbanSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox ibanCheckBox;

  @NonNull
  public final TextView ibanLabel;

  @NonNull
  public final TextView ibanNumber;

  public ItemCreditLineIbanSelectionBinding(@NonNull ConstraintLayout root,
      @NonNull CheckBox ibanCheckBox, @NonNull TextView ibanLabel, @NonNull TextView ibanNumber) {
    this.root = root;
    this.ibanCheckBox = ibanCheckBox;
    this.ibanLabel = ibanLabel;
    this.ibanNumber = ibanNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCreditLineIbanSelectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.ViewIds.iban_checkBox;
      CheckBox ibanCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ibanCheckBox == null) {
        break missingId;
      }

      id = R.ViewIds.iban_label;
      TextView ibanLabel = ViewBindings.findChildViewById(rootView, id);
      if (ibanLabel == null) {
        break missingId;
      }

      id = R.ViewIds.iban_number;
      TextView ibanNumber = ViewBindings.findChildViewById(rootView, id);
      if (ibanNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast expects the passed root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemCreditLineIbanSelectionBinding((ConstraintLayout) rootView, ibanCheckBox,
          ibanLabel, ibanNumber);
    }
    // Because id keeps the last value assigned before the break, the message names only the first
    // missing child; a row lacking both iban_label and iban_number reports iban_label.
    String missingId = NativeHelper.getString(15734).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
