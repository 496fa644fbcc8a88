/*
 * Builds the tracker implementation for the dependency graph: get pulls a Context from the held
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
public final class SumeriaPlusEndOfMonthTrackerImpl_Factory implements Factory<SumeriaPlusEndOfMonthTrackerImpl> {
  public Provider<Context> contextProvider;

  @Override
  public SumeriaPlusEndOfMonthTrackerImpl get() {
    // A new tracker is built on every call, and nothing here caches the result.
    return newInstance(contextProvider.get());
  }

  public static SumeriaPlusEndOfMonthTrackerImpl newInstance(Context context) {
    return new SumeriaPlusEndOfMonthTrackerImpl(context);
  }
}
