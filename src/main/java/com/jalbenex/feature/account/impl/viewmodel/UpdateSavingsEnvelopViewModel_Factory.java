/*
 * Creates UpdateSavingsEnvelopViewModel for Dagger from seven dependencies held in Provider
 * fields. get() asks each provider once, in field order, and passes the results to newInstance,
 * the only place the constructor is invoked. Nothing is cached, so each call returns a new view
 * model built from whatever the providers supply.
 */
package com.jalbenex.feature.account.impl.viewmodel;

import com.jalbenex.feature.account.usecase.CreateAccountEnvelope;
import com.jalbenex.feature.account.usecase.DeleteAccountEnvelope;
import com.jalbenex.feature.account.usecase.GetAccountEnvelope;
import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.account.usecase.GetRecurringTransaction;
import com.jalbenex.feature.account.usecase.SyncAccount;
import com.jalbenex.feature.account.usecase.UpdateEnvelopeRecurringTransaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateSavingsEnvelopViewModel_Factory implements Factory<UpdateSavingsEnvelopViewModel> {
  /**
   * Each of these seven fields must be assigned before get(). An unset field causes
   * NullPointerException at the moment it is read.
   */
  public Provider<GetAccountEnvelope> getAccountEnvelopeProvider;

  public Provider<GetRecurringTransaction> getRecurringTransactionProvider;

  public Provider<GetMainAccount> getMainAccountProvider;

  public Provider<CreateAccountEnvelope> createAccountEnvelopeProvider;

  public Provider<UpdateEnvelopeRecurringTransaction> updateEnvelopeRecurringTransactionProvider;

  public Provider<DeleteAccountEnvelope> deleteAccountEnvelopeProvider;

  public Provider<SyncAccount> syncAccountProvider;

  @Override
  public UpdateSavingsEnvelopViewModel get() {
    // Providers are resolved left to right, so if one throws, the ones after it are never asked.
    return newInstance(getAccountEnvelopeProvider.get(), getRecurringTransactionProvider.get(), getMainAccountProvider.get(), createAccountEnvelopeProvider.get(), updateEnvelopeRecurringTransactionProvider.get(), deleteAccountEnvelopeProvider.get(), syncAccountProvider.get());
  }

  /**
   * Static, so code that already holds all seven dependencies can build the view model directly
   * without a factory.
   */
  public static UpdateSavingsEnvelopViewModel newInstance(GetAccountEnvelope getAccountEnvelope,
      GetRecurringTransaction getRecurringTransaction, GetMainAccount getMainAccount,
      CreateAccountEnvelope createAccountEnvelope,
      UpdateEnvelopeRecurringTransaction updateEnvelopeRecurringTransaction,
      DeleteAccountEnvelope deleteAccountEnvelope, SyncAccount syncAccount) {
    return new UpdateSavingsEnvelopViewModel(getAccountEnvelope, getRecurringTransaction, getMainAccount, createAccountEnvelope, updateEnvelopeRecurringTransaction, deleteAccountEnvelope, syncAccount);
  }
}
