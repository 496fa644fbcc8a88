/*
 * Supplies the CPSTracker binding. get() resolves a CPSTrackerImpl and passes it to
 * CPSModule.provideCPSTracker, which returns the CPSTracker that injected code sees.
 */
package com.jalbenex.feature.cps.di;

import com.jalbenex.feature.cps.api.tracking.CPSTracker;
import com.jalbenex.feature.cps.tracking.CPSTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CPSModule_ProvideCPSTrackerFactory implements Factory<CPSTracker> {
  public CPSModule module;

  public Provider<CPSTrackerImpl> implProvider;

  @Override
  public CPSTracker get() {
    // Each call resolves implProvider again. The factory keeps no copy, so any Singleton reuse
    // depends on what wraps this factory.
    return provideCPSTracker(module, implProvider.get());
  }

  public static CPSTracker provideCPSTracker(CPSModule instance, CPSTrackerImpl impl) {
    // The module's result must not be null; checkNotNullFromProvides throws a NullPointerException
    // if it is.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCPSTracker(impl));
  }
}
