/*
 * Binds the light shimmer placeholder row for history items. It uses the same three child ids as
 * the dark variant but inflates item_history_shimmer_v2. bind() checks the dot, the title and the
 * payment source in turn. It returns a binding holding the ConstraintLayout root and all three
 * ShimmerFrameLayouts, or it throws for the first child it cannot find.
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

public final class ItemHistoryShimmerV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout dot;

  @NonNull
  public final ShimmerFrameLayout title;

  @NonNull
  public final ShimmerFrameLayout paymentSource;

  public ItemHistoryShimmerV2Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemHistoryShimmerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so parent layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryShimmerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is true, addView does the attaching,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_history_shimmer_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryShimmerV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the view that was missing. If the dot is
    // absent, the title and payment source are never searched.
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

      // All three children have been found at this point. A root that is not a ConstraintLayout
      // causes ClassCastException.
      return new ItemHistoryShimmerV2Binding((ConstraintLayout) rootView, dot, title,
          paymentSource);
    }
    // The missing id's resource name is appended to a prefix from NativeHelper to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(12392).concat(missingId));
  }
}
