/*
 * Sets the two navigator fields of AccountWebViewActivity, the account navigator and the account
 * settings navigator. Each static method assigns its field directly, without checks, and the
 * methods can be called in any order.
 */
package com.jalbenex.feature.account.view.activity;

import com.jalbenex.feature.account.AccountNavigator;
import com.jalbenex.feature.account.AccountSettingsNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountWebViewActivity_MembersInjector implements MembersInjector<AccountWebViewActivity> {
  /**
   * Creates a new instance of this class.
   */
  public AccountWebViewActivity_MembersInjector() {
  }

  // Fields are set through the static inject methods below.
  @Override
  public void injectMembers(AccountWebViewActivity instance) {
  }

  /**
   * The signature string names the exact field written below, so it must follow any rename of that
   * field. The direct assignment also needs the field to be visible from this package. A repeat
   * call overwrites the earlier navigator.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountWebViewActivity.accountNavigator")
  public static void injectAccountNavigator(AccountWebViewActivity instance, AccountNavigator accountNavigator) {
    instance.accountNavigator = accountNavigator;}

  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountWebViewActivity.accountSettingsNavigator")
  public static void injectAccountSettingsNavigator(AccountWebViewActivity instance, AccountSettingsNavigator accountSettingsNavigator) {
    instance.accountSettingsNavigator = accountSettingsNavigator;}
}
