/*
 * Creates the HistoryReceiptsToReceiptViewItemsMapper that several use-case factories in this
 * package depend on. Its inputs are GetAccountsV2, GetMemberCoroutine and a HistoryRepository.
 * get() resolves the three providers in constructor order and passes them to newInstance, which
 * calls the constructor.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.account.usecase.GetAccountsV2;
import com.jalbenex.feature.history.data.HistoryRepository;
import com.jalbenex.feature.member.usecase.GetMemberCoroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier is Local, so the repository this mapper receives is bound differently
 * from the Network-qualified ones in most sibling factories.
 */
@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@ScopeMetadata
public final class HistoryReceiptsToReceiptViewItemsMapper_Factory implements Factory<HistoryReceiptsToReceiptViewItemsMapper> {
  public Provider<GetAccountsV2> accountsV2Provider;

  public Provider<GetMemberCoroutine> memberCoroutineProvider;

  public Provider<HistoryRepository> repositoryProvider;

  @Override
  public HistoryReceiptsToReceiptViewItemsMapper get() {
    return newInstance(accountsV2Provider.get(), memberCoroutineProvider.get(), repositoryProvider.get());
  }

  /**
   * Parameter order (accounts, member, repository) differs from the other factories, where the
   * repository comes first, so callers must follow this signature exactly.
   */
  public static HistoryReceiptsToReceiptViewItemsMapper newInstance(GetAccountsV2 accountsV2,
      GetMemberCoroutine memberCoroutine, HistoryRepository repository) {
    return new HistoryReceiptsToReceiptViewItemsMapper(accountsV2, memberCoroutine, repository);
  }
}
