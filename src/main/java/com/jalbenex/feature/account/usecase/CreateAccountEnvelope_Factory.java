/*
 * Assembles CreateAccountEnvelope for Dagger from two repositories and two other use cases,
 * CreateRecurringTransactionForEnvelope and SyncAccount. get() resolves all four providers in
 * declaration order and passes them to newInstance, which forwards them unchanged to the
 * constructor. The qualifier metadata is empty, so each dependency is matched by its type alone.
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
public final class CreateAccountEnvelope_Factory implements Factory<CreateAccountEnvelope> {
  public Provider<AccountEnvelopeRepository> accountEnvelopeRepositoryProvider;

  public Provider<CreateRecurringTransactionForEnvelope> createRecurringTransactionForEnvelopeProvider;

  public Provider<ProgramActionsRepository> programActionsRepositoryProvider;

  public Provider<SyncAccount> syncAccountProvider;

  /**
   * Every call constructs a new CreateAccountEnvelope. All four provider fields must be assigned
   * first, or dereferencing an unset one throws NullPointerException.
   */
  @Override
  public CreateAccountEnvelope get() {
    return newInstance(accountEnvelopeRepositoryProvider.get(), createRecurringTransactionForEnvelopeProvider.get(), programActionsRepositoryProvider.get(), syncAccountProvider.get());
  }

  public static CreateAccountEnvelope newInstance(
      AccountEnvelopeRepository accountEnvelopeRepository,
      CreateRecurringTransactionForEnvelope createRecurringTransactionForEnvelope,
      ProgramActionsRepository programActionsRepository, SyncAccount syncAccount) {
    return new CreateAccountEnvelope(accountEnvelopeRepository, createRecurringTransactionForEnvelope, programActionsRepository, syncAccount);
  }
}
