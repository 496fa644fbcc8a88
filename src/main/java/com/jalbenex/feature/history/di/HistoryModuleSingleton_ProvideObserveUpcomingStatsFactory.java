/*
 * Supplies ObserveUpcomingStats by resolving an ObserveUpcomingStatsImpl and passing it through
 * the module's provideObserveUpcomingStats, then returning the checked, non-null result.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.domain.usecase.ObserveUpcomingStats;
import com.jalbenex.feature.history.usecase.ObserveUpcomingStatsImpl;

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
public final class HistoryModuleSingleton_ProvideObserveUpcomingStatsFactory implements Factory<ObserveUpcomingStats> {
  // Module whose provider method builds the binding; with implProvider it must be set before get
  // is called, since get dereferences both without checks.
  public HistoryModuleSingleton module;

  public Provider<ObserveUpcomingStatsImpl> implProvider;

  @Override
  public ObserveUpcomingStats get() {
    return provideObserveUpcomingStats(module, implProvider.get());
  }

  // Usable without a factory instance when the module and impl are already at hand; it applies the
  // same null check as get.
  public static ObserveUpcomingStats provideObserveUpcomingStats(HistoryModuleSingleton instance,
      ObserveUpcomingStatsImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveUpcomingStats(impl));
  }
}
