/*
 * Sets the credit line navigator on a revenue challenge fragment: injectMembers takes one instance
 * from the provider and passes it to the static setter, which assigns the fragment's
 * package-visible field directly.
 */
package com.jalbenex.feature.creditline.revenue;

import com.jalbenex.feature.creditline.CreditLineNavigatorImpl;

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
public final class CreditLineRevenueChallengeFragment_MembersInjector implements MembersInjector<CreditLineRevenueChallengeFragment> {
  // Needs to be assigned before injectMembers; if it is null, that call throws
  // NullPointerException.
  public Provider<CreditLineNavigatorImpl> creditLineNavigatorProvider;

  @Override
  public void injectMembers(CreditLineRevenueChallengeFragment instance) {
    injectCreditLineNavigator(instance, creditLineNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.revenue.CreditLineRevenueChallengeFragment.creditLineNavigator")
  public static void injectCreditLineNavigator(
      CreditLineRevenueChallengeFragment instance,
      CreditLineNavigatorImpl creditLineNavigator) {
    instance.creditLineNavigator = creditLineNavigator;
  }
}
