/*
 * Fills the accountsSettingsNavigator field of an AccountMoneyAlertsActivity. injectMembers reads
 * one navigator from the provider on each call and hands it to the static setter, which can also
 * be called on its own.
 */
package com.jalbenex.feature.accountsettings.ui.moneyalert;

import com.jalbenex.feature.navigator.AccountsSettingsNavigatorImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class AccountMoneyAlertsActivity_MembersInjector implements MembersInjector<AccountMoneyAlertsActivity> {
  public Provider<AccountsSettingsNavigatorImpl> navigatorProvider;

  @Override
  public void injectMembers(AccountMoneyAlertsActivity instance) {
    injectAccountsSettingsNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.accountsettings.ui.moneyalert.AccountMoneyAlertsActivity.accountsSettingsNavigator")
  public static void injectAccountsSettingsNavigator(AccountMoneyAlertsActivity instance,
      AccountsSettingsNavigatorImpl navigator) {
    // Writes the field directly, so that field must be visible to this class within the same
    // package; the annotation names the exact field targeted.
    instance.accountsSettingsNavigator = navigator;
  }
}
