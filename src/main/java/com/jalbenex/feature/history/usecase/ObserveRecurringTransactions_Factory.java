/*
 * Builds ObserveRecurringTransactions objects for Dagger: get() pulls a HistoryRepository from the
 * stored provider and hands it to newInstance, which calls the constructor, while the qualifier
 * metadata records the Local annotation for that dependency.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.history.data.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class ObserveRecurringTransactions_Factory implements Factory<ObserveRecurringTransactions> {
  /**
   * Must be assigned before get() runs, or get() throws NullPointerException.
   */
  public Provider<HistoryRepository> repositoryProvider;

  @Override
  public ObserveRecurringTransactions get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveRecurringTransactions newInstance(HistoryRepository repository) {
    return new ObserveRecurringTransactions(repository);
  }
}
