/*
 * Turns an InsuranceRepository.Local into the general InsuranceRepository type through
 * InsuranceModule.provideLocalInsuranceRepository. The network repository factory yields the same
 * InsuranceRepository type, and both carry javax.inject.Named metadata. Injection points therefore
 * rely on the qualifier name to choose the local source over the network one.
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
public final class InsuranceModule_ProvideLocalInsuranceRepositoryFactory implements Factory<InsuranceRepository> {
  public InsuranceModule module;

  public Provider<InsuranceRepository.Local> localProvider;

  public InsuranceModule_ProvideLocalInsuranceRepositoryFactory(InsuranceModule module,
      Provider<InsuranceRepository.Local> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public InsuranceRepository get() {
    // The Local instance is built by its own provider on each call before the module wraps or
    // returns it.
    return provideLocalInsuranceRepository(module, localProvider.get());
  }

  public static InsuranceRepository provideLocalInsuranceRepository(InsuranceModule instance,
      InsuranceRepository.Local local) {
    // Throws a NullPointerException if the module method gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalInsuranceRepository(local));
  }
}
