/*
 * Provides a Named-qualified CreditLineRepository by passing the CreditLineRepository.Local
 * binding to CreditLineModule.provideCreditLineLocalRepository. The scope metadata is Singleton,
 * so the owning component keeps the first result and reuses it. module and localProvider must both
 * be set before get is called.
 */
package com.jalbenex.feature.creditline.di;

import com.jalbenex.feature.creditline.CreditLineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CreditLineModule_ProvideCreditLineLocalRepositoryFactory implements Factory<CreditLineRepository> {
  public CreditLineModule module;

  public Provider<CreditLineRepository.Local> localProvider;

  @Override
  public CreditLineRepository get() {
    return provideCreditLineLocalRepository(module, localProvider.get());
  }

  public static CreditLineRepository provideCreditLineLocalRepository(CreditLineModule module,
      CreditLineRepository.Local local) {
    // If the module method returns null, this throws a NullPointerException here instead of
    // passing null on into the graph.
    return Preconditions.checkNotNullFromProvides(module.provideCreditLineLocalRepository(local));
  }
}
