/*
 * Assembles ObserveRecentHistoryImpl from four dependencies: a HistoryRepository, a
 * HistoryReceiptToHistoryReceiptViewItem converter, GetMemberCoroutine and a
 * TransactionLineMapper. get() resolves all four providers in constructor order and hands them to
 * newInstance, which calls the constructor and keeps nothing between calls.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.history.data.HistoryRepository;
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl;
import com.jalbenex.feature.history.ui.TransactionLineMapper;
import com.jalbenex.feature.member.usecase.GetMemberCoroutine;
import com.jalbenex.history.sharedui.TransactionLineUIState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@ScopeMetadata
public final class ObserveRecentHistoryImpl_Factory implements Factory<ObserveRecentHistoryImpl> {
  public Provider<HistoryRepository> repositoryProvider;

  public Provider<HistoryReceiptToHistoryReceiptViewItem> itemProvider;

  public Provider<GetMemberCoroutine> memberCoroutineProvider;

  /**
   * The mapper is typed as TransactionLineMapper from HistoryReceiptImpl to
   * TransactionLineUIState. The provider must supply an implementation with exactly these type
   * arguments.
   */
  public Provider<TransactionLineMapper<HistoryReceiptImpl, TransactionLineUIState>> mapperProvider;

  /**
   * Each call resolves all four providers afresh. Any provider field left unassigned stops
   * construction before the use case is built.
   */
  @Override
  public ObserveRecentHistoryImpl get() {
    return newInstance(repositoryProvider.get(), itemProvider.get(), memberCoroutineProvider.get(), mapperProvider.get());
  }

  /**
   * Arguments follow constructor order: repository, item converter, member lookup, then line
   * mapper.
   */
  public static ObserveRecentHistoryImpl newInstance(HistoryRepository repository,
      HistoryReceiptToHistoryReceiptViewItem item, GetMemberCoroutine memberCoroutine,
      TransactionLineMapper<HistoryReceiptImpl, TransactionLineUIState> mapper) {
    return new ObserveRecentHistoryImpl(repository, item, memberCoroutine, mapper);
  }
}
