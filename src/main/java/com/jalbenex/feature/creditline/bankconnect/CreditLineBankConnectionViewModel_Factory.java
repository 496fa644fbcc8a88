/*
 * Builds a CreditLineBankConnectionViewModel: get() resolves each of the five providers and passes
 * the results to newInstance, which calls the view model's constructor. newInstance is static, so
 * the same construction can be done with dependencies obtained elsewhere.
 */
package com.jalbenex.feature.creditline.bankconnect;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.creditline.bankconnect.usecase.CreditLineBankConnectGetBankAccount;
import com.jalbenex.feature.creditline.usecase.CreditLineDetectedRevenueGet;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditLineBankConnectionViewModel_Factory implements Factory<CreditLineBankConnectionViewModel> {
  public Provider<CreditLineBankConnectGetBankAccount> getBankAccountProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<ObserveAccountsV2> observeAccountsProvider;

  public Provider<CreditLineDetectedRevenueGet> detectedRevenueGetProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public CreditLineBankConnectionViewModel get() {
    // Arguments are resolved left to right in constructor order; each get() may build a new
    // dependency, so every call to get() yields a new view model with freshly resolved inputs.
    return newInstance(getBankAccountProvider.get(), savedStateHandleProvider.get(), observeAccountsProvider.get(), detectedRevenueGetProvider.get(), synchronizerProvider.get());
  }

  public static CreditLineBankConnectionViewModel newInstance(
      CreditLineBankConnectGetBankAccount getBankAccount, SavedStateHandle savedStateHandle,
      ObserveAccountsV2 observeAccounts, CreditLineDetectedRevenueGet detectedRevenueGet,
      FeatureSynchronizer synchronizer) {
    // Argument order must match the constructor signature exactly: bank account lookup, saved
    // state, account observer, detected revenue lookup, synchronizer.
    return new CreditLineBankConnectionViewModel(getBankAccount, savedStateHandle, observeAccounts, detectedRevenueGet, synchronizer);
  }
}
