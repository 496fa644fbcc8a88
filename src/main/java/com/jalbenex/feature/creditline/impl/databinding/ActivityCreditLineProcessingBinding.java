/*
 * Wraps the activity_credit_line_processing layout by binding a single ComposeView under a
 * HeaderConstraintLayout root. Either inflate overload creates the view tree and forwards its root
 * to bind, which builds the instance or throws a NullPointerException naming the missing child.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class ActivityCreditLineProcessingBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout root;

  @NonNull
  public final ComposeView composeView;

  public ActivityCreditLineProcessingBinding(@NonNull HeaderConstraintLayout root,
      @NonNull ComposeView composeView) {
    this.root = root;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ActivityCreditLineProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditLineProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself, which bind must receive;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_credit_line_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditLineProcessingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ActivityCreditLineProcessingBinding((HeaderConstraintLayout) rootView, composeView);
    }
    // getResourceName turns the int id into its full package, type and entry name, and that name
    // is appended to the text from NativeHelper.getString.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(8580).concat(missingId));
  }
}
