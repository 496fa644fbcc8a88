/*
 * Fills an AccountMembersActivity's accountNavigator field from a provider. injectMembers pulls
 * one navigator and hands it to the static setter, which other code can also call directly with a
 * navigator it already holds.
 */
package com.jalbenex.feature.members;

import com.jalbenex.feature.account.AccountNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountMembersActivity_MembersInjector implements MembersInjector<AccountMembersActivity> {
  /**
   * Must be assigned before injectMembers runs, because it is dereferenced without a null check.
   */
  public Provider<AccountNavigator> navigatorProvider;

  @Override
  public void injectMembers(AccountMembersActivity instance) {
    injectAccountNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.members.AccountMembersActivity.accountNavigator")
  public static void injectAccountNavigator(AccountMembersActivity instance, AccountNavigator navigator) {
    instance.accountNavigator = navigator;
  }
}
