/*
 * Dagger members injector for SpendingsSummaryActivity that covers three fields: a summary
 * navigator, a tracker and a history navigator. Each static helper assigns one field directly on
 * the given instance, and its annotation records the fully qualified field it writes.
 */
package com.jalbenex.feature.spendingssummary.ui.activity;

import com.jalbenex.feature.history.HistoryNavigator;
import com.jalbenex.feature.spendingssummary.SpendingsSummaryNavigator;
import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SpendingsSummaryActivity_MembersInjector implements MembersInjector<SpendingsSummaryActivity> {
  // Fields are set through the static helpers below.
  @Override
  public void injectMembers(SpendingsSummaryActivity instance) {
  }

  /**
   * Writes the argument as given and replaces any earlier value; this helper does no null check.
   */
  @InjectedFieldSignature("com.jalbenex.feature.spendingssummary.ui.activity.SpendingsSummaryActivity.spendingsSummaryNavigator")
  public static void injectSpendingsSummaryNavigator(SpendingsSummaryActivity instance,
      SpendingsSummaryNavigator spendingsSummaryNavigator) {
    instance.spendingsSummaryNavigator = spendingsSummaryNavigator;
  }

  /**
   * The tracker has a helper of its own. Each helper writes a different field, so the order in
   * which the three are called does not change the result.
   */
  @InjectedFieldSignature("com.jalbenex.feature.spendingssummary.ui.activity.SpendingsSummaryActivity.spendingsSummaryTracker")
  public static void injectSpendingsSummaryTracker(SpendingsSummaryActivity instance,
      SpendingsSummaryTracker spendingsSummaryTracker) {
    instance.spendingsSummaryTracker = spendingsSummaryTracker;
  }

  /**
   * Fills the history navigator field, which is separate from the summary navigator set above.
   */
  @InjectedFieldSignature("com.jalbenex.feature.spendingssummary.ui.activity.SpendingsSummaryActivity.historyNavigator")
  public static void injectHistoryNavigator(SpendingsSummaryActivity instance,
      HistoryNavigator historyNavigator) {
    instance.historyNavigator = historyNavigator;
  }
}
