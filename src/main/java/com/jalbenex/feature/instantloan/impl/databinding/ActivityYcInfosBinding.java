/*
 * Binds the three child views of an existing view tree whose root is a LinearLayout. There is no
 * inflate method: the caller passes a view it already has. Within these files that is
 * ActivityYcChangeMaturityBinding.bind, which passes the view it found under
 * yc_change_maturity_infos. bind checks the ids credit_line_mention, go_lydia_black_view_yc and
 * yc_summary_fees_text in that order and throws at the first one not found.
 */
package com.jalbenex.feature.instantloan.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.instantloan.impl.R;
import com.jalbenex.feature.instantloan.ui.view.InstantLoanGoLydiaBlackView;

import app.strings.NativeHelper;

public final class ActivityYcInfosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView creditLineMention;

  @NonNull
  public final InstantLoanGoLydiaBlackView goBlackView;

  @NonNull
  public final TextView summaryFeesText;

  /**
   * Stores the root and the three children found by bind. The order of the arguments is the order
   * of the lookups.
   */
  public ActivityYcInfosBinding(@NonNull LinearLayout rootView,
                                @NonNull TextView creditLineMention,
                                @NonNull InstantLoanGoLydiaBlackView goBlackView,
                                @NonNull TextView summaryFeesText) {
    this.rootView = rootView;
    this.creditLineMention = creditLineMention;
    this.goBlackView = goBlackView;
    this.summaryFeesText = summaryFeesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout containing all three ids below it. The lookup searches
   * rootView's children, so rootView's own id is never matched.
   */
  @NonNull
  public static ActivityYcInfosBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.credit_line_mention;
      TextView creditLineMention = ViewBindings.findChildViewById(rootView, id);
      if (creditLineMention == null) {
        break missingId;
      }

      id = R.id.go_lydia_black_view_yc;
      InstantLoanGoLydiaBlackView goBlackView = ViewBindings.findChildViewById(rootView, id);
      if (goBlackView == null) {
        break missingId;
      }

      id = R.id.yc_summary_fees_text;
      TextView summaryFeesText = ViewBindings.findChildViewById(rootView, id);
      if (summaryFeesText == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast throws a ClassCastException if the
      // root is some other kind of view.
      return new ActivityYcInfosBinding((LinearLayout) rootView, creditLineMention,
          goBlackView, summaryFeesText);
    }
    // id still holds the id whose lookup returned null, and its full resource name is appended to
    // the string NativeHelper.getString returns for this index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(23719).concat(missingId));
  }
}
