/*
 * Gives typed access to the views of the activity_credit_detail layout, whose root is a
 * ConstraintLayout. The inflate overloads produce the root and pass it to bind, which looks up
 * seventeen children by id in a fixed order and hands them with the cast root to the constructor.
 * No nested bindings are built here. Four plain Views and two Guidelines are required like any
 * other child, so removing one from the layout makes bind throw a NullPointerException naming the
 * missing id.
 */
package com.jalbenex.feature.instantloan.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.feature.instantloan.impl.R;

import app.strings.NativeHelper;

/**
 * R.layout.activity_credit_detail
 */
public final class ActivityCreditDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Four fields share the CustomForm type (amount, date, label, reception date), so keep their
   * lookups and constructor slots paired by name; a swap would compile.
   */
  @NonNull
  public final CustomForm creditDetailAmountForm;

  @NonNull
  public final TextView creditDetailCancelCredit;

  @NonNull
  public final TextView creditDetailCasinoContact;

  @NonNull
  public final TextView creditDetailChangePaymentMethod;

  @NonNull
  public final TextView creditDetailCreditReference;

  @NonNull
  public final CustomForm creditDetailDateForm;

  @NonNull
  public final CustomForm creditDetailLabelForm;

  @NonNull
  public final ProgressBar creditDetailProgress;

  @NonNull
  public final CustomForm creditDetailReceptionDateForm;

  @NonNull
  public final ScrollView creditDetailScrollView;

  /**
   * Typed as plain View, so a view of any class declared with this id binds, and only View methods
   * are available through the field.
   */
  @NonNull
  public final View creditDetailSeparatorButtons;

  @NonNull
  public final View creditDetailSeparatorCasinoContact;

  @NonNull
  public final View creditDetailSeparatorChangePaymentMethod;

  /**
   * Filled from the layout id credit_detail_separator_installements, whose spelling differs from
   * this field's name; search for that spelling when editing the layout.
   */
  @NonNull
  public final View creditDetailSeparatorInstallments;

  /**
   * Required like any other child even though it is a Guideline; deleting either guideline from
   * the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayoutCompat installmentsContainer;

  /**
   * Stores the eighteen views as given. bind is what ensures none is null, and the parameter order
   * mirrors the field order.
   */
  public ActivityCreditDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomForm creditDetailAmountForm,
      @NonNull TextView creditDetailCancelCredit, @NonNull TextView creditDetailCasinoContact,
      @NonNull TextView creditDetailChangePaymentMethod,
      @NonNull TextView creditDetailCreditReference, @NonNull CustomForm creditDetailDateForm,
      @NonNull CustomForm creditDetailLabelForm, @NonNull ProgressBar creditDetailProgress,
      @NonNull CustomForm creditDetailReceptionDateForm, @NonNull ScrollView creditDetailScrollView,
      @NonNull View creditDetailSeparatorButtons,
      @NonNull View creditDetailSeparatorCasinoContact,
      @NonNull View creditDetailSeparatorChangePaymentMethod,
      @NonNull View creditDetailSeparatorInstallments, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LinearLayoutCompat installmentsContainer) {
    this.rootLayout = rootLayout;
    this.creditDetailAmountForm = creditDetailAmountForm;
    this.creditDetailCancelCredit = creditDetailCancelCredit;
    this.creditDetailCasinoContact = creditDetailCasinoContact;
    this.creditDetailChangePaymentMethod = creditDetailChangePaymentMethod;
    this.creditDetailCreditReference = creditDetailCreditReference;
    this.creditDetailDateForm = creditDetailDateForm;
    this.creditDetailLabelForm = creditDetailLabelForm;
    this.creditDetailProgress = creditDetailProgress;
    this.creditDetailReceptionDateForm = creditDetailReceptionDateForm;
    this.creditDetailScrollView = creditDetailScrollView;
    this.creditDetailSeparatorButtons = creditDetailSeparatorButtons;
    this.creditDetailSeparatorCasinoContact = creditDetailSeparatorCasinoContact;
    this.creditDetailSeparatorChangePaymentMethod = creditDetailSeparatorChangePaymentMethod;
    this.creditDetailSeparatorInstallments = creditDetailSeparatorInstallments;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.installmentsContainer = installmentsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; addView places the new root after the
   * parent's existing children.
   */
  @NonNull
  public static ActivityCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not parent, which is what
    // bind must search; attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_credit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.credit_detail_amount_form;
      CustomForm creditDetailAmountForm = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailAmountForm == null) {
        break missingId;
      }

      id = R.id.credit_detail_cancel_credit;
      TextView creditDetailCancelCredit = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailCancelCredit == null) {
        break missingId;
      }

      id = R.id.credit_detail_casino_contact;
      TextView creditDetailCasinoContact = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailCasinoContact == null) {
        break missingId;
      }

      id = R.id.credit_detail_change_payment_method;
      TextView creditDetailChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailChangePaymentMethod == null) {
        break missingId;
      }

      id = R.id.credit_detail_credit_reference;
      TextView creditDetailCreditReference = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailCreditReference == null) {
        break missingId;
      }

      id = R.id.credit_detail_date_form;
      CustomForm creditDetailDateForm = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailDateForm == null) {
        break missingId;
      }

      id = R.id.credit_detail_label_form;
      CustomForm creditDetailLabelForm = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailLabelForm == null) {
        break missingId;
      }

      id = R.id.credit_detail_progress;
      ProgressBar creditDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailProgress == null) {
        break missingId;
      }

      id = R.id.credit_detail_reception_date_form;
      CustomForm creditDetailReceptionDateForm = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailReceptionDateForm == null) {
        break missingId;
      }

      id = R.id.credit_detail_scroll_view;
      ScrollView creditDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailScrollView == null) {
        break missingId;
      }

      id = R.id.credit_detail_separator_buttons;
      // Separators are looked up as View, so these lookups cannot fail on the view's class, only
      // on its absence.
      View creditDetailSeparatorButtons = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailSeparatorButtons == null) {
        break missingId;
      }

      id = R.id.credit_detail_separator_casino_contact;
      View creditDetailSeparatorCasinoContact = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailSeparatorCasinoContact == null) {
        break missingId;
      }

      id = R.id.credit_detail_separator_change_payment_method;
      View creditDetailSeparatorChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailSeparatorChangePaymentMethod == null) {
        break missingId;
      }

      id = R.id.credit_detail_separator_installements;
      View creditDetailSeparatorInstallments = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailSeparatorInstallments == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.installments_container;
      LinearLayoutCompat installmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (installmentsContainer == null) {
        break missingId;
      }

      // The cast assumes the root of activity_credit_detail is a ConstraintLayout. A root of any
      // other class throws ClassCastException here, after every lookup has passed.
      return new ActivityCreditDetailBinding((ConstraintLayout) rootView, creditDetailAmountForm,
          creditDetailCancelCredit, creditDetailCasinoContact, creditDetailChangePaymentMethod,
          creditDetailCreditReference, creditDetailDateForm, creditDetailLabelForm,
          creditDetailProgress, creditDetailReceptionDateForm, creditDetailScrollView,
          creditDetailSeparatorButtons, creditDetailSeparatorCasinoContact,
          creditDetailSeparatorChangePaymentMethod, creditDetailSeparatorInstallments,
          guidelineEnd, guidelineStart, installmentsContainer);
    }
    // Example: if installments_container is the only missing id, sixteen lookups pass, id ends as
    // R.id.installments_container, and the message gets a resource name ending in
    // id/installments_container.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so a caller that does not catch it stops here instead of
    // receiving a partially filled binding.
    throw new NullPointerException(NativeHelper.getString(22523).concat(missingId));
  }
}
