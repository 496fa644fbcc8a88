/*
 * Builds SavingsAccountTrackerImpl from the Context that contextProvider supplies, which the
 * qualifier metadata marks as the application context.
 */
package com.jalbenex.feature.savings.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SavingsAccountTrackerImpl_Factory implements Factory<SavingsAccountTrackerImpl> {
  /**
   * Must be set before get() runs; each get() asks it for a Context and builds a new tracker from
   * it.
   */
  public Provider<Context> contextProvider;

  @Override
  public SavingsAccountTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SavingsAccountTrackerImpl newInstance(Context context) {
    return new SavingsAccountTrackerImpl(context);
  }
}
