/*
 * Binds a transaction row's date and title text views under a ConstraintLayout root. bind looks up
 * date first and then title. It throws NullPointerException naming the first id it cannot find.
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

public final class ItemCreditLineTransactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  public ItemCreditLineTransactionBinding(@NonNull ConstraintLayout root, @NonNull TextView date,
      @NonNull TextView title) {
    this.root = root;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCreditLineTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both text views exist; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new ItemCreditLineTransactionBinding((ConstraintLayout) rootView, date, title);
    }
    // Appends the missing id's resource name to a NativeHelper string; if date is absent, title is
    // never looked up.
    String missingId = NativeHelper.getString(23447).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
