/*
 * Builds DeleteSpendingsConfig use cases around a SpendingsSummaryRepository taken from
 * repositoryProvider; newInstance lets the same construction happen without a provider.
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
public final class DeleteSpendingsConfig_Factory implements Factory<DeleteSpendingsConfig> {
  public Provider<SpendingsSummaryRepository> repositoryProvider;

  @Override
  public DeleteSpendingsConfig get() {
    // Makes a new DeleteSpendingsConfig on every call, using whatever repository the provider
    // returns at that moment; a null repositoryProvider field makes this throw
    // NullPointerException.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteSpendingsConfig newInstance(SpendingsSummaryRepository repository) {
    return new DeleteSpendingsConfig(repository);
  }
}
