/*
 * Fills YCSignContractActivity's confirmCredit field. injectMembers resolves a ConfirmCredit from
 * confirmCreditProvider, and the static helper assigns it to the activity.
 */
package com.jalbenex.feature.instantloan.yc.ui.activity;

import com.jalbenex.feature.instantloan.yc.domain.model.usecase.ConfirmCredit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class YCSignContractActivity_MembersInjector implements MembersInjector<YCSignContractActivity> {
  public Provider<ConfirmCredit> confirmCreditProvider;

  @Override
  public void injectMembers(YCSignContractActivity instance) {
    injectConfirmCredit(instance, confirmCreditProvider.get());
  }

  /**
   * The annotation records the exact field written. Being static, the helper lets a ConfirmCredit
   * be set without any provider.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.yc.ui.activity.YCSignContractActivity.confirmCredit")
  public static void injectConfirmCredit(YCSignContractActivity instance,
      ConfirmCredit confirmCredit) {
    instance.confirmCredit = confirmCredit;
  }
}
