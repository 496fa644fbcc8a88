/*
 * Makes ABTestingRepository.Network available under the ABTestingRepository type. get() reads the
 * Network from networkRepositoryProvider and passes it to
 * ABTestingModule.providesNetworkABTestingRepository. The recorded Named qualifier keeps this
 * binding apart from the Local one, which is provided under the same interface type.
 */
package com.jalbenex.feature.abtesting.di;

import com.jalbenex.feature.abtesting.ABTestingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ABTestingModule_ProvidesNetworkABTestingRepositoryFactory implements Factory<ABTestingRepository> {
  public ABTestingModule module;

  public Provider<ABTestingRepository.Network> networkRepositoryProvider;

  @Override
  public ABTestingRepository get() {
    return providesNetworkABTestingRepository(module, networkRepositoryProvider.get());
  }

  public static ABTestingRepository providesNetworkABTestingRepository(ABTestingModule instance,
      ABTestingRepository.Network networkRepository) {
    // Throws a NullPointerException if the module method returns null, so consumers never get a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkABTestingRepository(networkRepository));
  }
}
