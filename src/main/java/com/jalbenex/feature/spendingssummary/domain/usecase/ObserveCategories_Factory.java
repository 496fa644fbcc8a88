/*
 * Creates ObserveCategories use cases, each wrapping the SpendingsSummaryRepository that
 * repositoryProvider returns at the time get() is called.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase;

import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveCategories_Factory implements Factory<ObserveCategories> {
  public Provider<SpendingsSummaryRepository> repositoryProvider;

  @Override
  public ObserveCategories get() {
    return newInstance(repositoryProvider.get());
  }

  // Direct construction path: takes a repository already in hand and returns a new
  // ObserveCategories, the same result get() gives after reading the provider.
  public static ObserveCategories newInstance(SpendingsSummaryRepository repository) {
    return new ObserveCategories(repository);
  }
}
