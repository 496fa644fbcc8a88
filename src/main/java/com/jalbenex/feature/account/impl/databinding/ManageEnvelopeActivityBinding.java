/*
 * Binds the envelope management screen: a HeaderConstraintLayout root holding an amount
 * CustomForm, a content ConstraintLayout, a day-of-month chooser and its label, a delete text, and
 * a payment source card, layout and label. The inflate overloads inflate
 * R.layout.manage_envelope_activity and pass the root to bind, which resolves eight children by id
 * in a fixed order. A missing child stops bind with a NullPointerException naming its id, so a
 * binding it returns has no null fields.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.calendar.DayOfMonthCalendarChooserView;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.feature.account.impl.R;
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout;

import app.strings.NativeHelper;

public final class ManageEnvelopeActivityBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final CustomForm amountCustomForm;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final DayOfMonthCalendarChooserView dayOfMonthCalendarChooserView;

  @NonNull
  public final TextView dayOfMonthCalendarTextView;

  @NonNull
  public final TextView deleteBudgetTextView;

  @NonNull
  public final CardView paymentSourceCardView;

  @NonNull
  public final PaymentSourceLayout paymentSourceLayout;

  @NonNull
  public final TextView paymentSourceTextView;

  public ManageEnvelopeActivityBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomForm amountCustomForm, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull DayOfMonthCalendarChooserView dayOfMonthCalendarChooserView,
      @NonNull TextView dayOfMonthCalendarTextView, @NonNull TextView deleteBudgetTextView,
      @NonNull CardView paymentSourceCardView, @NonNull PaymentSourceLayout paymentSourceLayout,
      @NonNull TextView paymentSourceTextView) {
    this.rootView = rootView;
    this.amountCustomForm = amountCustomForm;
    this.contentConstraintLayout = contentConstraintLayout;
    this.dayOfMonthCalendarChooserView = dayOfMonthCalendarChooserView;
    this.dayOfMonthCalendarTextView = dayOfMonthCalendarTextView;
    this.deleteBudgetTextView = deleteBudgetTextView;
    this.paymentSourceCardView = paymentSourceCardView;
    this.paymentSourceLayout = paymentSourceLayout;
    this.paymentSourceTextView = paymentSourceTextView;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ManageEnvelopeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageEnvelopeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and any attachment is done separately with
    // addView. When parent is non-null, its layout params still shape the root even if
    // attachToParent is false.
    View root = inflater.inflate(R.layout.manage_envelope_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ManageEnvelopeActivityBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share one exit: a break leaves id at the view just searched, so the order
    // below decides which id is reported when several are missing. For example, if both
    // delete_budget_text_view and payment_source_layout are absent, only
    // R.id.delete_budget_text_view appears in the message.
    missingId: {
      id = R.id.amount_custom_form;
      CustomForm amountCustomForm = ViewBindings.findChildViewById(rootView, id);
      if (amountCustomForm == null) {
        break missingId;
      }

      id = R.id.content_constraint_layout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.day_of_month_calendar_chooser_view;
      DayOfMonthCalendarChooserView dayOfMonthCalendarChooserView =
          ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthCalendarChooserView == null) {
        break missingId;
      }

      id = R.id.day_of_month_calendar_text_view;
      TextView dayOfMonthCalendarTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthCalendarTextView == null) {
        break missingId;
      }

      id = R.id.delete_budget_text_view;
      TextView deleteBudgetTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteBudgetTextView == null) {
        break missingId;
      }

      id = R.id.payment_source_card_view;
      CardView paymentSourceCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceCardView == null) {
        break missingId;
      }

      id = R.id.payment_source_layout;
      PaymentSourceLayout paymentSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceLayout == null) {
        break missingId;
      }

      id = R.id.payment_source_text_view;
      TextView paymentSourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceTextView == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point; the root cast throws ClassCastException if
      // the layout's root is not a HeaderConstraintLayout.
      return new ManageEnvelopeActivityBinding((HeaderConstraintLayout) rootView, amountCustomForm,
          contentConstraintLayout, dayOfMonthCalendarChooserView, dayOfMonthCalendarTextView,
          deleteBudgetTextView, paymentSourceCardView, paymentSourceLayout, paymentSourceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(15423).concat(missingId));
  }
}
