/*
 * Supplies a SyncUseCase for injection by taking a SyncNumberExternalCardTransactionCurrentMonth
 * from provider and passing it to the module's provide method. get() reads both public fields on
 * every call, so module and provider must be assigned before the first call. The static method can
 * also be called directly with explicit arguments.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.usecase.SyncNumberExternalCardTransactionCurrentMonth;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HistoryModuleSingleton_ProvideSyncNumberExternalCardTransactionCurrentMonthFactory implements Factory<SyncUseCase> {
  public HistoryModuleSingleton module;

  public Provider<SyncNumberExternalCardTransactionCurrentMonth> provider;

  @Override
  public SyncUseCase get() {
    return provideSyncNumberExternalCardTransactionCurrentMonth(module, provider.get());
  }

  public static SyncUseCase provideSyncNumberExternalCardTransactionCurrentMonth(
      HistoryModuleSingleton instance, SyncNumberExternalCardTransactionCurrentMonth useCase) {
    // If the module method returns null, Preconditions throws a NullPointerException, so null
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncNumberExternalCardTransactionCurrentMonth(useCase));
  }
}
