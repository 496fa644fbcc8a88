/*
 * Binds an existing view with a FrameLayout root to an EditText, a MaterialCardView and a TextView
 * found by the summary_amount_chooser_ ids. There is no inflate, so callers must already hold the
 * view tree and pass it to bind, which throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class LayoutAmountChooserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EditText amountChooserEdit;

  @NonNull
  public final MaterialCardView amountChooserRoot;

  @NonNull
  public final TextView amountChooserText;

  public LayoutAmountChooserBinding(@NonNull FrameLayout root, @NonNull EditText amountChooserEdit,
      @NonNull MaterialCardView amountChooserRoot, @NonNull TextView amountChooserText) {
    this.root = root;
    this.amountChooserEdit = amountChooserEdit;
    this.amountChooserRoot = amountChooserRoot;
    this.amountChooserText = amountChooserText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAmountChooserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block and is reported.
    int id;
    // Field names drop the summary_ prefix of their ids, so amountChooserRoot is the card found
    // under R.id.summary_amount_chooser_root, not the FrameLayout root.
    missingId: {
      id = R.id.summary_amount_chooser_edit;
      EditText amountChooserEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountChooserEdit == null) {
        break missingId;
      }

      id = R.id.summary_amount_chooser_root;
      MaterialCardView amountChooserRoot = ViewBindings.findChildViewById(rootView, id);
      if (amountChooserRoot == null) {
        break missingId;
      }

      id = R.id.summary_amount_chooser_text;
      TextView amountChooserText = ViewBindings.findChildViewById(rootView, id);
      if (amountChooserText == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other type throws ClassCastException
      // after all three lookups have succeeded.
      return new LayoutAmountChooserBinding((FrameLayout) rootView, amountChooserEdit,
          amountChooserRoot, amountChooserText);
    }
    // The error message gives the failed id's full resource name after a NativeHelper prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(22722).concat(missingId));
  }
}
