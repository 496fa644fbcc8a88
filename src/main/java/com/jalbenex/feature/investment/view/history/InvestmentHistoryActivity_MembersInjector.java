/*
 * Fills the history activity's tracker field. injectMembers fetches one tracker from the provider
 * and hands it to the static setter, which writes the field directly.
 */
package com.jalbenex.feature.investment.view.history;

import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class InvestmentHistoryActivity_MembersInjector implements MembersInjector<InvestmentHistoryActivity> {
  // Has no default and no constructor argument, so it must be assigned before injectMembers runs.
  // A null provider makes that call throw a NullPointerException.
  public Provider<InvestTracker> trackerProvider;

  public InvestmentHistoryActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(InvestmentHistoryActivity instance) {
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.history.InvestmentHistoryActivity.tracker")
  public static void injectTracker(InvestmentHistoryActivity instance, InvestTracker tracker) {
    instance.tracker = tracker;
  }
}
