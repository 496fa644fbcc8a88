/*
 * Builds BankStatementsViewModel instances: get() pulls a SavedStateHandle, the file use case, a
 * credit-line bank statement getter and a credit-line event tracker from four providers and passes
 * them through newInstance in constructor order.
 */
package com.jalbenex.feature.bankstatement.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.feature.bankstatement.usecase.GetBankStatementFile;
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;
import com.jalbenex.feature.creditline.usecase.CreditLineBankStatementGet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankStatementsViewModel_Factory implements Factory<BankStatementsViewModel> {
  public Provider<SavedStateHandle> handleProvider;

  public Provider<GetBankStatementFile> fileUseCaseProvider;

  public Provider<CreditLineBankStatementGet> bankStatementGetProvider;

  public Provider<CreditLineEventTracker> trackerProvider;

  @Override
  public BankStatementsViewModel get() {
    // The providers are read in the constructor's parameter order, and each get() creates a new
    // view model with freshly requested dependencies.
    return newInstance(handleProvider.get(), fileUseCaseProvider.get(), bankStatementGetProvider.get(), trackerProvider.get());
  }

  public static BankStatementsViewModel newInstance(SavedStateHandle handle,
      GetBankStatementFile fileUseCase, CreditLineBankStatementGet bankStatementGet,
      CreditLineEventTracker tracker) {
    return new BankStatementsViewModel(handle, fileUseCase, bankStatementGet, tracker);
  }
}
