/*
 * Holds four text views of the credit details layout, starting with learnMore, loanFees and
 * loanPeriod. inflate builds the layout from its resource and delegates to bind, which finds the
 * four children in order and throws on the first one absent.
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

public final class ViewCreditDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView loanFees;

  @NonNull
  public final TextView loanPeriod;

  @NonNull
  public final TextView lydiaFees;

  public ViewCreditDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView learnMore,
      @NonNull TextView loanFees, @NonNull TextView loanPeriod, @NonNull TextView lydiaFees) {
    this.rootView = rootView;
    this.learnMore = learnMore;
    this.loanFees = loanFees;
    this.loanPeriod = loanPeriod;
    this.lydiaFees = lydiaFees;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent only lends layout parameters during inflation; if attachToParent is true, the root is
   * then added with addView, so parent must be non-null.
   */
  @NonNull
  public static ViewCreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_credit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Order is learn_more, loan_fees, loan_period, then the fourth fee id; the first null breaks
    // out with id pointing at that view.
    missingId: {
      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }
      id = R.id.loan_fees;
      TextView loanFees = ViewBindings.findChildViewById(rootView, id);
      if (loanFees == null) {
        break missingId;
      }
      id = R.id.loan_period;
      TextView loanPeriod = ViewBindings.findChildViewById(rootView, id);
      if (loanPeriod == null) {
        break missingId;
      }
      id = R.id.lydia_fees;
      TextView lydiaFees = ViewBindings.findChildViewById(rootView, id);
      if (lydiaFees == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new ViewCreditDetailsBinding((ConstraintLayout) rootView, learnMore, loanFees,
          loanPeriod, lydiaFees);
    }
    // Builds the message from a NativeHelper string and the missing id's resource name, then
    // throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(5765).concat(missingId));
  }
}
