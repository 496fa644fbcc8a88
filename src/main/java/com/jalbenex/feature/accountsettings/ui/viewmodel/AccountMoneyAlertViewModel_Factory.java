/*
 * Builds an AccountMoneyAlertViewModel from seven dependencies, each held in a javax.inject
 * Provider field. get() takes one value from every provider and passes them to newInstance in the
 * constructor's parameter order. newInstance calls the constructor directly, so it can also be
 * used with ready-made values and no providers at all.
 */
package com.jalbenex.feature.accountsettings.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.feature.accountsettings.domain.usecase.CreateMoneyAlert;
import com.jalbenex.feature.accountsettings.domain.usecase.DeleteMoneyAlert;
import com.jalbenex.feature.accountsettings.domain.usecase.ObserveAccountMoneyAlertImpl;
import com.jalbenex.feature.accountsettings.domain.usecase.UpdateMoneyAlert;
import com.jalbenex.feature.moneyalert.network.usecase.GetMoneyAlertTypes;
import com.jalbenex.feature.moneyalert.network.usecase.SyncAccountMoneyAlerts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMoneyAlertViewModel_Factory implements Factory<AccountMoneyAlertViewModel> {
  /**
   * The seven provider fields are public and are read only in get(). Each must be set to a
   * non-null Provider before get() is first called, or that call throws NullPointerException.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetMoneyAlertTypes> moneyAlertTypesProvider;

  public Provider<CreateMoneyAlert> createMoneyAlertProvider;

  public Provider<UpdateMoneyAlert> updateMoneyAlertProvider;

  public Provider<DeleteMoneyAlert> deleteMoneyAlertProvider;

  public Provider<ObserveAccountMoneyAlertImpl> observeMoneyAlertProvider;

  public Provider<SyncAccountMoneyAlerts> syncMoneyAlertsProvider;

  @Override
  public AccountMoneyAlertViewModel get() {
    // The providers are asked in constructor order. Whether each one hands back a new or a shared
    // object depends on the binding behind it, not on this class.
    return newInstance(savedStateHandleProvider.get(), moneyAlertTypesProvider.get(), createMoneyAlertProvider.get(), updateMoneyAlertProvider.get(), deleteMoneyAlertProvider.get(), observeMoneyAlertProvider.get(), syncMoneyAlertsProvider.get());
  }

  public static AccountMoneyAlertViewModel newInstance(SavedStateHandle savedStateHandle,
      GetMoneyAlertTypes moneyAlertTypes, CreateMoneyAlert createMoneyAlert,
      UpdateMoneyAlert updateMoneyAlert, DeleteMoneyAlert deleteMoneyAlert,
      ObserveAccountMoneyAlertImpl observeMoneyAlert, SyncAccountMoneyAlerts syncMoneyAlerts) {
    return new AccountMoneyAlertViewModel(savedStateHandle, moneyAlertTypes, createMoneyAlert, updateMoneyAlert, deleteMoneyAlert, observeMoneyAlert, syncMoneyAlerts);
  }
}
