/*
 * Builds OnboardingSumeriaPlusTrackerImpl for Dagger. get() reads a Context from contextProvider
 * and passes it to newInstance, which calls the constructor, so every get() call returns a new
 * tracker.
 */
package com.jalbenex.feature.onboardingsumeriaplus.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OnboardingSumeriaPlusTrackerImpl_Factory implements Factory<OnboardingSumeriaPlusTrackerImpl> {
  /**
   * The QualifierMetadata above marks this Context as the application context.
   */
  public Provider<Context> contextProvider;

  @Override
  public OnboardingSumeriaPlusTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static OnboardingSumeriaPlusTrackerImpl newInstance(Context context) {
    return new OnboardingSumeriaPlusTrackerImpl(context);
  }
}
