/*
 * Binds a LinearLayout root to a nested LinearLayout background, a divider view, the pay and
 * request TextViews and a CardView. inflate creates the floating_action_payment_v10 layout and
 * passes it to bind. bind resolves the five children by id and throws on the first one missing, so
 * callers get either a complete binding or an exception.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

public final class FloatingActionPaymentV10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsBackground;

  @NonNull
  public final View fapDivider;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final CardView paymentCardView;

  @NonNull
  public final TextView requestButton;

  public FloatingActionPaymentV10Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsBackground, @NonNull View fapDivider,
      @NonNull TextView payButton, @NonNull CardView paymentCardView,
      @NonNull TextView requestButton) {
    this.rootView = rootView;
    this.buttonsBackground = buttonsBackground;
    this.fapDivider = fapDivider;
    this.payButton = payButton;
    this.paymentCardView = paymentCardView;
    this.requestButton = requestButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingActionPaymentV10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view stays detached until the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.floating_action_payment_v10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run in a fixed order: buttons_background, fap_divider, pay_button,
   * payment_card_view, request_button. If pay_button and request_button are both absent, the
   * search stops at pay_button and only that name appears in the error. The root is cast to
   * LinearLayout last, after every child is found.
   */
  @NonNull
  public static FloatingActionPaymentV10Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.buttons_background;
      LinearLayout buttonsBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBackground == null) {
        break missingId;
      }

      id = R.id.fap_divider;
      View fapDivider = ViewBindings.findChildViewById(rootView, id);
      if (fapDivider == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payment_card_view;
      CardView paymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardView == null) {
        break missingId;
      }

      id = R.id.request_button;
      TextView requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      return new FloatingActionPaymentV10Binding((LinearLayout) rootView, buttonsBackground,
          fapDivider, payButton, paymentCardView, requestButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a NativeHelper-supplied prefix followed by the resource name. For example,
    // when the divider is absent the name ends in id/fap_divider.
    throw new NullPointerException(NativeHelper.getString(6952).concat(missingId));
  }
}
