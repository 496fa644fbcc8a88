/*
 * Builds the local InstantLoanRepository binding from an InstantLoanRepository.Local: get reads
 * localProvider and returns what InstantLoanModule.provideInstantLoanLocalRepository yields.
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
public final class InstantLoanModule_ProvideInstantLoanLocalRepositoryFactory implements Factory<InstantLoanRepository> {
  public InstantLoanModule module;

  public Provider<InstantLoanRepository.Local> localProvider;

  @Override
  public InstantLoanRepository get() {
    // Both this factory and the network factory produce InstantLoanRepository, and each records
    // javax.inject.Named qualifier metadata, the usual way Dagger tells two bindings of one type
    // apart.
    return provideInstantLoanLocalRepository(module, localProvider.get());
  }

  public static InstantLoanRepository provideInstantLoanLocalRepository(InstantLoanModule instance, InstantLoanRepository.Local local) {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInstantLoanLocalRepository(local));
  }
}
