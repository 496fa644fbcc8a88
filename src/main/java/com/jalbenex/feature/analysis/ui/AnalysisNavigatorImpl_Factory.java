/*
 * Builds AnalysisNavigatorImpl objects around an AnalysisTracker: get fetches the tracker from
 * trackerProvider, and newInstance runs the constructor with it.
 */
package com.jalbenex.feature.analysis.ui;

import com.jalbenex.feature.analysis.tracking.AnalysisTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalysisNavigatorImpl_Factory implements Factory<AnalysisNavigatorImpl> {
  /**
   * Left null until assigned, so calling get before then throws a NullPointerException.
   */
  public Provider<AnalysisTracker> trackerProvider;

  @Override
  public AnalysisNavigatorImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static AnalysisNavigatorImpl newInstance(AnalysisTracker tracker) {
    return new AnalysisNavigatorImpl(tracker);
  }
}
