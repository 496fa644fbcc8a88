/*
 * Binds a revenue callout item: bind takes an already inflated view, finds its one callout child
 * by the call_out id and wraps both.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;
import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class ItemCreditLineRevenueCallOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ElectrumCallout callout;

  public ItemCreditLineRevenueCallOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElectrumCallout callout) {
    this.rootView = rootView;
    this.callout = callout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditLineRevenueCallOutBinding bind(@NonNull View rootView) {
    // A missing callout throws at once with a NativeHelper string followed by the full resource
    // name of call_out, and nothing is constructed.
    int id = R.id.call_out;
    ElectrumCallout callout = ViewBindings.findChildViewById(rootView, id);
    if (callout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(NativeHelper.getString(9392).concat(missingId));
    }
    // The root must be a ConstraintLayout or this cast fails.
    return new ItemCreditLineRevenueCallOutBinding((ConstraintLayout) rootView, callout);
  }
}
