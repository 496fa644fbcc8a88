/*
 * Binds the invest_network_error_block layout: a LinearLayout root with a description TextView and
 * a TextView used as a retry button. inflate creates a new root, adds it to parent only when
 * attachToParent is true and passes it to bind. bind throws a NullPointerException naming the
 * first of description or retry_button that it cannot find.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestNetworkErrorBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView retryButton;

  public InvestNetworkErrorBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.description = description;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestNetworkErrorBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Both children were found at this point. The cast to LinearLayout happens last, so a root
      // of another type throws a ClassCastException instead of the missing-view error.
      return new InvestNetworkErrorBlockBinding((LinearLayout) rootView, description, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(8798).concat(missingId));
  }

  @NonNull
  public static InvestNetworkErrorBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while parent still supplies its
    // layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.invest_network_error_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
