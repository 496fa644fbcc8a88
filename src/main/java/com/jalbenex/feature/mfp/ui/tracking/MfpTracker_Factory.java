/*
 * Builds MfpTracker objects for Dagger from an application-qualified Context. No scope is
 * recorded, so each get() constructs a new tracker rather than reusing one.
 */
package com.jalbenex.feature.mfp.ui.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MfpTracker_Factory implements Factory<MfpTracker> {
  /**
   * This must be assigned before get() is called; if it is still null, get() throws
   * NullPointerException.
   */
  public Provider<Context> contextProvider;

  @Override
  public MfpTracker get() {
    return newInstance(contextProvider.get());
  }

  /**
   * The static form lets generated components construct the tracker directly without going through
   * a Factory instance.
   */
  public static MfpTracker newInstance(Context context) {
    return new MfpTracker(context);
  }
}
