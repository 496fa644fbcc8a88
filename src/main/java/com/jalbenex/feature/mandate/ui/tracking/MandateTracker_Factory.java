/*
 * Builds MandateTracker objects from a Context: get reads the context provider and hands the
 * result to newInstance, which calls the constructor. The singleton scope is only recorded as
 * metadata.
 */
package com.jalbenex.feature.mandate.ui.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MandateTracker_Factory implements Factory<MandateTracker> {
  /**
   * Expected to supply the application context, as the qualifier metadata records; it is read on
   * every get call.
   */
  public Provider<Context> contextProvider;

  @Override
  public MandateTracker get() {
    return newInstance(contextProvider.get());
  }

  public static MandateTracker newInstance(Context context) {
    return new MandateTracker(context);
  }
}
