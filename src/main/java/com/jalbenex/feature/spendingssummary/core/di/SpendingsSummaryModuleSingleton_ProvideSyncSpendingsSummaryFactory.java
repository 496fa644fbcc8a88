/*
 * Produces a SyncUseCase from a SyncSpendingsSummary instance. get() takes it from summaryProvider
 * and passes it with the module to the static method. That method delegates to the module's
 * provide method and rejects a null result.
 */
package com.jalbenex.feature.spendingssummary.core.di;

import com.jalbenex.feature.spendingssummary.domain.usecase.SyncSpendingsSummary;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so this binding is unscoped and unqualified; get() calls
 * the module on each invocation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpendingsSummaryModuleSingleton_ProvideSyncSpendingsSummaryFactory implements Factory<SyncUseCase> {
  public SpendingsSummaryModuleSingleton module;

  public Provider<SyncSpendingsSummary> summaryProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncSpendingsSummary(module, summaryProvider.get());
  }

  public static SyncUseCase provideSyncSpendingsSummary(SpendingsSummaryModuleSingleton instance,
      SyncSpendingsSummary summary) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncSpendingsSummary(summary));
  }
}
