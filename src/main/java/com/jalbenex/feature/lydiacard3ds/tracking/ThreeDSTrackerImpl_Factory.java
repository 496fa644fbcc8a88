/*
 * Creates a ThreeDSTrackerImpl from the Context held by contextProvider, which the qualifier
 * metadata marks as the application context. Each get call builds a new tracker, and
 * contextProvider must be assigned before get runs.
 */
package com.jalbenex.feature.lydiacard3ds.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ThreeDSTrackerImpl_Factory implements Factory<ThreeDSTrackerImpl> {
  public Provider<Context> contextProvider;

  @Override
  public ThreeDSTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ThreeDSTrackerImpl newInstance(Context context) {
    return new ThreeDSTrackerImpl(context);
  }
}
