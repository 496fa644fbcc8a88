/*
 * Dagger factory that builds a CheckScanIDDetections from the Context returned by contextProvider,
 * which carries the application-context qualifier and no scope.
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
public final class CheckScanIDDetections_Factory implements Factory<CheckScanIDDetections> {
  public Provider<Context> contextProvider;

  @Override
  public CheckScanIDDetections get() {
    // contextProvider must be assigned before this runs; every call makes a fresh instance and
    // nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static CheckScanIDDetections newInstance(Context context) {
    return new CheckScanIDDetections(context);
  }
}
