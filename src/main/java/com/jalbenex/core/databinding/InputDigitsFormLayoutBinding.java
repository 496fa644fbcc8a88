/*
 * Binds a ConstraintLayout root to a clickable zone, a container_digits LinearLayout, a hidden
 * EditText and an error TextView. inflate creates input_digits_form_layout and passes it to bind.
 * bind finds all four children by id and throws on the first miss.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

public final class InputDigitsFormLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View clickableZone;

  @NonNull
  public final LinearLayout containerDigits;

  /**
   * Filled from the constructor's hiddenInput argument, which bind looks up under the id hidden.
   * The field and the parameter have different names but refer to the same view.
   */
  @NonNull
  public final EditText hidden;

  @NonNull
  public final TextView messageError;

  public InputDigitsFormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickableZone, @NonNull LinearLayout containerDigits,
      @NonNull EditText hiddenInput, @NonNull TextView messageError) {
    this.rootView = rootView;
    this.clickableZone = clickableZone;
    this.containerDigits = containerDigits;
    this.hidden = hiddenInput;
    this.messageError = messageError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDigitsFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with layout params from parent. Attaching happens below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.input_digits_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order clickable_zone, container_digits, hidden, message_error; with hidden
   * and message_error both missing, only hidden is named. A child found with the wrong class fails
   * at the assignment cast. The root is cast to ConstraintLayout only after all four lookups
   * succeed.
   */
  @NonNull
  public static InputDigitsFormLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.clickable_zone;
      View clickableZone = ViewBindings.findChildViewById(rootView, id);
      if (clickableZone == null) {
        break missingId;
      }

      id = R.id.container_digits;
      LinearLayout containerDigits = ViewBindings.findChildViewById(rootView, id);
      if (containerDigits == null) {
        break missingId;
      }

      id = R.id.hidden;
      EditText hiddenInput = ViewBindings.findChildViewById(rootView, id);
      if (hiddenInput == null) {
        break missingId;
      }

      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      return new InputDigitsFormLayoutBinding((ConstraintLayout) rootView, clickableZone,
          containerDigits, hiddenInput, messageError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(9483).concat(missingId));
  }
}
