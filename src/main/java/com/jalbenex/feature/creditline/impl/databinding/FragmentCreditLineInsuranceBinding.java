/*
 * Holds typed references to the insurance screen's root and its eleven child views, built by bind
 * from a view tree that was already inflated elsewhere, since this class has no inflate method.
 * bind looks up each child by resource id in a fixed order. Only when every child is found does it
 * pass them, with the root, to the constructor. The first lookup that returns null stops the
 * search and becomes a NullPointerException naming that id. All fields are final, so a binding
 * stays tied to the one view tree it was made from.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class FragmentCreditLineInsuranceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView commitmentPolicy;

  @NonNull
  public final CustomProgressButton ctaInsuranceNo;

  @NonNull
  public final CustomProgressButton ctaInsuranceYes;

  @NonNull
  public final TextView ctaTos;

  @NonNull
  public final ImageView icInsurance;

  @NonNull
  public final ScrollView insuranceDetailsContainer;

  @NonNull
  public final TextView insuranceItem1;

  @NonNull
  public final TextView insuranceItem2;

  @NonNull
  public final TextView insuranceItem3;

  @NonNull
  public final TextView insuranceItem4;

  @NonNull
  public final TextView insuranceTitle;

  /**
   * Stores the given views without checking them; bind calls this only after every lookup has
   * returned a view.
   */
  public FragmentCreditLineInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitmentPolicy, @NonNull CustomProgressButton ctaInsuranceNo,
      @NonNull CustomProgressButton ctaInsuranceYes, @NonNull TextView ctaTos,
      @NonNull ImageView icInsurance, @NonNull ScrollView insuranceDetailsContainer,
      @NonNull TextView insuranceItem1, @NonNull TextView insuranceItem2,
      @NonNull TextView insuranceItem3, @NonNull TextView insuranceItem4,
      @NonNull TextView insuranceTitle) {
    this.rootView = rootView;
    this.commitmentPolicy = commitmentPolicy;
    this.ctaInsuranceNo = ctaInsuranceNo;
    this.ctaInsuranceYes = ctaInsuranceYes;
    this.ctaTos = ctaTos;
    this.icInsurance = icInsurance;
    this.insuranceDetailsContainer = insuranceDetailsContainer;
    this.insuranceItem1 = insuranceItem1;
    this.insuranceItem2 = insuranceItem2;
    this.insuranceItem3 = insuranceItem3;
    this.insuranceItem4 = insuranceItem4;
    this.insuranceTitle = insuranceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditLineInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the single error path below with a break,
    // while id keeps the last id tried, which is the one that was missing.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported;
      // for example, if cta_tos and insurance_title are both absent, the break happens at cta_tos
      // and the message names it.
      id = R.id.commitment_policy;
      TextView commitmentPolicy = ViewBindings.findChildViewById(rootView, id);
      if (commitmentPolicy == null) {
        break missingId;
      }
      id = R.id.cta_insurance_no;
      CustomProgressButton ctaInsuranceNo = ViewBindings.findChildViewById(rootView, id);
      if (ctaInsuranceNo == null) {
        break missingId;
      }
      id = R.id.cta_insurance_yes;
      CustomProgressButton ctaInsuranceYes = ViewBindings.findChildViewById(rootView, id);
      if (ctaInsuranceYes == null) {
        break missingId;
      }
      id = R.id.cta_tos;
      TextView ctaTos = ViewBindings.findChildViewById(rootView, id);
      if (ctaTos == null) {
        break missingId;
      }
      id = R.id.ic_insurance;
      ImageView icInsurance = ViewBindings.findChildViewById(rootView, id);
      if (icInsurance == null) {
        break missingId;
      }
      id = R.id.insurance_details_container;
      ScrollView insuranceDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDetailsContainer == null) {
        break missingId;
      }
      id = R.id.insurance_item_1;
      TextView insuranceItem1 = ViewBindings.findChildViewById(rootView, id);
      if (insuranceItem1 == null) {
        break missingId;
      }
      id = R.id.insurance_item_2;
      TextView insuranceItem2 = ViewBindings.findChildViewById(rootView, id);
      if (insuranceItem2 == null) {
        break missingId;
      }
      id = R.id.insurance_item_3;
      TextView insuranceItem3 = ViewBindings.findChildViewById(rootView, id);
      if (insuranceItem3 == null) {
        break missingId;
      }
      id = R.id.insurance_item_4;
      TextView insuranceItem4 = ViewBindings.findChildViewById(rootView, id);
      if (insuranceItem4 == null) {
        break missingId;
      }
      id = R.id.insurance_title;
      TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout, before any field is set.
      return new FragmentCreditLineInsuranceBinding((ConstraintLayout) rootView, commitmentPolicy,
          ctaInsuranceNo, ctaInsuranceYes, ctaTos, icInsurance, insuranceDetailsContainer,
          insuranceItem1, insuranceItem2, insuranceItem3, insuranceItem4, insuranceTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing cta_tos
    // yields a name ending in id/cta_tos for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper returns for this index, with the resource name
    // appended.
    throw new NullPointerException(NativeHelper.getString(5398).concat(missingId));
  }
}
