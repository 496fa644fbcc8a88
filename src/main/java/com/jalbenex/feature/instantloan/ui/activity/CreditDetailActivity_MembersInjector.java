package com.jalbenex.feature.instantloan.ui.activity;

import com.jalbenex.feature.instantloan.domain.usecase.GetInstantLoanById;
import com.jalbenex.feature.instantloan.domain.usecase.UpdateInstantLoanLabel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the two use cases read by CreditDetailActivity, getById and updateLabel, by direct field
 * assignment with no null check.
 */
@QualifierMetadata
@DaggerGenerated
public final class CreditDetailActivity_MembersInjector implements MembersInjector<CreditDetailActivity> {
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.CreditDetailActivity.getById")
  public static void injectGetById(CreditDetailActivity instance,
      GetInstantLoanById getById) {
    instance.getById = getById;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.CreditDetailActivity.updateLabel")
  public static void injectUpdateLabel(CreditDetailActivity instance,
      UpdateInstantLoanLabel updateLabel) {
    instance.updateLabel = updateLabel;
  }
}
