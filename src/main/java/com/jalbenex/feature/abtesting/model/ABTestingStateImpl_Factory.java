/*
 * Builds ABTestingStateImpl from an ObserveABTestingMap use case supplied by observeMapProvider.
 * get() delegates to the static newInstance, which calls the constructor.
 */
package com.jalbenex.feature.abtesting.model;

import com.jalbenex.feature.abtesting.usecase.ObserveABTestingMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ABTestingStateImpl_Factory implements Factory<ABTestingStateImpl> {
  public Provider<ObserveABTestingMap> observeMapProvider;

  @Override
  public ABTestingStateImpl get() {
    // No instance is kept here, so every call builds a new ABTestingStateImpl and asks
    // observeMapProvider for its dependency again.
    return newInstance(observeMapProvider.get());
  }

  public static ABTestingStateImpl newInstance(ObserveABTestingMap observeMap) {
    return new ABTestingStateImpl(observeMap);
  }
}
