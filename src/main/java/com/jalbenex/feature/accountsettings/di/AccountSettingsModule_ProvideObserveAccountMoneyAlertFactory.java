/*
 * Exposes the ObserveAccountMoneyAlert use case by passing an ObserveAccountMoneyAlertImpl from
 * implProvider through the module's provideObserveAccountMoneyAlert. Both module and implProvider
 * must be assigned before the first get().
 */
package com.jalbenex.feature.accountsettings.di;

import com.jalbenex.feature.accountsettings.domain.usecase.ObserveAccountMoneyAlertImpl;
import com.jalbenex.feature.moneyalert.network.usecase.ObserveAccountMoneyAlert;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsModule_ProvideObserveAccountMoneyAlertFactory implements Factory<ObserveAccountMoneyAlert> {
  public AccountSettingsModule module;

  public Provider<ObserveAccountMoneyAlertImpl> implProvider;

  /**
   * Every call takes a new value from implProvider and calls the module again, and this class
   * keeps no instance.
   */
  @Override
  public ObserveAccountMoneyAlert get() {
    return provideObserveAccountMoneyAlert(module, implProvider.get());
  }

  public static ObserveAccountMoneyAlert provideObserveAccountMoneyAlert(
      AccountSettingsModule instance, ObserveAccountMoneyAlertImpl impl) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveAccountMoneyAlert(impl));
  }
}
