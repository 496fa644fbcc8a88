/*
 * Dagger factory that builds a RouletteTracker from a Context it gets from contextProvider. get()
 * reads the provider on each call and hands the Context to newInstance.
 */
package com.jalbenex.feature.roulette.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouletteTracker_Factory implements Factory<RouletteTracker> {
  // Must be assigned before get() is called, because get() reads it without a null check.
  public Provider<Context> contextProvider;

  @Override
  public RouletteTracker get() {
    return newInstance(contextProvider.get());
  }

  public static RouletteTracker newInstance(Context context) {
    return new RouletteTracker(context);
  }
}
