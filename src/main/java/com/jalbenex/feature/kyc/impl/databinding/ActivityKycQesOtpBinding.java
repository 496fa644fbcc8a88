/*
 * Binds the activity_kyc_qes_otp layout to fields for its HeaderConstraintLayout root and seven
 * children. inflate creates the tree unattached, optionally adds it to a parent, and calls bind.
 * bind looks up compose_boxes, description, help, input_digits, retry_sms, sign and signature_info
 * in that order. It builds the binding only when all are present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.jalbenex.feature.kyc.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.form.InputDigitsForm;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.kyc.impl.R;

import app.strings.NativeHelper;

public final class ActivityKycQesOtpBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view-based layout; this binding only
   * exposes it and sets no content.
   */
  @NonNull
  public final ComposeView composeBoxes;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button helpButton;

  /**
   * Filled from the constructor parameter inputDigitsForm; the field and parameter names differ
   * but refer to the same view.
   */
  @NonNull
  public final InputDigitsForm inputDigits;

  @NonNull
  public final TextView retrySms;

  @NonNull
  public final Button signButton;

  @NonNull
  public final TextView signatureInfo;

  public ActivityKycQesOtpBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull ComposeView composeBoxes, @NonNull TextView description,
      @NonNull Button helpButton, @NonNull InputDigitsForm inputDigitsForm,
      @NonNull TextView retrySms, @NonNull Button signButton, @NonNull TextView signatureInfo) {
    this.rootView = rootView;
    this.composeBoxes = composeBoxes;
    this.description = description;
    this.helpButton = helpButton;
    this.inputDigits = inputDigitsForm;
    this.retrySms = retrySms;
    this.signButton = signButton;
    this.signatureInfo = signatureInfo;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycQesOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is in no hierarchy until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycQesOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kyc_qes_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycQesOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_boxes;
      ComposeView composeBoxes = ViewBindings.findChildViewById(rootView, id);
      if (composeBoxes == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The helpButton and signButton fields come from the ids help and sign, so renaming an id in
      // the layout means changing these lookups, not the field names.
      id = R.id.help;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.input_digits;
      // The lookup's type comes from the declared variable, so a view with this id but another
      // class fails with ClassCastException instead of taking the missing-id path.
      InputDigitsForm inputDigitsForm = ViewBindings.findChildViewById(rootView, id);
      if (inputDigitsForm == null) {
        break missingId;
      }

      id = R.id.retry_sms;
      TextView retrySms = ViewBindings.findChildViewById(rootView, id);
      if (retrySms == null) {
        break missingId;
      }

      id = R.id.sign;
      Button signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.signature_info;
      TextView signatureInfo = ViewBindings.findChildViewById(rootView, id);
      if (signatureInfo == null) {
        break missingId;
      }

      return new ActivityKycQesOtpBinding((HeaderConstraintLayout) rootView, composeBoxes,
          description, helpButton, inputDigitsForm, retrySms, signButton, signatureInfo);
    }
    // Any missing child lands here; the NativeHelper string for key 21173 is joined with the full
    // resource name of the id last tried.
    String missingId = NativeHelper.getString(21173).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
