/*
 * Builds a KycQesTracker from the Context in contextProvider, which the qualifier metadata marks
 * as the application context. newInstance calls the constructor, so each get() yields a new
 * tracker.
 */
package com.jalbenex.feature.kycsign.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class KycQesTracker_Factory implements Factory<KycQesTracker> {
  /**
   * Must be set before get(), which reads it without a null check.
   */
  public Provider<Context> contextProvider;

  @Override
  public KycQesTracker get() {
    return newInstance(contextProvider.get());
  }

  public static KycQesTracker newInstance(Context context) {
    return new KycQesTracker(context);
  }
}
