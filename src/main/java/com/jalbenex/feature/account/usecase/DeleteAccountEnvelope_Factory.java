/*
 * Creates DeleteAccountEnvelope for Dagger. get() resolves the ProgramActionsRepository and
 * AccountEnvelopeRepository providers and passes them to newInstance, which calls the constructor.
 * No qualifiers are recorded, so each dependency is matched by type.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.repository.AccountEnvelopeRepository;
import com.jalbenex.feature.account.repository.ProgramActionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountEnvelope_Factory implements Factory<DeleteAccountEnvelope> {
  public Provider<AccountEnvelopeRepository> accountEnvelopeRepositoryProvider;

  public Provider<ProgramActionsRepository> programActionsRepositoryProvider;

  @Override
  public DeleteAccountEnvelope get() {
    // The arguments follow the constructor's order, with the program-actions repository first, not
    // the order in which the fields are declared.
    return newInstance(programActionsRepositoryProvider.get(), accountEnvelopeRepositoryProvider.get());
  }

  public static DeleteAccountEnvelope newInstance(ProgramActionsRepository programActionsRepository,
      AccountEnvelopeRepository accountEnvelopeRepository) {
    return new DeleteAccountEnvelope(programActionsRepository, accountEnvelopeRepository);
  }
}
