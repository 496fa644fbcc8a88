/*
 * Binds a ConstraintLayout row containing one ComposeView, which bind finds by id. With only one
 * lookup there is no labelled block, so a miss throws directly.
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

public final class ItemAccountSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public ItemAccountSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSectionBinding bind(@NonNull View rootView) {
    // On a null result, the message is the decoded text followed by the full resource name of
    // compose_view.
    int id = R.ViewIds.compose_view;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(NativeHelper.decode(5089).concat(missingId));
    }

    // The root is cast only after the child is found, so a missing child is reported before a
    // wrong root type.
    return new ItemAccountSectionBinding((ConstraintLayout) rootView, composeView);
  }
}
