/*
 * Creates SaveAccountPicture objects for Dagger. get resolves a legacy network service, an
 * AccountModelMapper and a SyncAccount from their providers, and newInstance builds a new
 * SaveAccountPicture from them in that order.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.model.mapper.AccountModelMapper;
import com.jalbenex.feature.account.network.AccountNetworkLegacyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveAccountPicture_Factory implements Factory<SaveAccountPicture> {
  public Provider<AccountNetworkLegacyService> accountNetworkLegacyServiceProvider;

  public Provider<AccountModelMapper> accountModelMapperProvider;

  /**
   * Resolved once per get call. Per SyncAccount_Factory, building a SyncAccount itself needs two
   * AccountRepository values and a MoneyPotAccountRepository.
   */
  public Provider<SyncAccount> syncAccountProvider;

  @Override
  public SaveAccountPicture get() {
    return newInstance(accountNetworkLegacyServiceProvider.get(), accountModelMapperProvider.get(), syncAccountProvider.get());
  }

  public static SaveAccountPicture newInstance(AccountNetworkLegacyService accountNetworkService,
      AccountModelMapper accountModelMapper, SyncAccount syncAccount) {
    return new SaveAccountPicture(accountNetworkService, accountModelMapper, syncAccount);
  }
}
