/*
 * Exposes an InsuranceRepository backed by InsuranceRepository.Network through
 * InsuranceModule.provideNetworkInsuranceRepository. The binding is singleton-scoped and named,
 * which separates it from the local repository binding of the same type. get() takes the Network
 * object from its provider and then delegates to the static method.
 */
package com.jalbenex.feature.insurance.di;

import com.jalbenex.feature.insurance.InsuranceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InsuranceModule_ProvideNetworkInsuranceRepositoryFactory implements Factory<InsuranceRepository> {
  public InsuranceModule module;

  public Provider<InsuranceRepository.Network> networkProvider;

  public InsuranceModule_ProvideNetworkInsuranceRepositoryFactory(InsuranceModule module,
      Provider<InsuranceRepository.Network> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public InsuranceRepository get() {
    // Resolving the provider here means the network service behind Network is only created when a
    // repository is actually requested.
    return provideNetworkInsuranceRepository(module, networkProvider.get());
  }

  public static InsuranceRepository provideNetworkInsuranceRepository(InsuranceModule instance,
      InsuranceRepository.Network network) {
    // A null return from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkInsuranceRepository(network));
  }
}
