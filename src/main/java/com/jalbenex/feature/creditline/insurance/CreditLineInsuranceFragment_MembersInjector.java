/*
 * Fills the creditLineEventTracker field of CreditLineInsuranceFragment: injectMembers takes a
 * tracker from the provider and passes it to the static setter, which writes the field.
 */
package com.jalbenex.feature.creditline.insurance;

import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class CreditLineInsuranceFragment_MembersInjector implements MembersInjector<CreditLineInsuranceFragment> {
  public Provider<CreditLineEventTracker> eventTrackerProvider;

  @Override
  public void injectMembers(CreditLineInsuranceFragment instance) {
    injectCreditLineEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the annotation names the field
   * it writes.
   */
  @InjectedFieldSignature("com.jalbenex.feature.creditline.insurance.CreditLineInsuranceFragment.creditLineEventTracker")
  public static void injectCreditLineEventTracker(CreditLineInsuranceFragment instance,
      CreditLineEventTracker eventTracker) {
    instance.creditLineEventTracker = eventTracker;
  }
}
