/*
 * Field injector for AccountsForBotActivity. The generic injectMembers cannot be used, so
 * injection goes through the static injectAccountListAdapter, which writes the adapter straight
 * into the activity's field.
 */
package com.jalbenex.feature.helpbot.view;

import com.jalbenex.feature.account.view.adapter.AccountListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountsForBotActivity_MembersInjector implements MembersInjector<AccountsForBotActivity> {
  // Calling this always throws, so any new injected field needs its own static injector.
  @Override
  public void injectMembers(AccountsForBotActivity instance) {
    // Fields are injected through the static method below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.AccountsForBotActivity.accountListAdapter")
  public static void injectAccountListAdapter(AccountsForBotActivity instance, AccountListAdapter adapter) {
    // This is a plain assignment with no null check, and a later call replaces the adapter set
    // earlier.
    instance.accountListAdapter = adapter;
  }
}
