/*
 * Builds an IbansViewModel from four dependencies, each taken from its own Provider at the moment
 * get() runs. Nothing is cached here: with no scope recorded in the metadata, every get() returns
 * a new view model. newInstance lets code that already holds the dependencies skip the providers.
 */
package com.jalbenex.feature.iban.impl.ui.viewmodel;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.iban.domain.usecase.ObserveIbans;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IbansViewModel_Factory implements Factory<IbansViewModel> {
  public Provider<ObserveIbans> observeIbansProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  public Provider<ObserveAccountsV2> observeAccountsProvider;

  public Provider<AppConfig> appConfigProvider;

  @Override
  public IbansViewModel get() {
    // Each of the four provider fields must be assigned before this call. The values are passed in
    // the constructor's parameter order, so the order here has to follow any change to that
    // constructor.
    return newInstance(observeIbansProvider.get(), synchronizerProvider.get(), observeAccountsProvider.get(), appConfigProvider.get());
  }

  public static IbansViewModel newInstance(ObserveIbans observeIbans,
      FeatureSynchronizer synchronizer, ObserveAccountsV2 observeAccounts,
      AppConfig appConfig) {
    return new IbansViewModel(observeIbans, synchronizer, observeAccounts, appConfig);
  }
}
