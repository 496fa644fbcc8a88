/*
 * Supplies GetBankStatementFile instances by taking a BankStatementRepository from its provider
 * and passing it to the constructor through newInstance.
 */
package com.jalbenex.feature.bankstatement.usecase;

import com.jalbenex.feature.bankstatement.repository.BankStatementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetBankStatementFile_Factory implements Factory<GetBankStatementFile> {
  /**
   * The qualifier metadata lists javax.inject.Named, so the repository delivered here is a
   * name-qualified binding.
   */
  public Provider<BankStatementRepository> repositoryProvider;

  @Override
  public GetBankStatementFile get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBankStatementFile newInstance(BankStatementRepository repository) {
    return new GetBankStatementFile(repository);
  }
}
