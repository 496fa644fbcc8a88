/*
 * Holds the five text views of the simulator result layout: amount, cost, insurance, monthly
 * payment and percentage rate. inflate creates the layout from its resource and hands it to bind,
 * which finds the children in that order and only then builds the binding. The first missing child
 * ends in a NullPointerException naming its id.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class ViewCreditLineSimulatorResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView creditAmount;

  @NonNull
  public final TextView creditCost;

  @NonNull
  public final TextView creditInsurance;

  @NonNull
  public final TextView monthlyPayment;

  @NonNull
  public final TextView percentageRate;

  public ViewCreditLineSimulatorResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditAmount, @NonNull TextView creditCost,
      @NonNull TextView creditInsurance, @NonNull TextView monthlyPayment,
      @NonNull TextView percentageRate) {
    this.rootView = rootView;
    this.creditAmount = creditAmount;
    this.creditCost = creditCost;
    this.creditInsurance = creditInsurance;
    this.monthlyPayment = monthlyPayment;
    this.percentageRate = percentageRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation always passes false for attaching; the optional attach happens afterwards through
   * parent.addView, which needs a non-null parent.
   */
  @NonNull
  public static ViewCreditLineSimulatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_credit_line_simulator_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditLineSimulatorResultBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id left at the failing view's id, skipping
    // the constructor.
    missingId: {
      // For example, if credit_insurance and monthly_payment are both absent, the third lookup
      // breaks first and the message names credit_insurance; monthly_payment is never searched.
      id = R.id.credit_amount;
      TextView creditAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditAmount == null) {
        break missingId;
      }
      id = R.id.credit_cost;
      TextView creditCost = ViewBindings.findChildViewById(rootView, id);
      if (creditCost == null) {
        break missingId;
      }
      id = R.id.credit_insurance;
      TextView creditInsurance = ViewBindings.findChildViewById(rootView, id);
      if (creditInsurance == null) {
        break missingId;
      }
      id = R.id.monthly_payment;
      TextView monthlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPayment == null) {
        break missingId;
      }
      id = R.id.percentage_rate;
      TextView percentageRate = ViewBindings.findChildViewById(rootView, id);
      if (percentageRate == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ViewCreditLineSimulatorResultBinding((ConstraintLayout) rootView, creditAmount,
          creditCost, creditInsurance, monthlyPayment, percentageRate);
    }
    // getResourceName maps the numeric id to its full name, which is appended to a NativeHelper
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(14159).concat(missingId));
  }
}
