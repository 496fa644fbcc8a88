/*
 * Turns an ACPRRepository.Network into the ACPRRepository binding: get takes the network object
 * from networkProvider and passes it, together with module, to
 * InstantLoanModule.provideACPRNetworkRepository.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.instantloan.acpr.data.repository.ACPRRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InstantLoanModule_ProvideACPRNetworkRepositoryFactory implements Factory<ACPRRepository> {
  public InstantLoanModule module;

  public Provider<ACPRRepository.Network> networkProvider;

  @Override
  public ACPRRepository get() {
    return provideACPRNetworkRepository(module, networkProvider.get());
  }

  public static ACPRRepository provideACPRNetworkRepository(InstantLoanModule instance, ACPRRepository.Network network) {
    // A null result from the module method throws NullPointerException here, so a provided
    // ACPRRepository is never null; module must be set before get.
    return Preconditions.checkNotNullFromProvides(instance.provideACPRNetworkRepository(network));
  }
}
