/*
 * Creates LimitTracker objects from a Context read from contextProvider; the qualifier metadata
 * ties that Context to the application-context qualifier, and every get() builds a new tracker.
 */
package com.jalbenex.feature.ui.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LimitTracker_Factory implements Factory<LimitTracker> {
  /**
   * get() dereferences this provider, so it has to be assigned before the first get() call.
   */
  public Provider<Context> contextProvider;

  @Override
  public LimitTracker get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Lets a caller that already holds the Context build a tracker without going through the
   * provider.
   */
  public static LimitTracker newInstance(Context context) {
    return new LimitTracker(context);
  }
}
