/*
 * Binds a payment-source bottom sheet: a ConstraintLayout root with title, description, maturity
 * and cancel text views, an info icon and a design-system Button for submitting. bind resolves the
 * six children in declaration order. Only when all six are found does it build the binding, whose
 * final fields give callers direct typed access without further findViewById calls.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class BottomSheetCreditLinePaymentSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView maturity;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  public BottomSheetCreditLinePaymentSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView description, @NonNull ImageView infoIcon,
      @NonNull TextView maturity, @NonNull Button submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.description = description;
    this.infoIcon = infoIcon;
    this.maturity = maturity;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreditLinePaymentSourceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a miss the value left in id is the one
    // reported. The order here therefore decides which view is named when several are absent, and
    // cancel is checked first.
    missingId: {
      id = R.ViewIds.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.ViewIds.maturity;
      TextView maturity = ViewBindings.findChildViewById(rootView, id);
      if (maturity == null) {
        break missingId;
      }

      id = R.ViewIds.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new BottomSheetCreditLinePaymentSourceBinding((ConstraintLayout) rootView, cancel,
          description, infoIcon, maturity, submit, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name. That name is appended
    // to a message fetched from NativeHelper by numeric key.
    String _r = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(10694).concat(_r));
  }
}
