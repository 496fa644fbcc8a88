/*
 * Creates MandatesViewModelImpl objects. get resolves the mandate observer, the feature
 * synchronizer and the account observer from three provider fields and passes them in that order
 * to newInstance. No scope is recorded, so every get call constructs a new view model.
 */
package com.jalbenex.feature.mandate.ui.viewmodel;

import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.mandate.domain.usecase.ObserveMandates;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MandatesViewModelImpl_Factory implements Factory<MandatesViewModelImpl> {
  /**
   * The three providers must be set before get is called.
   */
  public Provider<ObserveMandates> observeMandatesProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<ObserveAccountsV2> observeAccountsV2Provider;

  @Override
  public MandatesViewModelImpl get() {
    // Providers are resolved left to right, so a failure in one stops construction before later
    // providers are asked.
    return newInstance(observeMandatesProvider.get(), featureSynchronizerProvider.get(), observeAccountsV2Provider.get());
  }

  public static MandatesViewModelImpl newInstance(ObserveMandates observeMandates,
      FeatureSynchronizer featureSynchronizer, ObserveAccountsV2 observeAccountsV2) {
    return new MandatesViewModelImpl(observeMandates, featureSynchronizer, observeAccountsV2);
  }
}
