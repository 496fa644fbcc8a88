/*
 * Dagger factory for KycSelfieTracker. The qualifier metadata marks its only Context dependency as
 * the Hilt application context. A new tracker is built on each get call.
 */
package com.jalbenex.feature.kycv3.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class KycSelfieTracker_Factory implements Factory<KycSelfieTracker> {
  public Provider<Context> contextProvider;

  @Override
  public KycSelfieTracker get() {
    return newInstance(contextProvider.get());
  }

  public static KycSelfieTracker newInstance(Context context) {
    return new KycSelfieTracker(context);
  }
}
