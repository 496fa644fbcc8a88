/*
 * Builds SharedInAppMoneyPotTracker objects for Dagger by taking a Context from contextProvider
 * and passing it to the tracker's constructor. get delegates to newInstance, and every call
 * creates a new tracker.
 */
package com.jalbenex.feature.account.impl.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SharedInAppMoneyPotTracker_Factory implements Factory<SharedInAppMoneyPotTracker> {
  /**
   * Must be assigned before get runs, or get throws NullPointerException.
   */
  public Provider<Context> contextProvider;

  @Override
  public SharedInAppMoneyPotTracker get() {
    return newInstance(contextProvider.get());
  }

  public static SharedInAppMoneyPotTracker newInstance(Context context) {
    return new SharedInAppMoneyPotTracker(context);
  }
}
