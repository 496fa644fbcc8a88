/*
 * Builds SavingsAcceptsTransfersViewModel from a DeleteSavingsAccount use case. Each get() asks
 * deleteSavingsAccountProvider for a value and passes it to newInstance, so the provider must be
 * set before the first call. Unlike the no-argument view model factories, this one keeps no shared
 * instance holder.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import com.jalbenex.feature.savings.domain.usecase.DeleteSavingsAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsAcceptsTransfersViewModel_Factory implements Factory<SavingsAcceptsTransfersViewModel> {
  /**
   * Asked once on every get(); a fresh view model is built each time.
   */
  public Provider<DeleteSavingsAccount> deleteSavingsAccountProvider;

  @Override
  public SavingsAcceptsTransfersViewModel get() {
    return newInstance(deleteSavingsAccountProvider.get());
  }

  public static SavingsAcceptsTransfersViewModel newInstance(
      DeleteSavingsAccount deleteSavingsAccount) {
    return new SavingsAcceptsTransfersViewModel(deleteSavingsAccount);
  }
}
