/*
 * Creates OneTimePasswordTracker instances from one Context taken from contextProvider, making a
 * new tracker on each get call.
 */
package com.jalbenex.feature.onetimepassword.ui.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneTimePasswordTracker_Factory implements Factory<OneTimePasswordTracker> {
  public Provider<Context> contextProvider;

  @Override
  public OneTimePasswordTracker get() {
    return newInstance(contextProvider.get());
  }

  public static OneTimePasswordTracker newInstance(Context context) {
    return new OneTimePasswordTracker(context);
  }
}
