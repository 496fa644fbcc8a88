/*
 * Supplies the CPSRepository binding. get() resolves a CPSRepositoryImpl.Network and lets
 * CPSModule.provideCPSRepository turn it into the CPSRepository that consumers receive.
 */
package com.jalbenex.feature.cps.di;

import com.jalbenex.feature.cps.data.CPSRepository;
import com.jalbenex.feature.cps.data.CPSRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding carries a javax.inject.Named qualifier, so it only satisfies requests that ask for
 * the matching name.
 */
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CPSModule_ProvideCPSRepositoryFactory implements Factory<CPSRepository> {
  public CPSModule module;

  public Provider<CPSRepositoryImpl.Network> networkProvider;

  @Override
  public CPSRepository get() {
    return provideCPSRepository(module, networkProvider.get());
  }

  public static CPSRepository provideCPSRepository(CPSModule instance,
      CPSRepositoryImpl.Network network) {
    // A null return from the module method is rejected here with a NullPointerException instead of
    // being handed to consumers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCPSRepository(network));
  }
}
