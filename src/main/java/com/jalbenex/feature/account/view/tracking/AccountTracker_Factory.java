/*
 * Dagger factory for the singleton-scoped AccountTracker: each get() reads the application context
 * and the owned-accounts use case from its providers and passes them to newInstance, which calls
 * the constructor.
 */
package com.jalbenex.feature.account.view.tracking;

import android.content.Context;

import com.jalbenex.feature.account.usecase.GetOwnedAccountsCount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AccountTracker_Factory implements Factory<AccountTracker> {
  /**
   * Both provider fields must be assigned before get(), which dereferences them.
   */
  public Provider<Context> contextProvider;

  public Provider<GetOwnedAccountsCount> ownedAccountsCountProvider;

  @Override
  public AccountTracker get() {
    return newInstance(contextProvider.get(), ownedAccountsCountProvider.get());
  }

  public static AccountTracker newInstance(Context context, GetOwnedAccountsCount ownedAccountsCount) {
    return new AccountTracker(context, ownedAccountsCount);
  }
}
