/*
 * Binds a ConstraintLayout root to the single ComposeView inside it. bind searches the root's
 * children for compose_container. When it finds the view, it stores the cast root and that view;
 * otherwise it throws NullPointerException naming the id.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class AccountMoneyPotSettingsBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView composeContainer;

  public AccountMoneyPotSettingsBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeContainer) {
    this.rootLayout = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountMoneyPotSettingsBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.compose_container;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      return new AccountMoneyPotSettingsBlockBinding((ConstraintLayout) rootView, composeContainer);
    }
    // getResourceName turns the numeric id into its resource name. That name is appended to the
    // text NativeHelper returns for this class's fixed key, so the exception message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(10616).concat(missingId));
  }
}
