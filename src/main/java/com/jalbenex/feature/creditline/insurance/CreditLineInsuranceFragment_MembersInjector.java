package com.jalbenex.feature.creditline.insurance;

import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes eventTracker straight into the fragment field. That field must stay non-private and keep
 * the name given in the signature annotation.
 */
@DaggerGenerated
@QualifierMetadata
public final class CreditLineInsuranceFragment_MembersInjector implements MembersInjector<CreditLineInsuranceFragment> {
  @InjectedFieldSignature("com.jalbenex.feature.creditline.insurance.CreditLineInsuranceFragment.eventTracker")
  public static void injectEventTracker(CreditLineInsuranceFragment instance,
      CreditLineEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
