/*
 * Binds an already inflated bottom sheet view with a cancel text, a description, a report button
 * and a title, looked up by the bs_qef_ ids. There is no inflate here: the caller supplies the
 * root to bind. bind checks cancel, desc, report and title in that order and throws naming the
 * first id not found.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.humanbanking.bank.R;

import app.strings.NativeHelper;

public final class BottomsheetHumanBankingQefBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found by R.id.bs_qef_cancel, which the constructor receives under the parameter
   * name cancelText.
   */
  @NonNull
  public final TextView bsQefCancel;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button reportButton;

  @NonNull
  public final TextView titleText;

  public BottomsheetHumanBankingQefBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView descriptionText,
      @NonNull Button reportButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bsQefCancel = cancelText;
    this.descriptionText = descriptionText;
    this.reportButton = reportButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetHumanBankingQefBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bs_qef_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.bs_qef_desc;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.bs_qef_report;
      Button reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      // The title is checked last. If only bs_qef_title is absent, the first three lookups succeed
      // and id holds R.id.bs_qef_title at the throw.
      id = R.id.bs_qef_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new BottomsheetHumanBankingQefBinding((ConstraintLayout) rootView, cancelText,
          descriptionText, reportButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(6378).concat(missingId));
  }
}
