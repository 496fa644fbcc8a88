/*
 * Builds the singleton-scoped HistoryEventTrackingRepository binding from a TrackingManager: get
 * resolves the manager and the module's provideHistoryEventTrackingRepository produces the
 * repository, the same type HistoryNavigatorImpl takes in its constructor.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.tracking.HistoryEventTrackingRepository;
import com.jalbenex.feature.tracking.TrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryModuleSingleton_ProvideHistoryEventTrackingRepositoryFactory implements Factory<HistoryEventTrackingRepository> {
  public HistoryModuleSingleton module;

  // Supplies the TrackingManager passed to the module on every get; nothing is kept between calls.
  public Provider<TrackingManager> managerProvider;

  @Override
  public HistoryEventTrackingRepository get() {
    return provideHistoryEventTrackingRepository(module, managerProvider.get());
  }

  public static HistoryEventTrackingRepository provideHistoryEventTrackingRepository(
      HistoryModuleSingleton instance, TrackingManager manager) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryEventTrackingRepository(manager));
  }
}
