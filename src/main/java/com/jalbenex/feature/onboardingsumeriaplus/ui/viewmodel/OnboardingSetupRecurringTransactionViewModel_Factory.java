/*
 * Builds OnboardingSetupRecurringTransactionViewModel instances for Dagger. get takes an accounts
 * observer and a recurring-transaction creator from the two provider fields and passes them to
 * newInstance, which calls the constructor. Both providers must be assigned before get runs.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel;

import com.jalbenex.feature.account.usecase.CreateRecurringTransactionForEnvelope;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingSetupRecurringTransactionViewModel_Factory implements Factory<OnboardingSetupRecurringTransactionViewModel> {
  public Provider<ObserveAccountsV2> observeAccountsProvider;

  public Provider<CreateRecurringTransactionForEnvelope> createTransactionProvider;

  @Override
  public OnboardingSetupRecurringTransactionViewModel get() {
    // The providers are consulted again on each call, so every get returns a new view model.
    return newInstance(observeAccountsProvider.get(), createTransactionProvider.get());
  }

  public static OnboardingSetupRecurringTransactionViewModel newInstance(
      ObserveAccountsV2 observeAccounts, CreateRecurringTransactionForEnvelope createTransaction) {
    return new OnboardingSetupRecurringTransactionViewModel(observeAccounts, createTransaction);
  }
}
