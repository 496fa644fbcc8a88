/*
 * Supplies the core TrackingManager by fetching a Context from contextProvider and passing it to
 * LegacyManagerModule.provideCoreTrackingManager, whose result must not be null.
 */
package com.jalbenex.core.injection.modules;

import android.content.Context;

import com.jalbenex.core.tracking.TrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Yields com.jalbenex.core.tracking.TrackingManager, a different type from the feature tracking
 * manager despite the shared simple name.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyManagerModule_ProvideCoreTrackingManagerFactory implements Factory<TrackingManager> {
  public LegacyManagerModule module;

  // Read on each get(), so every manager built here receives the Context current at that call.
  public Provider<Context> contextProvider;

  public static TrackingManager provideCoreTrackingManager(LegacyManagerModule instance,
      Context context) {
    // A null return throws NullPointerException, so injection sites never receive a missing
    // manager from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreTrackingManager(context));
  }

  @Override
  public TrackingManager get() {
    return provideCoreTrackingManager(module, contextProvider.get());
  }
}
