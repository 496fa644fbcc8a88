/*
 * Sets the investTracker field of an InvestmentProfileActivity. injectMembers pulls one
 * InvestTracker from investTrackerProvider and hands it to the static setter, which writes the
 * field directly.
 */
package com.jalbenex.feature.investment.view.checkpoint.informations;

import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class InvestmentProfileActivity_MembersInjector implements MembersInjector<InvestmentProfileActivity> {
  /**
   * Must be assigned before injectMembers runs, or the get call throws NullPointerException.
   */
  public Provider<InvestTracker> investTrackerProvider;

  @Override
  public void injectMembers(InvestmentProfileActivity instance) {
    injectInvestTracker(instance, investTrackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.checkpoint.informations.InvestmentProfileActivity.investTracker")
  public static void injectInvestTracker(InvestmentProfileActivity instance, InvestTracker investTracker) {
    instance.investTracker = investTracker;
  }
}
