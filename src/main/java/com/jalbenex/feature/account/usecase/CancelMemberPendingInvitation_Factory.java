/*
 * Creates CancelMemberPendingInvitation for Dagger. On each get() call it resolves two
 * AccountRepository providers and a FeatureSynchronizer provider, then hands the three values to
 * newInstance, which calls the constructor in the same order.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CancelMemberPendingInvitation_Factory implements Factory<CancelMemberPendingInvitation> {
  public Provider<AccountRepository> accountRepositoryProvider;

  /**
   * This differs from the first field only by the Named qualifier recorded on the class. Keep its
   * position in both argument lists, because a swap would still compile.
   */
  public Provider<AccountRepository> accountRepositoryProvider2;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  @Override
  public CancelMemberPendingInvitation get() {
    return newInstance(accountRepositoryProvider.get(), accountRepositoryProvider2.get(), featureSynchronizerProvider.get());
  }

  public static CancelMemberPendingInvitation newInstance(AccountRepository accountRepository,
      AccountRepository accountRepository2, FeatureSynchronizer featureSynchronizer) {
    return new CancelMemberPendingInvitation(accountRepository, accountRepository2, featureSynchronizer);
  }
}
