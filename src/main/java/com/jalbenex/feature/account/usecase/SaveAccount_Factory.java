/*
 * Supplies SaveAccount objects to Dagger from four dependencies: a legacy network service, an
 * AccountModelMapper, a SyncAccount and a FeatureSynchronizer. get resolves each provider exactly
 * once per call, in declaration order, and newInstance forwards the results to the constructor in
 * that same order.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.model.mapper.AccountModelMapper;
import com.jalbenex.feature.account.network.AccountNetworkLegacyService;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveAccount_Factory implements Factory<SaveAccount> {
  public Provider<AccountNetworkLegacyService> accountNetworkLegacyServiceProvider;

  public Provider<AccountModelMapper> accountModelMapperProvider;

  public Provider<SyncAccount> syncAccountProvider;

  /**
   * This is last in the argument list. Adding or reordering fields here means keeping get and
   * newInstance in step with the constructor's parameter order.
   */
  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  @Override
  public SaveAccount get() {
    return newInstance(accountNetworkLegacyServiceProvider.get(), accountModelMapperProvider.get(), syncAccountProvider.get(), featureSynchronizerProvider.get());
  }

  public static SaveAccount newInstance(AccountNetworkLegacyService accountNetworkService,
      AccountModelMapper accountModelMapper, SyncAccount syncAccount,
      FeatureSynchronizer featureSynchronizer) {
    return new SaveAccount(accountNetworkService, accountModelMapper, syncAccount, featureSynchronizer);
  }
}
