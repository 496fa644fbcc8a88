/*
 * Writes two dependencies into a KycRejectionActivity: injectMembers resolves a FlippingState and
 * a KycRejectedTracker from the provider fields and assigns each through a static helper that sets
 * one field; the helpers can also be called alone, without providers.
 */
package com.jalbenex.feature.kycrejection.view;

import com.jalbenex.feature.kycrejection.tracking.KycRejectedTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycRejectionActivity_MembersInjector implements MembersInjector<KycRejectionActivity> {
  // Both providers must be assigned before injectMembers runs.
  public Provider<FlippingState> flippingStateProvider;
  public Provider<KycRejectedTracker> trackerProvider;

  @Override
  public void injectMembers(KycRejectionActivity instance) {
    // flippingState is written before tracker; if the tracker provider throws, flippingState is
    // already set and tracker stays untouched.
    injectFlippingState(instance, flippingStateProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycrejection.view.KycRejectionActivity.flippingState")
  public static void injectFlippingState(KycRejectionActivity instance, FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycrejection.view.KycRejectionActivity.tracker")
  public static void injectTracker(KycRejectionActivity instance,
      KycRejectedTracker tracker) {
    instance.tracker = tracker;
  }
}
