/*
 * Binds the views of the credit line installments layout. inflate builds the view tree from
 * R.layout.activity_credit_line_installments, optionally adds it to a parent, and hands the root
 * to bind. bind finds the installment_items RecyclerView under the root and wraps both in an
 * immutable holder. The root must be a HeaderConstraintLayout, and a missing child makes bind
 * throw rather than return a partial binding.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityCreditLineInstallmentsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final RecyclerView installmentItems;

  public ActivityCreditLineInstallmentsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull RecyclerView installmentItems) {
    this.rootView = rootView;
    this.installmentItems = installmentItems;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditLineInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditLineInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is left to the explicit addView below, and attachToParent true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_credit_line_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditLineInstallmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.installment_items;
      RecyclerView installmentItems = ViewBindings.findChildViewById(rootView, id);
      if (installmentItems == null) {
        break missingId;
      }

      return new ActivityCreditLineInstallmentsBinding((HeaderConstraintLayout) rootView,
          installmentItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(8356).concat(missingId));
  }
}
