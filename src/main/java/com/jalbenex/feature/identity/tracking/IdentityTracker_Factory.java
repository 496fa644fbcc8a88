/*
 * Builds an IdentityTracker from the Context held by contextProvider. get() reads the provider on
 * each call, and newInstance() constructs a new tracker every time. The annotations only record
 * the Singleton scope and the ApplicationContext qualifier for the dependency graph.
 */
package com.jalbenex.feature.identity.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class IdentityTracker_Factory implements Factory<IdentityTracker> {
  public Provider<Context> contextProvider;

  @Override
  public IdentityTracker get() {
    return newInstance(contextProvider.get());
  }

  public static IdentityTracker newInstance(Context context) {
    return new IdentityTracker(context);
  }
}
