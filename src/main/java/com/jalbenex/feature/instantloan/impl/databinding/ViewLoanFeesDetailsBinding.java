/*
 * Holds typed references to the fee-details panel under a ConstraintLayout root: amount and fee
 * texts, the fee rate, an InstantLoanGoLydiaBlackView, a show-installments text and a title. bind
 * searches the root for six child ids in a fixed order. It builds the binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException whose message ends with the missing
 * resource name. The class only binds, so callers pass a view that has already been inflated.
 */
package com.jalbenex.feature.instantloan.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.instantloan.impl.R;
import com.jalbenex.feature.instantloan.ui.view.InstantLoanGoLydiaBlackView;

import app.strings.NativeHelper;

public final class ViewLoanFeesDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountDetails;

  @NonNull
  public final TextView feesDetails;

  @NonNull
  public final TextView feesRate;

  @NonNull
  public final InstantLoanGoLydiaBlackView goBlackView;

  @NonNull
  public final TextView showInstallments;

  @NonNull
  public final TextView title;

  public ViewLoanFeesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountDetails, @NonNull TextView feesDetails, @NonNull TextView feesRate,
      @NonNull InstantLoanGoLydiaBlackView goBlackView, @NonNull TextView showInstallments,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amountDetails = amountDetails;
    this.feesDetails = feesDetails;
    this.feesRate = feesRate;
    this.goBlackView = goBlackView;
    this.showInstallments = showInstallments;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoanFeesDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it names the lookup that came back
    // null.
    int id;
    missingId: {
      id = R.id.amount_details;
      TextView amountDetails = ViewBindings.findChildViewById(rootView, id);
      if (amountDetails == null) {
        break missingId;
      }

      id = R.id.fees_details;
      TextView feesDetails = ViewBindings.findChildViewById(rootView, id);
      if (feesDetails == null) {
        break missingId;
      }

      id = R.id.fees_rate;
      TextView feesRate = ViewBindings.findChildViewById(rootView, id);
      if (feesRate == null) {
        break missingId;
      }

      id = R.id.go_black_view;
      // findChildViewById is generic, so the cast to InstantLoanGoLydiaBlackView happens at this
      // assignment. A view with this id but another class throws ClassCastException instead of the
      // missing-id error.
      InstantLoanGoLydiaBlackView goBlackView = ViewBindings.findChildViewById(rootView, id);
      if (goBlackView == null) {
        break missingId;
      }

      id = R.id.show_installments;
      TextView showInstallments = ViewBindings.findChildViewById(rootView, id);
      if (showInstallments == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the passed root is a ConstraintLayout. Any other root class throws
      // ClassCastException here, even though all six children were found.
      return new ViewLoanFeesDetailsBinding((ConstraintLayout) rootView, amountDetails, feesDetails,
          feesRate, goBlackView, showInstallments, title);
    }
    // For example, if fees_rate is absent, the break leaves id equal to R.id.fees_rate, and its
    // full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(17912).concat(missingId));
  }
}
