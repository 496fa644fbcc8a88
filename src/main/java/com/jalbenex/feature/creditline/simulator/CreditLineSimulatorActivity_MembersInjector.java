/*
 * Sets the activity's creditLineEventTracker field: injectMembers takes one CreditLineEventTracker
 * from trackerProvider and passes it to the static setter, which can also be called directly.
 */
package com.jalbenex.feature.creditline.simulator;

import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class CreditLineSimulatorActivity_MembersInjector implements MembersInjector<CreditLineSimulatorActivity> {
  /**
   * Must be assigned before injectMembers, because the get call fails on a null provider.
   */
  public Provider<CreditLineEventTracker> trackerProvider;

  @Override
  public void injectMembers(CreditLineSimulatorActivity instance) {
    injectCreditLineEventTracker(instance, trackerProvider.get());
  }


  @InjectedFieldSignature("com.jalbenex.feature.creditline.simulator.CreditLineSimulatorActivity.creditLineEventTracker")
  public static void injectCreditLineEventTracker(CreditLineSimulatorActivity instance,
      CreditLineEventTracker tracker) {
    // Each call replaces any tracker already held, and the field cannot be private for this write
    // to compile.
    instance.creditLineEventTracker = tracker;
  }
}
