/*
 * Dagger factory for the key string that the list view model's KeyModule provides. get and provide
 * both delegate to KeyModule.provide, and the result passes a not-null check, so a null key fails
 * at provision time instead of entering the key set.
 */
package com.jalbenex.feature.spendingssummary.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SpendingsSummaryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpendingsSummaryListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SpendingsSummaryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendingsSummaryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
