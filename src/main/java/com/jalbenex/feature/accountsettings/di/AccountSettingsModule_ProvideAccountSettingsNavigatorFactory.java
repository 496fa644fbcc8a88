/*
 * Builds an AccountSettingsNavigator by passing the AccountsSettingsNavigatorImpl from
 * implProvider to the module's provideAccountSettingsNavigator. Both public fields must be set
 * before get() runs.
 */
package com.jalbenex.feature.accountsettings.di;

import com.jalbenex.feature.account.AccountSettingsNavigator;
import com.jalbenex.feature.navigator.AccountsSettingsNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsModule_ProvideAccountSettingsNavigatorFactory implements Factory<AccountSettingsNavigator> {
  public AccountSettingsModule module;

  public Provider<AccountsSettingsNavigatorImpl> implProvider;

  /**
   * Each call pulls from implProvider and calls the module again, so any reuse of one instance is
   * left to whatever holds this factory.
   */
  @Override
  public AccountSettingsNavigator get() {
    return provideAccountSettingsNavigator(module, implProvider.get());
  }

  public static AccountSettingsNavigator provideAccountSettingsNavigator(
      AccountSettingsModule instance, AccountsSettingsNavigatorImpl impl) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSettingsNavigator(impl));
  }
}
