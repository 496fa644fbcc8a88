/*
 * Dagger factory that builds a LegacyCheckScanIDDetections from the Context returned by
 * contextProvider, which carries the application-context qualifier and no scope.
 */
package com.jalbenex.core.platform.camera;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyCheckScanIDDetections_Factory implements Factory<LegacyCheckScanIDDetections> {
  public Provider<Context> contextProvider;

  @Override
  public LegacyCheckScanIDDetections get() {
    // contextProvider must be assigned before this runs; each call returns a newly constructed
    // instance, none is kept.
    return newInstance(contextProvider.get());
  }

  public static LegacyCheckScanIDDetections newInstance(Context context) {
    return new LegacyCheckScanIDDetections(context);
  }
}
