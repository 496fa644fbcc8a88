/*
 * Binds a ConstraintLayout root that must contain a TextView with id balance, the only child this
 * binding keeps.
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

public final class InvestHeaderBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  public InvestHeaderBlockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance) {
    this.rootView = rootView;
    this.balance = balance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestHeaderBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the child view if it is missing.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The root is cast only after the balance lookup succeeds. A root without that child
      // therefore reports the missing id, even if it is not a ConstraintLayout.
      return new InvestHeaderBlockBinding((ConstraintLayout) rootView, balance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the error from the NativeHelper string for this number and the resource name of
    // balance, the only id that can fail here.
    throw new NullPointerException(NativeHelper.getString(24562).concat(missingId));
  }
}
