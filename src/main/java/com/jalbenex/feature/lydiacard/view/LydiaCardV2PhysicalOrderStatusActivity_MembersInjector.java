/*
 * Sets the two injectable fields of LydiaCardV2PhysicalOrderStatusActivity, a KycNavigator and a
 * LydiaCardTracker, by resolving each stored provider once per injectMembers call and assigning
 * the result through a static per-field setter.
 */
package com.jalbenex.feature.lydiacard.view;

import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LydiaCardV2PhysicalOrderStatusActivity_MembersInjector implements MembersInjector<LydiaCardV2PhysicalOrderStatusActivity> {
  private final Provider<KycNavigator> kycNavigator;

  /**
   * Typed as LydiaCardTracker; the concrete class supplied is decided by the binding, not here.
   */
  private final Provider<LydiaCardTracker> lcardTracker;

  public LydiaCardV2PhysicalOrderStatusActivity_MembersInjector(
      Provider<KycNavigator> kycNavigator, Provider<LydiaCardTracker> lcardTracker) {
    this.kycNavigator = kycNavigator;
    this.lcardTracker = lcardTracker;
  }

  @Override
  public void injectMembers(LydiaCardV2PhysicalOrderStatusActivity instance) {
    injectKycNavigator(instance, kycNavigator.get());
    injectLcardTracker(instance, lcardTracker.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.LydiaCardV2PhysicalOrderStatusActivity.kycNavigator")
  public static void injectKycNavigator(LydiaCardV2PhysicalOrderStatusActivity instance,
      KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.LydiaCardV2PhysicalOrderStatusActivity.lcardTracker")
  public static void injectLcardTracker(LydiaCardV2PhysicalOrderStatusActivity instance,
      LydiaCardTracker lcardTracker) {
    instance.lcardTracker = lcardTracker;
  }
}
