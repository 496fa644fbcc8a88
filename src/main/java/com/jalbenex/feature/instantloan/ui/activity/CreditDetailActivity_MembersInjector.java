/*
 * Fills two fields of a CreditDetailActivity. injectMembers resolves the loan lookup first, then
 * the label updater, and passes each to a static setter that writes one field. Both providers must
 * be assigned before injection, or a NullPointerException stops it.
 */
package com.jalbenex.feature.instantloan.ui.activity;

import com.jalbenex.feature.instantloan.domain.usecase.GetInstantLoanById;
import com.jalbenex.feature.instantloan.domain.usecase.UpdateInstantLoanLabel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class CreditDetailActivity_MembersInjector implements MembersInjector<CreditDetailActivity> {
  public Provider<GetInstantLoanById> getByIdProvider;
  public Provider<UpdateInstantLoanLabel> updateLabelProvider;

  @Override
  public void injectMembers(CreditDetailActivity instance) {
    injectGetInstantLoanById(instance, getByIdProvider.get());
    injectUpdateInstantLoanLabel(instance, updateLabelProvider.get());
  }

  /**
   * Stores the object from getByIdProvider in the activity's getInstantLoanById field.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.CreditDetailActivity.getInstantLoanById")
  public static void injectGetInstantLoanById(CreditDetailActivity instance,
      GetInstantLoanById getById) {
    instance.getInstantLoanById = getById;
  }

  /**
   * Stores the object from updateLabelProvider in updateInstantLoanLabel, the second and last
   * field set.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.CreditDetailActivity.updateInstantLoanLabel")
  public static void injectUpdateInstantLoanLabel(CreditDetailActivity instance,
      UpdateInstantLoanLabel updateLabel) {
    instance.updateInstantLoanLabel = updateLabel;
  }
}
