/*
 * Binds ABTestingState to ABTestingStateImpl. get() obtains the implementation from
 * stateImplProvider and lets ABTestingModule.providesABTestingState decide what to return for the
 * interface.
 */
package com.jalbenex.feature.abtesting.di;

import com.jalbenex.feature.abtesting.model.ABTestingStateImpl;
import com.jalbenex.feature.abtesting.ui.ABTestingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ABTestingModule_ProvidesABTestingStateFactory implements Factory<ABTestingState> {
  public ABTestingModule module;

  public Provider<ABTestingStateImpl> stateImplProvider;

  @Override
  public ABTestingState get() {
    // Each call asks stateImplProvider again and invokes the module method again, because this
    // class stores no result. providesABTestingState checks the returned value for null.
    return providesABTestingState(module, stateImplProvider.get());
  }

  public static ABTestingState providesABTestingState(ABTestingModule instance,
      ABTestingStateImpl stateImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesABTestingState(stateImpl));
  }
}
