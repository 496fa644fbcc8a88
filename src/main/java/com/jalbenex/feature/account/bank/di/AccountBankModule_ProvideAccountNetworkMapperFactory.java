/*
 * Supplies AccountNetworkMapper for the bank account feature. get() takes an
 * AccountNetworkBankMapperImpl from mapperImplProvider and passes it to
 * AccountBankModule.provideAccountNetworkMapper, and that method's return value becomes the
 * AccountNetworkMapper binding. module and mapperImplProvider must both be set before get() runs.
 */
package com.jalbenex.feature.account.bank.di;

import com.jalbenex.feature.account.bank.domain.model.mapper.AccountNetworkBankMapperImpl;
import com.jalbenex.feature.account.impl.model.mapper.AccountNetworkMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountBankModule_ProvideAccountNetworkMapperFactory implements Factory<AccountNetworkMapper> {
  public AccountBankModule module;

  public Provider<AccountNetworkBankMapperImpl> mapperImplProvider;

  @Override
  public AccountNetworkMapper get() {
    return provideAccountNetworkMapper(module, mapperImplProvider.get());
  }

  public static AccountNetworkMapper provideAccountNetworkMapper(AccountBankModule instance,
      AccountNetworkBankMapperImpl mapperImpl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountNetworkMapper(mapperImpl));
  }
}
