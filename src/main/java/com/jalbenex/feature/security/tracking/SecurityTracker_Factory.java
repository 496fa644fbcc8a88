/*
 * Builds SecurityTracker instances for Dagger: get pulls a Context from contextProvider and passes
 * it to newInstance, which calls the constructor. The annotations record a singleton scope and the
 * application-context qualifier on that Context.
 */
package com.jalbenex.feature.security.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SecurityTracker_Factory implements Factory<SecurityTracker> {
  public Provider<Context> contextProvider;

  @Override
  public SecurityTracker get() {
    return newInstance(contextProvider.get());
  }

  public static SecurityTracker newInstance(Context context) {
    return new SecurityTracker(context);
  }
}
