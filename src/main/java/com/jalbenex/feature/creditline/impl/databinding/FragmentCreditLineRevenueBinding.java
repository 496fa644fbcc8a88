/*
 * Binds the revenue screen layout, whose only required child is a RecyclerView. Both inflate
 * overloads end in bind, which checks that single child and casts the root.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class FragmentCreditLineRevenueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  public FragmentCreditLineRevenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentCreditLineRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate for layout parameters only; attaching is done by addView when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentCreditLineRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_line_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditLineRevenueBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block: a null lookup throws here directly, naming the
    // list id.
    int id = R.id.list;
    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
    if (list == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(NativeHelper.getString(11066).concat(missingId));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentCreditLineRevenueBinding((ConstraintLayout) rootView, list);
  }
}
