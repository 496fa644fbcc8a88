/*
 * Binds a root view to its single required child, a ComposeView under compose_view, and exposes it
 * as one typed field. bind either returns the binding or throws a NullPointerException naming
 * compose_view when no such child exists beneath the root.
 */
package com.jalbenex.designsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.R;

import app.strings.NativeHelper;

public final class ElectrumAgreementBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Stores the root and the ComposeView without checks.
   */
  public ElectrumAgreementBinding(@NonNull View rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectrumAgreementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.compose_view;
      // A view under compose_view that is not a ComposeView fails here with a ClassCastException
      // rather than the missing-id exception below.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ElectrumAgreementBinding(rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(25605).concat(missingId));
  }
}
