/*
 * Creates the account reordering ViewModel from seven Provider fields. get() resolves each
 * provider in field order and passes the results to newInstance, which calls the constructor.
 * Dependencies cover the account widget items, the feature synchronizer, bonus prime status, the
 * selected account, flipping state, legacy preferences and the use case that saves the account
 * order.
 */
package com.jalbenex.home.bank.viewmodel;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.ObserveSelectedAccount;
import com.jalbenex.feature.account.usecase.SaveAccountsOrder;
import com.jalbenex.feature.bonustab.domain.usecase.ObserveBonusPrimeStatus;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.home.bank.domain.usecase.ObserveAccountWidgetViewItems;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReorderAccountsViewModel_Factory implements Factory<ReorderAccountsViewModel> {
  /**
   * Source of the account widget view items the reorder screen works with. This and the six fields
   * below must all be assigned before get() runs.
   */
  public Provider<ObserveAccountWidgetViewItems> observeAccountWidgetViewItems;

  /**
   * The same feature synchronizer type that the sync ViewModel also receives.
   */
  public Provider<FeatureSynchronizer> featureSynchronizer;

  public Provider<ObserveBonusPrimeStatus> observeBonusPrimeStatus;

  /**
   * Observer of the currently selected account.
   */
  public Provider<ObserveSelectedAccount> observeSelectedAccount;

  public Provider<FlippingState> flippingState;

  public Provider<SharedPreferencesManager> sharedPreferences;

  /**
   * Use case that saves the new account order; it is the last constructor argument.
   */
  public Provider<SaveAccountsOrder> saveAccountsOrder;

  @Override
  public ReorderAccountsViewModel get() {
    // Each call pulls from all seven providers and returns a new ViewModel. The argument order has
    // to match newInstance exactly.
    return newInstance(observeAccountWidgetViewItems.get(), featureSynchronizer.get(), observeBonusPrimeStatus.get(), observeSelectedAccount.get(), flippingState.get(), sharedPreferences.get(), saveAccountsOrder.get());
  }

  /**
   * Direct construction path for callers that already hold the seven dependencies, in the same
   * order as the fields.
   */
  public static ReorderAccountsViewModel newInstance(
      ObserveAccountWidgetViewItems observeAccountWidgetViewItems,
      FeatureSynchronizer featureSynchronizer, ObserveBonusPrimeStatus observeBonusPrimeStatus,
      ObserveSelectedAccount observeSelectedAccount, FlippingState flippingState,
      SharedPreferencesManager sharedPreferences, SaveAccountsOrder saveAccountsOrder) {
    // Passes the arguments straight through to the constructor in unchanged order.
    return new ReorderAccountsViewModel(observeAccountWidgetViewItems, featureSynchronizer, observeBonusPrimeStatus, observeSelectedAccount, flippingState, sharedPreferences, saveAccountsOrder);
  }
}
