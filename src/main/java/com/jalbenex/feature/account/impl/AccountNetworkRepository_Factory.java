/*
 * Builds AccountNetworkRepository objects for Dagger from seven providers: three network services,
 * a money-pot repository, a mapper, a Context and a utility service. get() resolves each provider
 * once, in constructor order, and newInstance() forwards the results unchanged, so each call
 * yields a new repository. The metadata lists the @ApplicationContext qualifier, which can only
 * apply to the single Context among the seven.
 */
package com.jalbenex.feature.account.impl;

import android.content.Context;

import com.jalbenex.core.network.util.UtilService;
import com.jalbenex.feature.account.impl.model.mapper.AccountNetworkMapper;
import com.jalbenex.feature.account.impl.network.AccountNetworkService;
import com.jalbenex.feature.account.network.AccountNetworkLegacyService;
import com.jalbenex.feature.account.network.MoneyPotAccountRepository;
import com.jalbenex.feature.moneyalert.network.MoneyAlertNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AccountNetworkRepository_Factory implements Factory<AccountNetworkRepository> {
  public Provider<MoneyAlertNetworkService> moneyAlertNetworkServiceProvider;

  // The legacy and current account network services have different types,
  // AccountNetworkLegacyService and AccountNetworkService, so each reaches its own parameter even
  // if the fields are reordered.
  public Provider<AccountNetworkLegacyService> accountNetworkLegacyServiceProvider;

  public Provider<AccountNetworkService> accountNetworkServiceProvider;

  public Provider<MoneyPotAccountRepository> moneyPotAccountRepositoryProvider;

  public Provider<AccountNetworkMapper> accountNetworkMapperProvider;

  // This Context is resolved at construction and held by the new repository like every other
  // dependency.
  public Provider<Context> contextProvider;

  public Provider<UtilService> utilServiceProvider;

  // All seven provider fields must be set before this is called, or dereferencing one throws
  // NullPointerException; there is no caching between calls.
  @Override
  public AccountNetworkRepository get() {
    return newInstance(moneyAlertNetworkServiceProvider.get(), accountNetworkLegacyServiceProvider.get(), accountNetworkServiceProvider.get(), moneyPotAccountRepositoryProvider.get(), accountNetworkMapperProvider.get(), contextProvider.get(), utilServiceProvider.get());
  }

  // Lets a caller that already holds the seven dependencies build the repository directly, in the
  // same order the constructor expects.
  public static AccountNetworkRepository newInstance(
      MoneyAlertNetworkService moneyAlertNetworkService,
      AccountNetworkLegacyService accountNetworkLegacyService,
      AccountNetworkService accountNetworkService,
      MoneyPotAccountRepository moneyPotAccountRepository,
      AccountNetworkMapper accountNetworkMapper, Context context, UtilService utilService) {
    return new AccountNetworkRepository(moneyAlertNetworkService, accountNetworkLegacyService, accountNetworkService, moneyPotAccountRepository, accountNetworkMapper, context, utilService);
  }
}
