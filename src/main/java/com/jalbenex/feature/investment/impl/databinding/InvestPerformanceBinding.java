/*
 * Binds a layout that pairs a performance text view with a shimmer container, giving callers typed
 * references after one search. bind finds both children under the given root in order and fails on
 * the first absent id. Unlike the other holders here, the root is kept as a plain View with no
 * cast, so any root type is accepted.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestPerformanceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView performance;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public InvestPerformanceBinding(@NonNull View rootView, @NonNull TextView performance,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.performance = performance;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestPerformanceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the missing child. If performance is
    // absent, shimmer is never looked up.
    missingId: {
      id = R.id.performance;
      TextView performance = ViewBindings.findChildViewById(rootView, id);
      if (performance == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new InvestPerformanceBinding(rootView, performance, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.a(12175).concat(missingId));
  }
}
