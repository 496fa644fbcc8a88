/*
 * Gives typed access to the views of the voucher check layout so callers avoid repeated lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each required
 * child by id, throws at the first one that is missing, and otherwise wraps the root and five
 * children in a new instance.
 */
package com.jalbenex.feature.kyc.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.kyc.impl.R;

import app.strings.NativeHelper;

public final class ActivityVoucherCheckBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout root;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView havingTroubleLabel;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final ImageView pickedFrame;

  @NonNull
  public final Button retryButton;

  public ActivityVoucherCheckBinding(@NonNull HeaderConstraintLayout root,
      @NonNull Button continueButton, @NonNull TextView havingTroubleLabel,
      @NonNull TextView helpButton, @NonNull ImageView pickedFrame, @NonNull Button retryButton) {
    this.root = root;
    this.continueButton = continueButton;
    this.havingTroubleLabel = havingTroubleLabel;
    this.helpButton = helpButton;
    this.pickedFrame = pickedFrame;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVoucherCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and because no parent is given, the inflater builds its layout
    // params without one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the add below is always explicit. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_voucher_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherCheckBinding bind(@NonNull View rootView) {
    // When the block is left, id still holds the id that was being looked up. The message below
    // therefore names the first missing view in this order: continue button, trouble label, help
    // button, picked frame, retry button.
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.having_trouble_label;
      TextView havingTroubleLabel = ViewBindings.findChildViewById(rootView, id);
      if (havingTroubleLabel == null) {
        break missingId;
      }

      id = R.id.help_button;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.picked_frame;
      ImageView pickedFrame = ViewBindings.findChildViewById(rootView, id);
      if (pickedFrame == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root must be a HeaderConstraintLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new ActivityVoucherCheckBinding((HeaderConstraintLayout) rootView, continueButton,
          havingTroubleLabel, helpButton, pickedFrame, retryButton);
    }
    // This is reached only through a break. The missing id's resource name is appended to a prefix
    // that NativeHelper returns for a numeric key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(25380).concat(missingId));
  }
}
