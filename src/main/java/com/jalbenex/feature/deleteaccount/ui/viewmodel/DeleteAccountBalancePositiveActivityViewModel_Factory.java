/*
 * Builds DeleteAccountBalancePositiveActivityViewModel from a GetTotalBalanceAcrossAccounts use
 * case: get reads useCaseProvider and passes the result to newInstance, which calls the
 * constructor. No scope is recorded, so each get makes a new view model.
 */
package com.jalbenex.feature.deleteaccount.ui.viewmodel;

import com.jalbenex.feature.deleteaccount.api.usecase.GetTotalBalanceAcrossAccounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountBalancePositiveActivityViewModel_Factory implements Factory<DeleteAccountBalancePositiveActivityViewModel> {
  /**
   * Must be assigned before get is called; it is read on every get.
   */
  public Provider<GetTotalBalanceAcrossAccounts> useCaseProvider;

  @Override
  public DeleteAccountBalancePositiveActivityViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static DeleteAccountBalancePositiveActivityViewModel newInstance(
      GetTotalBalanceAcrossAccounts useCase) {
    return new DeleteAccountBalancePositiveActivityViewModel(useCase);
  }
}
