/*
 * Dagger factory for KycFormTracker. Its qualifier metadata marks the Context dependency as the
 * Hilt application context, not an activity context. Each get builds a new tracker.
 */
package com.jalbenex.feature.kycv3.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class KycFormTracker_Factory implements Factory<KycFormTracker> {
  public Provider<Context> contextProvider;

  @Override
  public KycFormTracker get() {
    return newInstance(contextProvider.get());
  }

  public static KycFormTracker newInstance(Context context) {
    return new KycFormTracker(context);
  }
}
