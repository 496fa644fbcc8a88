/*
 * Builds DisplayTracker objects: get() pulls a Context from contextProvider and passes it to
 * newInstance, which calls the constructor. The metadata marks the binding as Singleton-scoped and
 * the Context as the application context.
 */
package com.jalbenex.feature.display.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DisplayTracker_Factory implements Factory<DisplayTracker> {
  public Provider<Context> contextProvider;

  @Override
  public DisplayTracker get() {
    return newInstance(contextProvider.get());
  }

  public static DisplayTracker newInstance(Context context) {
    return new DisplayTracker(context);
  }
}
