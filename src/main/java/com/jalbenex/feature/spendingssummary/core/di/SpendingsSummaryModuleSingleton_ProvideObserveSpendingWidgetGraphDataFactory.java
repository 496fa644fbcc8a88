/*
 * Exposes the ObserveSpendingWidgetGraphData interface by way of the module. get() takes an
 * ObserveSpendingsWidgetGraphDataImpl from its provider and passes it with the module to the
 * static method. That method delegates to the module and checks the result for null.
 */
package com.jalbenex.feature.spendingssummary.core.di;

import com.jalbenex.feature.spendingssummary.api.domain.usecase.ObserveSpendingWidgetGraphData;
import com.jalbenex.feature.spendingssummary.domain.usecase.ObserveSpendingsWidgetGraphDataImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, so this binding is unscoped and unqualified; each
 * get() call goes back to the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpendingsSummaryModuleSingleton_ProvideObserveSpendingWidgetGraphDataFactory implements Factory<ObserveSpendingWidgetGraphData> {
  public SpendingsSummaryModuleSingleton module;

  /**
   * Must be assigned, along with module, before get() is called.
   */
  public Provider<ObserveSpendingsWidgetGraphDataImpl> observeWidgetGraphDataProvider;

  @Override
  public ObserveSpendingWidgetGraphData get() {
    return provideObserveSpendingWidgetGraphData(module, observeWidgetGraphDataProvider.get());
  }

  public static ObserveSpendingWidgetGraphData provideObserveSpendingWidgetGraphData(
      SpendingsSummaryModuleSingleton instance, ObserveSpendingsWidgetGraphDataImpl impl) {
    // A null return from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveSpendingWidgetGraphData(impl));
  }
}
