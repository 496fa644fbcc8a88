/*
 * Builds ObserveAccountKycLimitShouldWarnImpl for Dagger by combining an AccountRepository with an
 * ObserveMemberInfo use case. get resolves both from their Providers, and newInstance passes them
 * to the constructor in that order.
 */
package com.jalbenex.feature.account.impl.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveAccountKycLimitShouldWarnImpl_Factory implements Factory<ObserveAccountKycLimitShouldWarnImpl> {
  public Provider<AccountRepository> repositoryProvider;

  /**
   * Supplies the ObserveMemberInfo dependency and is read on each get call, so both this field and
   * repositoryProvider must be set first.
   */
  public Provider<ObserveMemberInfo> infoProvider;

  @Override
  public ObserveAccountKycLimitShouldWarnImpl get() {
    return newInstance(repositoryProvider.get(), infoProvider.get());
  }

  public static ObserveAccountKycLimitShouldWarnImpl newInstance(AccountRepository repository,
      ObserveMemberInfo info) {
    return new ObserveAccountKycLimitShouldWarnImpl(repository, info);
  }
}
