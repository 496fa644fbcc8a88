/*
 * Builds DiscoverTracker from a Context. The qualifier metadata records that this context is the
 * Hilt ApplicationContext, so the tracker receives the application context rather than an
 * activity's. The binding is Singleton-scoped.
 */
package com.jalbenex.feature.discover.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DiscoverTracker_Factory implements Factory<DiscoverTracker> {
  public Provider<Context> contextProvider;

  @Override
  public DiscoverTracker get() {
    return newInstance(contextProvider.get());
  }

  public static DiscoverTracker newInstance(Context context) {
    return new DiscoverTracker(context);
  }
}
