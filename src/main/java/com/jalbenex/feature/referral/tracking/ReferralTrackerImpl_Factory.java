/*
 * Builds ReferralTrackerImpl objects for the dependency graph: get() pulls a Context from
 * contextProvider, which the qualifier metadata marks as the Hilt application context, and passes
 * it to the static newInstance.
 */
package com.jalbenex.feature.referral.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ReferralTrackerImpl_Factory implements Factory<ReferralTrackerImpl> {
  /**
   * Must be set before get() runs, because get() dereferences it with no null check.
   */
  public Provider<Context> contextProvider;

  @Override
  public ReferralTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ReferralTrackerImpl newInstance(Context context) {
    return new ReferralTrackerImpl(context);
  }
}
