/*
 * Supplies SaveAccountEmoji objects to Dagger from a legacy network service, an AccountRepository
 * and an AccountModelMapper. get resolves the three providers in that order, and newInstance
 * passes them unchanged to the constructor, creating a new instance on each call.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.account.model.mapper.AccountModelMapper;
import com.jalbenex.feature.account.network.AccountNetworkLegacyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class SaveAccountEmoji_Factory implements Factory<SaveAccountEmoji> {
  /**
   * Its value reaches newInstance under the parameter name accountNetworkService. All three
   * providers must be set before get runs.
   */
  public Provider<AccountNetworkLegacyService> accountNetworkLegacyServiceProvider;

  public Provider<AccountRepository> accountRepositoryProvider;

  public Provider<AccountModelMapper> accountModelMapperProvider;

  @Override
  public SaveAccountEmoji get() {
    return newInstance(accountNetworkLegacyServiceProvider.get(), accountRepositoryProvider.get(), accountModelMapperProvider.get());
  }

  public static SaveAccountEmoji newInstance(AccountNetworkLegacyService accountNetworkService,
      AccountRepository accountRepository, AccountModelMapper accountModelMapper) {
    return new SaveAccountEmoji(accountNetworkService, accountRepository, accountModelMapper);
  }
}
