/*
 * Produces a SyncUseCase from a SyncCategories instance. get() takes SyncCategories from
 * categoriesProvider and passes it with the module to the static method. That method delegates to
 * the module and rejects a null result.
 */
package com.jalbenex.feature.spendingssummary.core.di;

import com.jalbenex.feature.spendingssummary.domain.usecase.SyncCategories;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so the binding is unscoped and unqualified; each get() call
 * reaches the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpendingsSummaryModuleSingleton_ProvideSyncCategoriesFactory implements Factory<SyncUseCase> {
  public SpendingsSummaryModuleSingleton module;

  public Provider<SyncCategories> categoriesProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncCategories(module, categoriesProvider.get());
  }

  public static SyncUseCase provideSyncCategories(SpendingsSummaryModuleSingleton instance,
      SyncCategories categories) {
    // A null return from the module raises a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncCategories(categories));
  }
}
