/*
 * Makes ABTestingRepository.Local available under the ABTestingRepository type. get() reads the
 * Local from localRepositoryProvider and passes it to
 * ABTestingModule.providesLocalABTestingRepository. The Named qualifier recorded on the class
 * keeps this binding apart from the other ABTestingRepository binding, which the Network factory
 * supplies.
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
public final class ABTestingModule_ProvidesLocalABTestingRepositoryFactory implements Factory<ABTestingRepository> {
  public ABTestingModule module;

  public Provider<ABTestingRepository.Local> localRepositoryProvider;

  @Override
  public ABTestingRepository get() {
    return providesLocalABTestingRepository(module, localRepositoryProvider.get());
  }

  public static ABTestingRepository providesLocalABTestingRepository(ABTestingModule instance,
      ABTestingRepository.Local localRepository) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalABTestingRepository(localRepository));
  }
}
