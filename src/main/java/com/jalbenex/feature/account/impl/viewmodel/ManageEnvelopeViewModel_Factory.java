/*
 * Creates ManageEnvelopeViewModel for Dagger from GetRecurringTransaction,
 * UpdateEnvelopeRecurringTransaction, DeleteAccountEnvelope, ObserveMainAccount and SyncAccount.
 * get() reads one value from each provider field in that order and hands them to newInstance. That
 * is the single call site of the constructor, so a new view model is built per call.
 */
package com.jalbenex.feature.account.impl.viewmodel;

import com.jalbenex.feature.account.usecase.DeleteAccountEnvelope;
import com.jalbenex.feature.account.usecase.GetRecurringTransaction;
import com.jalbenex.feature.account.usecase.ObserveMainAccount;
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
public final class ManageEnvelopeViewModel_Factory implements Factory<ManageEnvelopeViewModel> {
  /**
   * All five provider fields are assigned from outside and must be set before get(). None of them
   * is checked for null.
   */
  public Provider<GetRecurringTransaction> getRecurringTransactionProvider;

  public Provider<UpdateEnvelopeRecurringTransaction> updateEnvelopeRecurringTransactionProvider;

  public Provider<DeleteAccountEnvelope> deleteAccountEnvelopeProvider;

  public Provider<ObserveMainAccount> observeMainAccountProvider;

  public Provider<SyncAccount> syncAccountProvider;

  @Override
  public ManageEnvelopeViewModel get() {
    return newInstance(getRecurringTransactionProvider.get(), updateEnvelopeRecurringTransactionProvider.get(), deleteAccountEnvelopeProvider.get(), observeMainAccountProvider.get(), syncAccountProvider.get());
  }

  /**
   * Parameter order here and in get() must stay aligned. All five types differ today, so a
   * mismatch fails to compile rather than silently swapping values.
   */
  public static ManageEnvelopeViewModel newInstance(GetRecurringTransaction getRecurringTransaction,
      UpdateEnvelopeRecurringTransaction updateEnvelopeRecurringTransaction,
      DeleteAccountEnvelope deleteAccountEnvelope, ObserveMainAccount observeMainAccount,
      SyncAccount syncAccount) {
    return new ManageEnvelopeViewModel(getRecurringTransaction, updateEnvelopeRecurringTransaction, deleteAccountEnvelope, observeMainAccount, syncAccount);
  }
}
