/*
 * Builds HistoryNavigatorImpl instances for the dependency graph: get pulls a
 * HistoryEventTrackingRepository from repositoryProvider and hands it to newInstance, which calls
 * the constructor with it.
 */
package com.jalbenex.feature.history;

import com.jalbenex.feature.history.tracking.HistoryEventTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryNavigatorImpl_Factory implements Factory<HistoryNavigatorImpl> {
  // Must be assigned before get is called, because get dereferences it directly and a null value
  // ends in a NullPointerException.
  public Provider<HistoryEventTrackingRepository> repositoryProvider;

  @Override
  public HistoryNavigatorImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static HistoryNavigatorImpl newInstance(HistoryEventTrackingRepository repository) {
    return new HistoryNavigatorImpl(repository);
  }
}
