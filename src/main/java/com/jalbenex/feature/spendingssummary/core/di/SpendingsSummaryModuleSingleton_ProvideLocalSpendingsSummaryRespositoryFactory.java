/*
 * Supplies the local SpendingsSummaryRepository binding. get() takes a
 * SpendingsSummaryRepository.Local from localProvider and passes it with the module to the static
 * method. That method delegates to the module's provide method and rejects a null result.
 */
package com.jalbenex.feature.spendingssummary.core.di;

import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata here; get() keeps no cached result and calls
 * the module again each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SpendingsSummaryModuleSingleton_ProvideLocalSpendingsSummaryRespositoryFactory implements Factory<SpendingsSummaryRepository> {
  public SpendingsSummaryModuleSingleton module;

  public Provider<SpendingsSummaryRepository.Local> localProvider;

  @Override
  public SpendingsSummaryRepository get() {
    return provideLocalSpendingsSummaryRespository(module, localProvider.get());
  }

  public static SpendingsSummaryRepository provideLocalSpendingsSummaryRespository(
      SpendingsSummaryModuleSingleton instance,
      SpendingsSummaryRepository.Local local) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSpendingsSummaryRespository(local));
  }
}
