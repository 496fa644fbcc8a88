/*
 * Binds the dark shimmer placeholder row for history items: a ConstraintLayout root with three
 * ShimmerFrameLayout children for dot, title and payment source. inflate() loads
 * item_history_dark_shimmer_v2 and delegates to bind(). bind() resolves the children in a fixed
 * order and builds the binding only when all three are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.jalbenex.feature.history.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.feature.history.impl.R;

import app.strings.NativeHelper;

public final class ItemHistoryDarkShimmerV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout dot;

  @NonNull
  public final ShimmerFrameLayout title;

  @NonNull
  public final ShimmerFrameLayout paymentSource;

  public ItemHistoryDarkShimmerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout dot, @NonNull ShimmerFrameLayout title,
      @NonNull ShimmerFrameLayout paymentSource) {
    this.rootView = rootView;
    this.dot = dot;
    this.title = title;
    this.paymentSource = paymentSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDarkShimmerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDarkShimmerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens through addView, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_history_dark_shimmer_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDarkShimmerV2Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order dot, title, paymentSource, and id is overwritten before each
    // one. For example, if dot and title are present but paymentSource is absent, the break leaves
    // id at payment_source_shimmer_payment_source, and the message names only that view.
    missingId: {
      id = R.id.item_history_shimmer_dot;
      ShimmerFrameLayout dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.item_history_shimmer_title;
      ShimmerFrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.payment_source_shimmer_payment_source;
      ShimmerFrameLayout paymentSource = ViewBindings.findChildViewById(rootView, id);
      if (paymentSource == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemHistoryDarkShimmerV2Binding((ConstraintLayout) rootView, dot, title,
          paymentSource);
    }
    // getResourceName turns the failing id into a readable resource name, which is appended to a
    // prefix string from NativeHelper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(22575).concat(missingId));
  }
}
