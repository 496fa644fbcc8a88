/*
 * Supplies EditRecurringTransactionViewModel objects to Dagger using six use cases. They cover
 * reading, creating, updating and deleting a recurring transaction, plus main and safety-mattress
 * account lookups. get() reads each Provider field and passes the values to the static
 * newInstance, which calls the constructor. None of the fields is set by this class, so all six
 * must be assigned before get().
 */
package com.jalbenex.feature.budgetcenter.ui.viewmodel;

import com.jalbenex.feature.account.usecase.CreateRecurringTransactionForEnvelope;
import com.jalbenex.feature.account.usecase.DeleteRecurringTransaction;
import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.account.usecase.GetRecurringTransaction;
import com.jalbenex.feature.account.usecase.GetSafetyMattressAccount;
import com.jalbenex.feature.account.usecase.UpdateEnvelopeRecurringTransaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditRecurringTransactionViewModel_Factory implements Factory<EditRecurringTransactionViewModel> {
  /**
   * Public and mutable like the five fields below it. An unassigned provider makes get() throw a
   * NullPointerException when it is dereferenced.
   */
  public Provider<GetRecurringTransaction> recurringTransactionProvider;

  public Provider<CreateRecurringTransactionForEnvelope> createRecurringTransactionForEnvelopeProvider;

  public Provider<UpdateEnvelopeRecurringTransaction> updateEnvelopeRecurringTransactionProvider;

  public Provider<DeleteRecurringTransaction> deleteRecurringTransactionProvider;

  public Provider<GetMainAccount> mainAccountProvider;

  public Provider<GetSafetyMattressAccount> safetyMattressAccountProvider;

  @Override
  public EditRecurringTransactionViewModel get() {
    // Each call asks all six providers once, in the constructor's parameter order, and always
    // builds a fresh view model instead of reusing one.
    return newInstance(recurringTransactionProvider.get(), createRecurringTransactionForEnvelopeProvider.get(), updateEnvelopeRecurringTransactionProvider.get(), deleteRecurringTransactionProvider.get(), mainAccountProvider.get(), safetyMattressAccountProvider.get());
  }

  /**
   * Kept static so the view model can be built with arguments supplied by hand. The parameter
   * order must match EditRecurringTransactionViewModel's constructor, because values are forwarded
   * by position.
   */
  public static EditRecurringTransactionViewModel newInstance(
      GetRecurringTransaction getRecurringTransaction,
      CreateRecurringTransactionForEnvelope createRecurringTransactionForEnvelope,
      UpdateEnvelopeRecurringTransaction updateEnvelopeRecurringTransaction,
      DeleteRecurringTransaction deleteRecurringTransaction, GetMainAccount getMainAccount,
      GetSafetyMattressAccount getSafetyMattressAccount) {
    return new EditRecurringTransactionViewModel(getRecurringTransaction, createRecurringTransactionForEnvelope, updateEnvelopeRecurringTransaction, deleteRecurringTransaction, getMainAccount, getSafetyMattressAccount);
  }
}
