package com.jalbenex.feature.topup.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new TopUpTrackerImpl from the Context its provider returns at that moment.
 * This factory does no caching.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TopUpTrackerImpl_Factory implements Factory<TopUpTrackerImpl> {
  public Provider<Context> contextProvider;

  @Override
  public TopUpTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static TopUpTrackerImpl newInstance(Context context) {
    return new TopUpTrackerImpl(context);
  }
}
