/*
 * Binds the fragment_human_banking_customer_service layout, whose root
 * HeaderRecyclerConstraintLayout is the only view held. inflate creates the layout and passes the
 * root to bind, which rejects null and casts the root without any child lookup.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;
import com.jalbenex.feature.humanbanking.bank.R;

import app.strings.NativeHelper;

public final class FragmentHumanBankingCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout rootView;

  public FragmentHumanBankingCustomerServiceBinding(
      @NonNull HeaderRecyclerConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHumanBankingCustomerServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHumanBankingCustomerServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done afterwards so the returned
    // view is the layout root. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.fragment_human_banking_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHumanBankingCustomerServiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(7985));
    }

    // The cast throws ClassCastException if the layout root is not a
    // HeaderRecyclerConstraintLayout.
    return new FragmentHumanBankingCustomerServiceBinding((HeaderRecyclerConstraintLayout) rootView);
  }
}
