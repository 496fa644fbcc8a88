package com.jalbenex.feature.accountsettings.ui.moneyalert;

import com.jalbenex.feature.navigator.AccountsSettingsNavigatorImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountMoneyAlertsActivity_MembersInjector implements MembersInjector<AccountMoneyAlertsActivity> {
  /**
   * Assigns the field directly, so navigator must stay non-private and keep the name recorded in
   * this signature.
   */
  @InjectedFieldSignature("com.jalbenex.feature.accountsettings.ui.moneyalert.AccountMoneyAlertsActivity.navigator")
  public static void injectNavigator(AccountMoneyAlertsActivity instance,
      AccountsSettingsNavigatorImpl navigator) {
    instance.navigator = navigator;
  }
}
