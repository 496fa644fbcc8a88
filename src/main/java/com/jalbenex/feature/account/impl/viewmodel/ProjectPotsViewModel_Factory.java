/*
 * Creates ProjectPotsViewModel for Dagger from ObserveAccountsV2, ObserveBonusPrimeStatus and
 * FlippingState. get() resolves each provider once, in that order, and passes the results to
 * newInstance, so each call builds a new view model.
 */
package com.jalbenex.feature.account.impl.viewmodel;

import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.bonustab.domain.usecase.ObserveBonusPrimeStatus;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProjectPotsViewModel_Factory implements Factory<ProjectPotsViewModel> {
  public Provider<ObserveAccountsV2> observeAccountsV2Provider;

  public Provider<ObserveBonusPrimeStatus> observeBonusPrimeStatusProvider;

  /**
   * AccountSelectorViewModelImpl_Factory also takes a FlippingState provider. Whether both view
   * models get the same object depends on that provider's scope.
   */
  public Provider<FlippingState> flippingStateProvider;

  @Override
  public ProjectPotsViewModel get() {
    return newInstance(observeAccountsV2Provider.get(), observeBonusPrimeStatusProvider.get(), flippingStateProvider.get());
  }

  public static ProjectPotsViewModel newInstance(ObserveAccountsV2 observeAccountsV2,
      ObserveBonusPrimeStatus observeBonusPrimeStatus, FlippingState flippingState) {
    return new ProjectPotsViewModel(observeAccountsV2, observeBonusPrimeStatus, flippingState);
  }
}
