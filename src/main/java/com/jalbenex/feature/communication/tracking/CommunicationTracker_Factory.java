/*
 * Builds CommunicationTracker objects for Dagger: get() reads a Context from contextProvider and
 * passes it to the static newInstance, which only calls the constructor.
 */
package com.jalbenex.feature.communication.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommunicationTracker_Factory implements Factory<CommunicationTracker> {
  /**
   * get() reads this on every call, so it must be assigned first; if it is null, get() throws
   * NullPointerException.
   */
  public Provider<Context> contextProvider;

  @Override
  public CommunicationTracker get() {
    return newInstance(contextProvider.get());
  }

  public static CommunicationTracker newInstance(Context context) {
    return new CommunicationTracker(context);
  }
}
