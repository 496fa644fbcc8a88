/*
 * Sets the adapter and topUpTracker fields of an AccountListFragment. injectMembers reads one
 * value from each provider, adapter first, and passes each to its own static setter, which writes
 * the field directly.
 */
package com.jalbenex.feature.account.impl.view.fragment;

import com.jalbenex.feature.account.view.adapter.AccountListAdapter;
import com.jalbenex.feature.topup.api.TopUpTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountListFragment_MembersInjector implements MembersInjector<AccountListFragment> {
  // Both providers must be assigned before injectMembers is called.
  public Provider<AccountListAdapter> adapterProvider;
  public Provider<TopUpTracker> topUpTrackerProvider;

  @Override
  public void injectMembers(AccountListFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    // If adapterProvider.get() throws, this line never runs and topUpTracker is left unset.
    injectTopUpTracker(instance, topUpTrackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.fragment.AccountListFragment.adapter")
  public static void injectAdapter(AccountListFragment instance, AccountListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.fragment.AccountListFragment.topUpTracker")
  public static void injectTopUpTracker(AccountListFragment instance, TopUpTracker topUpTracker) {
    instance.topUpTracker = topUpTracker;
  }
}
