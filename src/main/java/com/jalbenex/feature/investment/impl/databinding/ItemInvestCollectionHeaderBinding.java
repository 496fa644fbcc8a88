/*
 * Binds a header with two text views, a description and a legal warning, under a ConstraintLayout
 * root. bind finds both in an already inflated view and wraps them with the cast root; otherwise
 * it throws, naming the first id it could not find.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ItemInvestCollectionHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView legalWarning;

  public ItemInvestCollectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView legalWarning) {
    this.rootView = rootView;
    this.description = description;
    this.legalWarning = legalWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestCollectionHeaderBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that a break leaves the failed id available for the
    // message.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.legal_warning;
      TextView legalWarning = ViewBindings.findChildViewById(rootView, id);
      if (legalWarning == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout fails this
      // cast.
      return new ItemInvestCollectionHeaderBinding((ConstraintLayout) rootView, description,
          legalWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a NativeHelper string, fetched by a numeric key, with the resource
    // name appended.
    throw new NullPointerException(NativeHelper.getString(15006).concat(missingId));
  }
}
