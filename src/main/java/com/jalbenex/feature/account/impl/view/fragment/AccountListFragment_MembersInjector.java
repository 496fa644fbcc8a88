package com.jalbenex.feature.account.impl.view.fragment;

import com.jalbenex.feature.account.view.adapter.AccountListAdapter;
import com.jalbenex.feature.topup.api.TopUpTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Each method assigns one field directly with no null check, so adapter and topUpTracker must stay
 * non-private and keep their signature names.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountListFragment_MembersInjector implements MembersInjector<AccountListFragment> {
  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.fragment.AccountListFragment.adapter")
  public static void injectAdapter(AccountListFragment instance, AccountListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.fragment.AccountListFragment.topUpTracker")
  public static void injectTopUpTracker(AccountListFragment instance, TopUpTracker topUpTracker) {
    instance.topUpTracker = topUpTracker;
  }
}
