/*
 * Builds CookieTracker for Dagger from a Context, which the qualifier metadata marks as the
 * application context.
 */
package com.jalbenex.feature.cookies.impl.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CookieTracker_Factory implements Factory<CookieTracker> {
  public Provider<Context> contextProvider;

  @Override
  public CookieTracker get() {
    // Each call makes a new tracker, because the Singleton scope noted in the metadata is not
    // applied inside this factory.
    return newInstance(contextProvider.get());
  }

  public static CookieTracker newInstance(Context context) {
    return new CookieTracker(context);
  }
}
