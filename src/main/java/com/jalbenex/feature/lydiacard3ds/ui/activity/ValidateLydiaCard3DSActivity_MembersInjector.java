/*
 * Fills the two injected fields of ValidateLydiaCard3DSActivity. injectMembers takes one value
 * from each provider and writes them through the static helpers, the payment-source use case first
 * and the tracker second. Both providers must be assigned before it runs. The static helpers
 * assign a single field directly, without going through a provider.
 */
package com.jalbenex.feature.lydiacard3ds.ui.activity;

import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource;
import com.jalbenex.feature.lydiacard3ds.api.tracking.ThreeDSTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class ValidateLydiaCard3DSActivity_MembersInjector implements MembersInjector<ValidateLydiaCard3DSActivity> {
  public Provider<SetPaymentSource> setPaymentSourceProvider;
  public Provider<ThreeDSTracker> trackerProvider;

  @Override
  public void injectMembers(ValidateLydiaCard3DSActivity instance) {
    // Each call asks the providers anew, so whether instances are shared depends on how those
    // providers are scoped.
    injectSetPaymentSource(instance, setPaymentSourceProvider.get());
    injectThreeDSTracker(instance, trackerProvider.get());
  }

   public ValidateLydiaCard3DSActivity_MembersInjector() {
   }

   @InjectedFieldSignature("com.jalbenex.feature.lydiacard3ds.ui.activity.ValidateLydiaCard3DSActivity.setPaymentSource")
   public static void injectSetPaymentSource(ValidateLydiaCard3DSActivity instance, SetPaymentSource setPaymentSource) {
      instance.setPaymentSource = setPaymentSource;
   }

   @InjectedFieldSignature("com.jalbenex.feature.lydiacard3ds.ui.activity.ValidateLydiaCard3DSActivity.threeDSTracker")
   public static void injectThreeDSTracker(ValidateLydiaCard3DSActivity instance, ThreeDSTracker tracker) {
      instance.threeDSTracker = tracker;
   }
}
