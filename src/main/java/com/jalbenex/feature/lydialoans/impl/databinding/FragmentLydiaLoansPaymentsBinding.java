package com.jalbenex.feature.lydialoans.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.lydialoans.impl.R;

public final class FragmentLydiaLoansPaymentsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final RecyclerView paymentsList;

  @NonNull
  public final CustomProgressButton submitButton;

  public FragmentLydiaLoansPaymentsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull RecyclerView paymentsList, @NonNull CustomProgressButton submitButton) {
    this.rootView = rootView;
    this.paymentsList = paymentsList;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind is offered; the view must already be inflated by the caller.
   */
  @NonNull
  public static FragmentLydiaLoansPaymentsBinding bind(@NonNull View rootView) {
    // Children are looked up in order, payments then submit; id is set before each lookup, so the
    // error below names the first one missing.
    int id;
    missingId: {
      id = R.Id.payments;
      RecyclerView paymentsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentsList == null) {
        break missingId;
      }

      id = R.Id.submit;
      CustomProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a HeaderConstraintLayout; any other root type fails this cast.
      return new FragmentLydiaLoansPaymentsBinding((HeaderConstraintLayout) rootView, paymentsList, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(8229).concat(missingId));
  }
}
