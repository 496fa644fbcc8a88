/*
 * Dagger factory that builds a ConciergeTracker by reading a Context from contextProvider and
 * passing it to the tracker constructor. Each get call creates a new tracker. The Singleton scope
 * here is only metadata, and whether one instance is reused depends on how the component wraps
 * this factory.
 */
package com.jalbenex.feature.concierge.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConciergeTracker_Factory implements Factory<ConciergeTracker> {
  public Provider<Context> contextProvider;

  @Override
  public ConciergeTracker get() {
    return newInstance(contextProvider.get());
  }

  public static ConciergeTracker newInstance(Context context) {
    return new ConciergeTracker(context);
  }
}
