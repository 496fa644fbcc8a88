/*
 * Creates SplitTheBillTracker instances from an application Context supplied by contextProvider,
 * via newInstance.
 */
package com.jalbenex.feature.recipient.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SplitTheBillTracker_Factory implements Factory<SplitTheBillTracker> {
  public Provider<Context> contextProvider;

  @Override
  public SplitTheBillTracker get() {
    // Builds a new tracker on every call; keeping one instance for the Singleton scope named above
    // is not done in this factory.
    return newInstance(contextProvider.get());
  }

  public static SplitTheBillTracker newInstance(Context context) {
    return new SplitTheBillTracker(context);
  }
}
