/*
 * Supplies the feature TrackingManager. get() fetches a Context from contextProvider, and the
 * static helper passes it to LegacyManagerModule.provideTrackingManager and rejects a null result.
 */
package com.jalbenex.core.injection.modules;

import android.content.Context;

import com.jalbenex.feature.tracking.TrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Yields com.jalbenex.feature.tracking.TrackingManager, a different type from the core tracking
 * manager despite the shared simple name.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyManagerModule_ProvideTrackingManagerFactory implements Factory<TrackingManager> {
  public LegacyManagerModule module;

  public Provider<Context> contextProvider;

  // Static and independent of the fields, so any module instance may be passed in; get() uses the
  // stored one.
  public static TrackingManager provideTrackingManager(LegacyManagerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingManager(context));
  }

  @Override
  public TrackingManager get() {
    // Nothing is cached here, so each call builds through the module again.
    return provideTrackingManager(module, contextProvider.get());
  }
}
