/*
 * Builds DeleteAccountInitActivityViewModel from a DeleteAccount use case and a
 * GetDeleteAccountEligibility use case: get reads accountProvider first, then eligibilityProvider,
 * and passes both to newInstance in that order, matching the constructor's parameters.
 */
package com.jalbenex.feature.deleteaccount.ui.viewmodel;

import com.jalbenex.feature.deleteaccount.api.usecase.GetDeleteAccountEligibility;
import com.jalbenex.feature.deleteaccount.usecase.DeleteAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountInitActivityViewModel_Factory implements Factory<DeleteAccountInitActivityViewModel> {
  /**
   * Both providers must be set before get; each get asks each provider once.
   */
  public Provider<DeleteAccount> accountProvider;

  public Provider<GetDeleteAccountEligibility> eligibilityProvider;

  @Override
  public DeleteAccountInitActivityViewModel get() {
    return newInstance(accountProvider.get(), eligibilityProvider.get());
  }

  public static DeleteAccountInitActivityViewModel newInstance(DeleteAccount account,
      GetDeleteAccountEligibility eligibility) {
    return new DeleteAccountInitActivityViewModel(account, eligibility);
  }
}
