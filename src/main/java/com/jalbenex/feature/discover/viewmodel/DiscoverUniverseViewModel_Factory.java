/*
 * Builds DiscoverUniverseViewModel from an ObserveDiscoveryUniverseItemUseCase. The metadata gives
 * no scope, so each get() resolves the use case provider again and returns a new view model.
 * DiscoverUniverseViewModel_HiltModules binds this type into Hilt's view model map.
 */
package com.jalbenex.feature.discover.viewmodel;

import com.jalbenex.feature.discover.usecase.ObserveDiscoveryUniverseItemUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverUniverseViewModel_Factory implements Factory<DiscoverUniverseViewModel> {
  public Provider<ObserveDiscoveryUniverseItemUseCase> observeUseCaseProvider;

  @Override
  public DiscoverUniverseViewModel get() {
    return newInstance(observeUseCaseProvider.get());
  }

  public static DiscoverUniverseViewModel newInstance(
      ObserveDiscoveryUniverseItemUseCase observeUseCase) {
    return new DiscoverUniverseViewModel(observeUseCase);
  }
}
