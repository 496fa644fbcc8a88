/*
 * Binds a ConstraintLayout root to its single ComposeView child. bind() looks up compose_view and
 * returns both views, or throws NullPointerException carrying compose_view's resource name when it
 * is absent.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;
import com.jalbenex.monolith.R;

public final class AccountComposeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView composeView;

  public AccountComposeViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ComposeView composeView) {
    this.rootLayout = rootLayout;
    this.composeView = composeView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountComposeViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.compose_view;
      // The search covers the views under rootView; an id carried by rootView itself does not
      // count as a match.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a root of another type throws
      // ClassCastException here.
      return new AccountComposeViewBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(6716).concat(missingId));
  }
}
