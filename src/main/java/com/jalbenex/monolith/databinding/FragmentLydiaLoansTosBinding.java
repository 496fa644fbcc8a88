/*
 * Binds a layout whose ConstraintLayout root holds a CustomProgressButton with id confirm, a
 * CheckboxFormView with id terms_checkbox_container and a TextView with id title. bind looks them
 * up in that order and stops at the first absent one, throwing a NullPointerException that names
 * it. With all three present, it casts the root and builds the binding.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.form.CheckboxFormView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FragmentLydiaLoansTosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomProgressButton confirmButton;

  @NonNull
  public final CheckboxFormView termsCheckboxContainer;

  @NonNull
  public final TextView titleText;

  public FragmentLydiaLoansTosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomProgressButton confirmButton, @NonNull CheckboxFormView termsCheckbox,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    // The checkbox view passed in as termsCheckbox is stored under termsCheckboxContainer, the
    // name that matches its layout id.
    this.termsCheckboxContainer = termsCheckbox;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLydiaLoansTosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checked first, so if confirm and title are both missing the error names confirm and title
      // is never looked up.
      id = R.ViewIds.confirm;
      CustomProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.ViewIds.terms_checkbox_container;
      CheckboxFormView termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      // Reached only after confirm and terms_checkbox_container were found, so a missing title is
      // reported only when both of those are present.
      id = R.ViewIds.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order: the button, then the checkbox view,
      // then the text view.
      return new FragmentLydiaLoansTosBinding((ConstraintLayout) rootView, confirmButton,
          termsCheckbox, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(15516).concat(missingId));
  }
}
