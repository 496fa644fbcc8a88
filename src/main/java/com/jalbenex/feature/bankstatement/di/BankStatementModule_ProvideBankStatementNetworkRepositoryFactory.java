/*
 * Produces a BankStatementRepository under a Named qualifier. get() resolves a
 * BankStatementRepository.Network and passes it to the module's
 * provideBankStatementNetworkRepository, whose return value is null-checked. The Singleton
 * metadata names a scope, but nothing is cached in this factory.
 */
package com.jalbenex.feature.bankstatement.di;

import com.jalbenex.feature.bankstatement.repository.BankStatementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankStatementModule_ProvideBankStatementNetworkRepositoryFactory implements Factory<BankStatementRepository> {
  public BankStatementModule module;

  // Supplies the nested Network type, which the module turns into the outer
  // BankStatementRepository type.
  public Provider<BankStatementRepository.Network> networkProvider;

  @Override
  public BankStatementRepository get() {
    // Both fields are dereferenced here, so a null module or provider throws before the module
    // method runs.
    return provideBankStatementNetworkRepository(module, networkProvider.get());
  }

  public static BankStatementRepository provideBankStatementNetworkRepository(BankStatementModule instance,
      BankStatementRepository.Network network) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBankStatementNetworkRepository(network));
  }
}
