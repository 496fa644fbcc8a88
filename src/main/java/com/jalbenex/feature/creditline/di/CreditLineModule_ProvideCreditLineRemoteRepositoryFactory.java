/*
 * Provides a Named-qualified CreditLineRepository built by
 * CreditLineModule.provideCreditLineRemoteRepository from the CreditLineRepository.Network
 * binding. The Singleton scope keeps one instance per component. It differs from the local factory
 * only in its input and qualifier.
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
public final class CreditLineModule_ProvideCreditLineRemoteRepositoryFactory implements Factory<CreditLineRepository> {
  public CreditLineModule module;

  public Provider<CreditLineRepository.Network> networkProvider;

  @Override
  public CreditLineRepository get() {
    return provideCreditLineRemoteRepository(module, networkProvider.get());
  }

  public static CreditLineRepository provideCreditLineRemoteRepository(CreditLineModule module,
      CreditLineRepository.Network network) {
    // The null check turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCreditLineRemoteRepository(network));
  }
}
