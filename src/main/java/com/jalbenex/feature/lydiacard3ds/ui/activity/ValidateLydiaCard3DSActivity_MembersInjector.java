package com.jalbenex.feature.lydiacard3ds.ui.activity;

import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource;
import com.jalbenex.feature.lydiacard3ds.api.tracking.ThreeDSTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes straight to the activity fields, so setPaymentSource and tracker must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class ValidateLydiaCard3DSActivity_MembersInjector implements MembersInjector<ValidateLydiaCard3DSActivity> {
   public ValidateLydiaCard3DSActivity_MembersInjector() {
   }

   @InjectedFieldSignature("com.jalbenex.feature.lydiacard3ds.ui.activity.ValidateLydiaCard3DSActivity.setPaymentSource")
   public static void injectSetPaymentSource(ValidateLydiaCard3DSActivity instance, SetPaymentSource setPaymentSource) {
      // Overwrites any value already in the field. No null check is made.
      instance.setPaymentSource = setPaymentSource;
   }

   @InjectedFieldSignature("com.jalbenex.feature.lydiacard3ds.ui.activity.ValidateLydiaCard3DSActivity.tracker")
   public static void injectTracker(ValidateLydiaCard3DSActivity instance, ThreeDSTracker tracker) {
      // Same rule as above: a plain field write, with the last call winning.
      instance.tracker = tracker;
   }
}
