/*
 * Creates CreditLineMaturitySettingsViewModel from three dependencies: an accounts observer, a
 * feature synchronizer and a maturity-update use case. get pulls one value from each provider and
 * passes them to newInstance, which calls the constructor in that same order. Code that already
 * holds the three values can call newInstance directly.
 */
package com.jalbenex.feature.account.view.v2.creditline;

import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.creditline.usecase.CreditLineAccountUpdateMaturity;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so nothing here is cached and every get builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditLineMaturitySettingsViewModel_Factory implements Factory<CreditLineMaturitySettingsViewModel> {
  public Provider<ObserveAccountsV2> observeAccountsProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  public Provider<CreditLineAccountUpdateMaturity> updateMaturityProvider;

  @Override
  public CreditLineMaturitySettingsViewModel get() {
    // All three providers must be set before this call, or it throws NullPointerException.
    return newInstance(observeAccountsProvider.get(), synchronizerProvider.get(), updateMaturityProvider.get());
  }

  public static CreditLineMaturitySettingsViewModel newInstance(ObserveAccountsV2 observeAccounts,
      FeatureSynchronizer synchronizer, CreditLineAccountUpdateMaturity updateMaturity) {
    return new CreditLineMaturitySettingsViewModel(observeAccounts, synchronizer, updateMaturity);
  }
}
