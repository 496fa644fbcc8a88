/*
 * Builds HumanBankingEscalationViewModel for Dagger by taking one SendEscalationRequest from
 * sendEscalationRequestProvider and passing it to the view model's constructor.
 */
package com.jalbenex.feature.humanbanking.bank.escalation;

import com.jalbenex.feature.humanbanking.bank.usecase.SendEscalationRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingEscalationViewModel_Factory implements Factory<HumanBankingEscalationViewModel> {
  /**
   * Must be assigned before get() runs; it is asked once for each view model built.
   */
  public Provider<SendEscalationRequest> sendEscalationRequestProvider;

  @Override
  public HumanBankingEscalationViewModel get() {
    return newInstance(sendEscalationRequestProvider.get());
  }

  /**
   * Static, so a caller holding a SendEscalationRequest can build the view model without going
   * through the provider.
   */
  public static HumanBankingEscalationViewModel newInstance(
      SendEscalationRequest sendEscalationRequest) {
    return new HumanBankingEscalationViewModel(sendEscalationRequest);
  }
}
