/*
 * Wraps the activity_credit_line_simulator layout: a HeaderConstraintLayout root holding a shimmer
 * container, a callout, amount and maturity forms, a result view and a submit TextView. bind
 * resolves the six children in a fixed order and builds the instance only when all of them are
 * found. inflate creates the tree and delegates to bind. A missing child ends bind with a
 * NullPointerException whose message names that child's resource id.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.section.CalloutView;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.feature.creditline.impl.R;
import com.jalbenex.feature.creditline.simulator.CreditLineSimulatorResultView;

import app.strings.NativeHelper;

public final class ActivityCreditLineSimulatorBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout root;

  @NonNull
  public final ShimmerFrameLayout resultShimmer;

  @NonNull
  public final CalloutView simulatorCallOut;

  @NonNull
  public final CustomForm simulatorFormAmount;

  @NonNull
  public final CustomForm simulatorFormMaturity;

  @NonNull
  public final CreditLineSimulatorResultView simulatorResult;

  @NonNull
  public final TextView submitButton;

  /**
   * amountForm and maturityForm share a type, so swapping them at a call site still compiles; bind
   * passes them in amount-then-maturity order to match the fields.
   */
  public ActivityCreditLineSimulatorBinding(@NonNull HeaderConstraintLayout root,
      @NonNull ShimmerFrameLayout resultShimmer, @NonNull CalloutView simulatorCallOut,
      @NonNull CustomForm amountForm, @NonNull CustomForm maturityForm,
      @NonNull CreditLineSimulatorResultView simulatorResult, @NonNull TextView submitButton) {
    this.root = root;
    this.resultShimmer = resultShimmer;
    this.simulatorCallOut = simulatorCallOut;
    this.simulatorFormAmount = amountForm;
    this.simulatorFormMaturity = maturityForm;
    this.simulatorResult = simulatorResult;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCreditLineSimulatorBinding bind(@NonNull View view) {
    // A missing child view breaks out to the error below.
    int id;
    // Lookups stop at the first gap: if result_shimmer and simulator_call_out resolve but
    // simulator_form_amount does not, id still holds simulator_form_amount, the message names it,
    // and later views are never searched.
    missingId: {
      id = R.id.result_shimmer;
      ShimmerFrameLayout resultShimmer = ViewBindings.findChildViewById(view, id);
      if (resultShimmer == null) {
        break missingId;
      }

      id = R.id.simulator_call_out;
      CalloutView simulatorCallOut = ViewBindings.findChildViewById(view, id);
      if (simulatorCallOut == null) {
        break missingId;
      }

      id = R.id.simulator_form_amount;
      CustomForm amountForm = ViewBindings.findChildViewById(view, id);
      if (amountForm == null) {
        break missingId;
      }

      id = R.id.simulator_form_maturity;
      CustomForm maturityForm = ViewBindings.findChildViewById(view, id);
      if (maturityForm == null) {
        break missingId;
      }

      id = R.id.simulator_result;
      CreditLineSimulatorResultView simulatorResult = ViewBindings.findChildViewById(view, id);
      if (simulatorResult == null) {
        break missingId;
      }

      // The submit view is bound as a plain TextView under the simulator_submit id, so the field
      // name differs from the id name.
      id = R.id.simulator_submit;
      TextView submitButton = ViewBindings.findChildViewById(view, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ActivityCreditLineSimulatorBinding((HeaderConstraintLayout) view, resultShimmer,
          simulatorCallOut, amountForm, maturityForm, simulatorResult, submitButton);
    }
    // getResourceName expands the failing int id into its full resource name, which is appended to
    // the text from NativeHelper.getString.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(18466).concat(missingId));
  }

  @NonNull
  public static ActivityCreditLineSimulatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditLineSimulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts and searches.
    View root = inflater.inflate(R.layout.activity_credit_line_simulator, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
