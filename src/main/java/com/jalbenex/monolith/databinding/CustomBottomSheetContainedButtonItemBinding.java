/*
 * Binds a bottom-sheet item that holds a single CustomProgressButton under a ConstraintLayout
 * root. bind resolves the button by id and builds the binding. If no descendant has that id, it
 * throws a NullPointerException whose message ends with the button's resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class CustomBottomSheetContainedButtonItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomProgressButton button;

  public CustomBottomSheetContainedButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomProgressButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetContainedButtonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.button;
      // The generic result of findChildViewById is assigned straight to CustomProgressButton, so a
      // view of another class under this id throws ClassCastException here rather than taking the
      // null path.
      CustomProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new CustomBottomSheetContainedButtonItemBinding((ConstraintLayout) rootView, button);
    }
    // Only one lookup precedes this, so id is always the button's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(20097).concat(missingId));
  }
}
