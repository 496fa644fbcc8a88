package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/** A view binding for layout {@code savings_picker_picker_element.xml}. */
public final class SavingsPickerPickerElementBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /** {@code savings_kyc_picker_background}. */
  @NonNull public final View savingsKycPickerBackground;

  /** {@code savings_kyc_picker_text}. */
  @NonNull public final TextView text;

  public SavingsPickerPickerElementBinding(@NonNull ConstraintLayout root, @NonNull View background,
      @NonNull TextView text) {
    this.root = root;
    this.savingsKycPickerBackground = background;
    this.text = text;
  }

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /** Create a binding for the given root view; throws if a child view is missing. */
  @NonNull
  public static SavingsPickerPickerElementBinding bind(@NonNull View view) {
    // id keeps the current lookup, so the throw names the first of the two children that is
    // missing.
    int id;
    id = R.ViewIds.savings_kyc_picker_background;
    // Any View type is accepted for the background; only its presence is checked.
    View background = ViewBindings.findChildViewById(view, id);
    if (background != null) {
      id = R.ViewIds.savings_kyc_picker_text;
      TextView text = ViewBindings.findChildViewById(view, id);
      if (text != null) {
        // The cast throws if the root is not a ConstraintLayout.
        return new SavingsPickerPickerElementBinding((ConstraintLayout) view, background, text);
      }
    }
    // The message is the NativeHelper text plus the missing id's resource name.
    throw new NullPointerException(NativeHelper.getString(14286).concat(view.getResources().getResourceName(id)));
  }
}
