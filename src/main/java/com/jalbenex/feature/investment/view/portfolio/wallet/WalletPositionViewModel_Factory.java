/*
 * Builds WalletPositionViewModel. get() asks each of the four providers for a value and hands the
 * values, in constructor order, to newInstance, which only calls the constructor. newInstance can
 * be used directly when the dependencies are already at hand.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.feature.investment.InvestSyncViewModelDelegate;
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager;
import com.jalbenex.feature.investment.usecase.GetWalletPositions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletPositionViewModel_Factory implements Factory<WalletPositionViewModel> {
  /**
   * Each provider is read once per get() call. All four must be set before get() runs, because a
   * null provider would throw a NullPointerException.
   */
  public Provider<GetWalletPositions> getWalletPositionsProvider;

  /**
   * Supplies the SavedStateHandle passed as the second constructor argument.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<InvestSyncViewModelDelegate> syncDelegateProvider;

  public Provider<InvestmentRegistrationStateManager> registrationStateManagerProvider;

  @Override
  public WalletPositionViewModel get() {
    // The argument order must match newInstance and the constructor: use case, saved state, sync
    // delegate, then registration state manager.
    return newInstance(getWalletPositionsProvider.get(), savedStateHandleProvider.get(), syncDelegateProvider.get(), registrationStateManagerProvider.get());
  }

  public static WalletPositionViewModel newInstance(GetWalletPositions getWalletPositions,
      SavedStateHandle savedStateHandle, InvestSyncViewModelDelegate syncDelegate,
      InvestmentRegistrationStateManager registrationStateManager) {
    return new WalletPositionViewModel(getWalletPositions, savedStateHandle, syncDelegate, registrationStateManager);
  }
}
