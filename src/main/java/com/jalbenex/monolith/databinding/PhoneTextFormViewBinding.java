/*
 * Binds a phone-number form with a flag image, a country picker, an error label and a
 * ClearFocusEditText under a ConstraintLayout root. inflate builds the layout from its resource
 * and hands the result to bind. bind finds the four children by id in order and throws, naming the
 * first missing one, if any lookup fails.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.text.ClearFocusEditText;
import com.jalbenex.feature.country.view.CountryPickerView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/** A view binding for layout {@code phone_text_form_view.xml}. */
public final class PhoneTextFormViewBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /** {@code container_text_field}. */
  @NonNull public final ImageView countryFlag;

  /** {@code country_code_chooser_layout}. */
  @NonNull public final CountryPickerView countryPicker;

  /** {@code error_label}. */
  @NonNull public final TextView errorLabel;

  /** {@code phone_field}. */
  @NonNull public final ClearFocusEditText phoneField;

  public PhoneTextFormViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView countryFlag,
      @NonNull CountryPickerView countryPicker, @NonNull TextView errorLabel,
      @NonNull ClearFocusEditText phoneField) {
    this.root = root;
    this.countryFlag = countryFlag;
    this.countryPicker = countryPicker;
    this.errorLabel = errorLabel;
    this.phoneField = phoneField;
  }

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /** Create a binding for the given root view; throws if a child view is missing. */
  @NonNull
  public static PhoneTextFormViewBinding bind(@NonNull View view) {
    int id;
    // The view stored as countryFlag is looked up under container_text_field, so that id must
    // exist in the layout for this field.
    id = R.ViewIds.container_text_field;
    ImageView countryFlag = ViewBindings.findChildViewById(view, id);
    if (countryFlag != null) {
      id = R.ViewIds.country_code_chooser_layout;
      CountryPickerView countryPicker = ViewBindings.findChildViewById(view, id);
      if (countryPicker != null) {
        id = R.ViewIds.error_label;
        TextView errorLabel = ViewBindings.findChildViewById(view, id);
        if (errorLabel != null) {
          id = R.ViewIds.phone_field;
          ClearFocusEditText phoneField = ViewBindings.findChildViewById(view, id);
          if (phoneField != null) {
            return new PhoneTextFormViewBinding((ConstraintLayout) view, countryFlag, countryPicker, errorLabel, phoneField);
          }
        }
      }
    }
    // Runs only when one of the four lookups returned null; id still holds that lookup's id, and
    // its resource name is appended to a string from NativeHelper.
    throw new NullPointerException(NativeHelper.getString(12590).concat(view.getResources().getResourceName(id)));
  }

  /** Inflate a view binding for the given binder from the provided parent. */
  @NonNull
  public static PhoneTextFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent for layout params
    // without adding the view; the add is done separately below.
    View root = inflater.inflate(R.layout.phone_text_form_view, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but when attachToParent is true it must be non-null,
      // or this call throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a child is missing the exception is thrown
    // with root already attached to parent.
    return bind(root);
  }
}
