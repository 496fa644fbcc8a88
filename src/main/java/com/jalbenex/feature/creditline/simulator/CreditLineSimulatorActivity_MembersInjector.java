package com.jalbenex.feature.creditline.simulator;

import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreditLineSimulatorActivity_MembersInjector implements MembersInjector<CreditLineSimulatorActivity> {

  /**
   * Assigns the field directly, so creditLineEventTracker must stay non-private and writable from
   * this package.
   */
  @InjectedFieldSignature("com.jalbenex.feature.creditline.simulator.CreditLineSimulatorActivity.creditLineEventTracker")
  public static void injectTracker(CreditLineSimulatorActivity instance,
      CreditLineEventTracker tracker) {
    instance.creditLineEventTracker = tracker;
  }
}
