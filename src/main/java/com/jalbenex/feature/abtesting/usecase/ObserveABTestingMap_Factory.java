/*
 * Builds ObserveABTestingMap over whichever ABTestingRepository repositoryProvider returns. get()
 * forwards that repository to newInstance.
 */
package com.jalbenex.feature.abtesting.usecase;

import com.jalbenex.feature.abtesting.ABTestingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveABTestingMap_Factory implements Factory<ObserveABTestingMap> {
  public Provider<ABTestingRepository> repositoryProvider;

  @Override
  public ObserveABTestingMap get() {
    // Which repository arrives depends on how repositoryProvider was assigned, because the Local
    // and Network bindings share the ABTestingRepository type.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveABTestingMap newInstance(ABTestingRepository repository) {
    return new ObserveABTestingMap(repository);
  }
}
