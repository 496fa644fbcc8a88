/*
 * Binds a layout with a ConstraintLayout root and one RelativeLayout child,
 * default_account_card_error. Only bind is offered, so the caller inflates the layout and passes
 * in its root. If that child is missing, bind throws a NullPointerException naming its id.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class BankAccountErrorBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout defaultAccountCardError;

  public BankAccountErrorBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout defaultAccountCardError) {
    this.rootView = rootView;
    this.defaultAccountCardError = defaultAccountCardError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountErrorBlockBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block to report the missing view id.
    int id;
    missingId: {
      id = R.id.default_account_card_error;
      // The search covers the root's descendants, so the root's own id does not count as a match.
      RelativeLayout defaultAccountCardError = ViewBindings.findChildViewById(rootView, id);
      if (defaultAccountCardError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when the
      // child was found.
      return new BankAccountErrorBlockBinding((ConstraintLayout) rootView,
          defaultAccountCardError);
    }
    // The message is the NativeHelper string followed by the resource name of
    // default_account_card_error.
    String missingId = NativeHelper.getString(13812).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
