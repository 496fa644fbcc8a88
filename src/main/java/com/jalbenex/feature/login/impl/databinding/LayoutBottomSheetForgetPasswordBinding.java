/*
 * Binds the three texts of the forgotten-password bottom sheet. No inflate method exists, so the
 * caller inflates the tree itself and passes its root to bind. bind requires every child and
 * throws naming the first one missing.
 */
package com.jalbenex.feature.login.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.login.impl.R;

import app.strings.NativeHelper;

public final class LayoutBottomSheetForgetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root must be a ConstraintLayout because bind casts it to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView forgotPasswordTxt;

  @NonNull
  public final TextView needHelpTxt;

  public LayoutBottomSheetForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTxt, @NonNull TextView forgotPasswordTxt,
      @NonNull TextView needHelpTxt) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.forgotPasswordTxt = forgotPasswordTxt;
    this.needHelpTxt = needHelpTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works on any already inflated tree, but finds children only by id, so the tree must contain
   * all three ids.
   */
  @NonNull
  public static LayoutBottomSheetForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order cancel, forgot password, need help, and stop at the first absent
      // view.
      id = R.id.cancel_txt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.forgot_password_txt;
      TextView forgotPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTxt == null) {
        break missingId;
      }

      id = R.id.need_help_txt;
      TextView needHelpTxt = ViewBindings.findChildViewById(rootView, id);
      if (needHelpTxt == null) {
        break missingId;
      }

      // The cast comes after all three lookups succeed. A root of another type throws
      // ClassCastException here.
      return new LayoutBottomSheetForgetPasswordBinding((ConstraintLayout) rootView, cancelTxt,
          forgotPasswordTxt, needHelpTxt);
    }
    // If only need_help_txt is absent, id is left at R.id.need_help_txt, and that name is reported
    // after the NativeHelper string for this key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(17265).concat(missingId));
  }
}
