package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A view binding for layout {@code popup_money_alert_amount_edit_text.xml}. */
public final class PopupMoneyAlertAmountEditTextBinding implements ViewBinding {
  /**
   * Mutable public field; getRoot reflects any assignment made after construction.
   */
  @NonNull public ConstraintLayout root;

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
