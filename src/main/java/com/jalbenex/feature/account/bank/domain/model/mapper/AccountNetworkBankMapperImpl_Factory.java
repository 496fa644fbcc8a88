/*
 * Supplies AccountNetworkBankMapperImpl objects for Dagger: get() delegates to newInstance(),
 * which calls the no-argument constructor, so each call yields a fresh mapper.
 */
package com.jalbenex.feature.account.bank.domain.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountNetworkBankMapperImpl_Factory implements Factory<AccountNetworkBankMapperImpl> {
  @Override
  public AccountNetworkBankMapperImpl get() {
    return newInstance();
  }

  public static AccountNetworkBankMapperImpl newInstance() {
    return new AccountNetworkBankMapperImpl();
  }

  /**
   * Holds one shared factory, which is enough because the factory carries no state; the JVM
   * creates it on first access to this holder class.
   */
  public static final class InstanceHolder {
    public static final AccountNetworkBankMapperImpl_Factory INSTANCE = new AccountNetworkBankMapperImpl_Factory();
  }
}
