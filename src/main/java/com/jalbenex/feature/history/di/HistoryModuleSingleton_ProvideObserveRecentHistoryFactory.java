/*
 * Provides ObserveRecentHistory parameterised with TransactionLineUIState, by passing an
 * ObserveRecentHistoryImpl through the module's provideObserveRecentHistory. The type argument is
 * part of the binding key, so consumers must request ObserveRecentHistory<TransactionLineUIState>
 * exactly to receive this value.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.domain.usecase.ObserveRecentHistory;
import com.jalbenex.feature.history.usecase.ObserveRecentHistoryImpl;
import com.jalbenex.history.sharedui.TransactionLineUIState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class HistoryModuleSingleton_ProvideObserveRecentHistoryFactory implements Factory<ObserveRecentHistory<TransactionLineUIState>> {
  public HistoryModuleSingleton module;

  // Read on each get; no instance is kept between calls.
  public Provider<ObserveRecentHistoryImpl> implProvider;

  @Override
  public ObserveRecentHistory<TransactionLineUIState> get() {
    return provideObserveRecentHistory(module, implProvider.get());
  }

  public static ObserveRecentHistory<TransactionLineUIState> provideObserveRecentHistory(
      HistoryModuleSingleton instance, ObserveRecentHistoryImpl impl) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveRecentHistory(impl));
  }
}
