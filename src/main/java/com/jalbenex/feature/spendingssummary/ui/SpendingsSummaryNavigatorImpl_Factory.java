/*
 * Dagger factory for SpendingsSummaryNavigatorImpl, whose constructor takes a tracker, a history
 * navigator and a second tracker. get resolves the three providers in that order and passes the
 * values to newInstance, which only calls the constructor.
 */
package com.jalbenex.feature.spendingssummary.ui;

import com.jalbenex.feature.history.HistoryNavigator;
import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpendingsSummaryNavigatorImpl_Factory implements Factory<SpendingsSummaryNavigatorImpl> {
  public Provider<SpendingsSummaryTracker> trackerProvider;

  public Provider<HistoryNavigator> navigatorProvider;

  /**
   * Second provider of the same tracker type; it fills the constructor's third argument.
   */
  public Provider<SpendingsSummaryTracker> trackerProvider2;

  @Override
  public SpendingsSummaryNavigatorImpl get() {
    return newInstance(trackerProvider.get(), navigatorProvider.get(), trackerProvider2.get());
  }

  public static SpendingsSummaryNavigatorImpl newInstance(SpendingsSummaryTracker tracker,
      HistoryNavigator navigator, SpendingsSummaryTracker tracker2) {
    return new SpendingsSummaryNavigatorImpl(tracker, navigator, tracker2);
  }
}
