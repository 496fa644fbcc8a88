/*
 * Binds the R.layout.activity_electrum_information_message_in_flow screen, which has a
 * HeaderConstraintLayout root holding a single ComposeView. Both inflate overloads end in bind.
 * With only one child to find, bind checks it directly instead of using a labeled block. It throws
 * a NullPointerException naming compose_view if that view is absent.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ActivityElectrumInformationMessageInFlowBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public ActivityElectrumInformationMessageInFlowBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumInformationMessageInFlowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumInformationMessageInFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The real add to parent happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_electrum_information_message_in_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumInformationMessageInFlowBinding bind(@NonNull View rootView) {
    // A null result means no view with this id exists under the root. That is treated as a broken
    // layout, not as an optional view.
    int id = R.id.compose_view;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(NativeHelper.a(15465).concat(missingId));
    }

    // The cast throws ClassCastException if the root of the given view is not a
    // HeaderConstraintLayout.
    return new ActivityElectrumInformationMessageInFlowBinding((HeaderConstraintLayout) rootView,
        composeView);
  }
}
