/*
 * Builds AutomaticSavingsViewModel objects for Dagger. get() takes one value from each of the
 * eight Provider fields and passes them to the static newInstance, which calls the constructor
 * directly. Callers with their own arguments can call newInstance without a factory instance.
 */
package com.jalbenex.feature.budgetcenter.ui.viewmodel;

import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.core.util.NotificationEnabledStatusHelper;
import com.jalbenex.feature.account.usecase.GetAccountRecurringTransaction;
import com.jalbenex.feature.account.usecase.GetSafetyMattressAccount;
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.EnableRoundUp;
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetRoundUpStatus;
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase.DisableSavingsGame;
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase.EnableSavingsGame;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutomaticSavingsViewModel_Factory implements Factory<AutomaticSavingsViewModel> {
  /**
   * This field and the seven below are public, not final, and set by no constructor here. Each
   * must be assigned before the first get(), or that call throws a NullPointerException on the
   * missing field.
   */
  public Provider<GetSafetyMattressAccount> safetyMattressAccountProvider;

  public Provider<GetAccountRecurringTransaction> accountRecurringTransactionProvider;

  public Provider<GetRoundUpStatus> roundUpStatusProvider;

  public Provider<EnableRoundUp> enableRoundUpProvider;

  public Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider;

  public Provider<EnableSavingsGame> enableSavingsGameProvider;

  public Provider<DisableSavingsGame> disableSavingsGameProvider;

  public Provider<NotificationEnabledStatusHelper> notificationEnabledStatusHelperProvider;

  @Override
  public AutomaticSavingsViewModel get() {
    // Each call reads every provider once, in constructor-parameter order, and returns a new view
    // model.
    return newInstance(safetyMattressAccountProvider.get(), accountRecurringTransactionProvider.get(), roundUpStatusProvider.get(), enableRoundUpProvider.get(), dataStorePreferenceStorageProvider.get(), enableSavingsGameProvider.get(), disableSavingsGameProvider.get(), notificationEnabledStatusHelperProvider.get());
  }

  /**
   * Does no checking or caching. Its parameter order has to match AutomaticSavingsViewModel's
   * constructor, because the arguments are passed through in that order.
   */
  public static AutomaticSavingsViewModel newInstance(GetSafetyMattressAccount getSafetyMattressAccount,
      GetAccountRecurringTransaction accountRecurringTransaction, GetRoundUpStatus roundUpStatus,
      EnableRoundUp enableRoundUp, DataStorePreferenceStorage preferenceStorage,
      EnableSavingsGame enableSavingsGame, DisableSavingsGame disableSavingsGame,
      NotificationEnabledStatusHelper notificationEnabledStatusHelper) {
    return new AutomaticSavingsViewModel(getSafetyMattressAccount, accountRecurringTransaction, roundUpStatus, enableRoundUp, preferenceStorage, enableSavingsGame, disableSavingsGame, notificationEnabledStatusHelper);
  }
}
