/*
 * Gives typed access to the views of the activity_credit_casino_payment_cb layout. The inflate
 * overloads create the view tree and hand its root to bind. bind looks up five required children
 * by id, wraps the help_message_card view in its own nested binding, and stores everything in
 * final fields through the constructor. If any child is absent, bind throws a NullPointerException
 * naming the id it failed on, so a layout edit that drops or renames one of these ids breaks
 * binding at runtime.
 */
package com.jalbenex.feature.instantloan.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.instantloan.impl.R;
import com.jalbenex.monolith.databinding.CustomMarkerBlueBinding;

import app.strings.NativeHelper;

/**
 * R.layout.activity_credit_casino_payment_cb
 */
public final class ActivityCreditCasinoPaymentCbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WebView creditCasinoPaymentCbWebView;

  @NonNull
  public final HeaderConstraintLayout headerLayout;

  /**
   * Holds the nested binding built from the help_message_card view, not that view itself; reach
   * the included layout's children through it.
   */
  @NonNull
  public final CustomMarkerBlueBinding helpMessageCard;

  @NonNull
  public final WebView ocrWebView;

  @NonNull
  public final FrameLayout paymentMask;

  /**
   * Stores the arguments as given with no checks; bind is the path that makes sure each one was
   * found and is non-null.
   */
  public ActivityCreditCasinoPaymentCbBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull WebView creditCasinoPaymentCbWebView,
      @NonNull HeaderConstraintLayout headerLayout, @NonNull CustomMarkerBlueBinding helpMessageCard,
      @NonNull WebView ocrWebView, @NonNull FrameLayout paymentMask) {
    this.rootLayout = rootLayout;
    this.creditCasinoPaymentCbWebView = creditCasinoPaymentCbWebView;
    this.headerLayout = headerLayout;
    this.helpMessageCard = helpMessageCard;
    this.ocrWebView = ocrWebView;
    this.paymentMask = paymentMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCreditCasinoPaymentCbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCasinoPaymentCbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and
    // bind needs that root. parent is still passed so the root gets layout params from it, and
    // attaching is done by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_credit_casino_payment_cb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCasinoPaymentCbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_casino_payment_cb_web_view;
      WebView creditCasinoPaymentCbWebView = ViewBindings.findChildViewById(rootView, id);
      if (creditCasinoPaymentCbWebView == null) {
        break missingId;
      }

      id = R.id.header_constraint_layout;
      HeaderConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.help_message_card;
      View helpMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (helpMessageCard == null) {
        break missingId;
      }
      CustomMarkerBlueBinding binding_helpMessageCard = CustomMarkerBlueBinding.bind(helpMessageCard);

      id = R.id.ocr_web_view;
      WebView ocrWebView = ViewBindings.findChildViewById(rootView, id);
      if (ocrWebView == null) {
        break missingId;
      }

      id = R.id.payment_mask;
      FrameLayout paymentMask = ViewBindings.findChildViewById(rootView, id);
      if (paymentMask == null) {
        break missingId;
      }

      return new ActivityCreditCasinoPaymentCbBinding((ConstraintLayout) rootView,
          creditCasinoPaymentCbWebView, headerLayout, binding_helpMessageCard, ocrWebView,
          paymentMask);
    }
    // id still holds the last id tried, so the message names the first missing child in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(6608).concat(missingId));
  }
}
