/*
 * Builds ObserveDiscoveryUniverseItemUseCase from a Named DiscoverRepository that is resolved on
 * each get(). The factory keeps no cache and its metadata gives no scope, so each call yields a
 * new use case. DiscoverUniverseViewModel_Factory then resolves one of these per view model it
 * builds.
 */
package com.jalbenex.feature.discover.usecase;

import com.jalbenex.feature.discover.DiscoverRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveDiscoveryUniverseItemUseCase_Factory implements Factory<ObserveDiscoveryUniverseItemUseCase> {
  public Provider<DiscoverRepository> repositoryProvider;

  @Override
  public ObserveDiscoveryUniverseItemUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveDiscoveryUniverseItemUseCase newInstance(DiscoverRepository repository) {
    return new ObserveDiscoveryUniverseItemUseCase(repository);
  }
}
