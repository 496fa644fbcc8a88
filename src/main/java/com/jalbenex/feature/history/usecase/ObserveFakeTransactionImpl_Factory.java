/*
 * Builds ObserveFakeTransactionImpl around a HistoryRepository. get() resolves repositoryProvider
 * and newInstance calls the constructor.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.history.data.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@ScopeMetadata
public final class ObserveFakeTransactionImpl_Factory implements Factory<ObserveFakeTransactionImpl> {
  /**
   * Shares the Local qualifier with AddFakeTransactionImpl_Factory, so both use cases are meant to
   * receive the same kind of repository binding.
   */
  public Provider<HistoryRepository> repositoryProvider;

  @Override
  public ObserveFakeTransactionImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveFakeTransactionImpl newInstance(HistoryRepository repository) {
    return new ObserveFakeTransactionImpl(repository);
  }
}
