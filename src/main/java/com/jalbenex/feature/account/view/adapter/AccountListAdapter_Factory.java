/*
 * Dagger factory for AccountListAdapter: get() and newInstance() both return a new adapter from
 * its no-argument constructor on every call.
 */
package com.jalbenex.feature.account.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountListAdapter_Factory implements Factory<AccountListAdapter> {
  @Override
  public AccountListAdapter get() {
    return newInstance();
  }

  public static AccountListAdapter newInstance() {
    return new AccountListAdapter();
  }

  /**
   * Holds one shared factory, created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final AccountListAdapter_Factory INSTANCE = new AccountListAdapter_Factory();
  }
}
