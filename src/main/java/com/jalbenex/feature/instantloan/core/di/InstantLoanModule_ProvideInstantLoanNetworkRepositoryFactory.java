/*
 * Builds the network InstantLoanRepository binding from an InstantLoanRepository.Network: get
 * reads networkProvider and returns what InstantLoanModule.provideInstantLoanNetworkRepository
 * yields.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.instantloan.network.repository.InstantLoanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InstantLoanModule_ProvideInstantLoanNetworkRepositoryFactory implements Factory<InstantLoanRepository> {
  public InstantLoanModule module;

  public Provider<InstantLoanRepository.Network> networkProvider;

  @Override
  public InstantLoanRepository get() {
    // Throws NullPointerException if module or networkProvider is unset; the factory holds no
    // instance between calls, leaving caching to the Singleton scope.
    return provideInstantLoanNetworkRepository(module, networkProvider.get());
  }

  public static InstantLoanRepository provideInstantLoanNetworkRepository(InstantLoanModule instance, InstantLoanRepository.Network network) {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInstantLoanNetworkRepository(network));
  }
}
