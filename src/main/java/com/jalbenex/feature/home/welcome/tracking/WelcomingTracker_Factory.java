/*
 * Builds a WelcomingTracker from an application Context that a provider supplies. get() resolves
 * that Context and passes it to newInstance, which can also be called directly.
 */
package com.jalbenex.feature.home.welcome.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WelcomingTracker_Factory implements Factory<WelcomingTracker> {
  public Provider<Context> contextProvider;

  @Override
  public WelcomingTracker get() {
    // A new tracker is constructed on every call. The Singleton scope annotation above is only
    // metadata, so any reuse must come from whatever wraps this factory.
    return newInstance(contextProvider.get());
  }

  public static WelcomingTracker newInstance(Context context) {
    return new WelcomingTracker(context);
  }
}
