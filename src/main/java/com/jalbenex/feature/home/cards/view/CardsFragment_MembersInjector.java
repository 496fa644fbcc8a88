/*
 * Dagger members injector for CardsFragment. injectMembers pulls a KycNavigator and then a
 * CheckLimits from their providers and writes each into the fragment through the static setters,
 * in that order.
 */
package com.jalbenex.feature.home.cards.view;

import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.limit.domain.usecase.CheckLimits;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class CardsFragment_MembersInjector implements MembersInjector<CardsFragment> {
  /**
   * Both providers must be assigned before injectMembers. If checkLimitsProvider is null,
   * kycNavigator is already written when the NullPointerException is thrown.
   */
  public Provider<KycNavigator> kycNavigatorProvider;
  public Provider<CheckLimits> checkLimitsProvider;

  @Override
  public void injectMembers(CardsFragment instance) {
    injectKycNavigator(instance, kycNavigatorProvider.get());
    injectCheckLimits(instance, checkLimitsProvider.get());
  }

    /**
     * Static setters let other generated code assign one field without a provider; each annotation
     * names the field it targets.
     */
    @InjectedFieldSignature("com.jalbenex.feature.home.cards.view.CardsFragment.kycNavigator")
    public static void injectKycNavigator(CardsFragment instance, KycNavigator kycNavigator) {
        instance.kycNavigator = kycNavigator;
    }

    @InjectedFieldSignature("com.jalbenex.feature.home.cards.view.CardsFragment.checkLimits")
    public static void injectCheckLimits(CardsFragment instance, CheckLimits checkLimits) {
        instance.checkLimits = checkLimits;
    }
}
