/*
 * Sets the event tracker and the credit line navigator on a revenue fragment. injectMembers takes
 * one instance from each provider and passes it to the matching static setter, which assigns the
 * fragment's package-visible field.
 */
package com.jalbenex.feature.creditline.revenue;

import com.jalbenex.feature.creditline.CreditLineNavigatorImpl;
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;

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
public final class CreditLineRevenueFragment_MembersInjector implements MembersInjector<CreditLineRevenueFragment> {
  // Both provider fields must be assigned before injectMembers runs, or that call throws
  // NullPointerException.
  public Provider<CreditLineEventTracker> eventTrackerProvider;
  public Provider<CreditLineNavigatorImpl> creditLineNavigatorProvider;

  @Override
  public void injectMembers(CreditLineRevenueFragment instance) {
    // The tracker is set before the navigator; each setter only assigns a field, so neither step
    // depends on the other.
    injectEventTracker(instance, eventTrackerProvider.get());
    injectCreditLineNavigator(instance, creditLineNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.revenue.CreditLineRevenueFragment.eventTracker")
  public static void injectEventTracker(CreditLineRevenueFragment instance,
      CreditLineEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.revenue.CreditLineRevenueFragment.creditLineNavigator")
  public static void injectCreditLineNavigator(CreditLineRevenueFragment instance,
      CreditLineNavigatorImpl creditLineNavigator) {
    instance.creditLineNavigator = creditLineNavigator;
  }
}
