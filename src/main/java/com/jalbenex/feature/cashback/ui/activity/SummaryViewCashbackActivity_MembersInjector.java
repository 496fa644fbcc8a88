/*
 * Injects three dependencies into SummaryViewCashbackActivity. injectMembers takes one value from
 * each provider and passes it to a static setter that assigns the matching field. The writes are
 * independent, so their order only decides which provider is asked first. If one provider fails,
 * the fields after it stay unset.
 */
package com.jalbenex.feature.cashback.ui.activity;

import com.jalbenex.feature.cashback.domain.usecase.BuyCashbackCard;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SummaryViewCashbackActivity_MembersInjector implements MembersInjector<SummaryViewCashbackActivity> {
  /**
   * All three providers must be assigned before injectMembers, which calls get() on each without a
   * null check.
   */
  public Provider<BuyCashbackCard> cardProvider;

  public Provider<FlippingState> stateProvider;

  public Provider<KycNavigator> kycNavigatorProvider;

  @Override
  public void injectMembers(SummaryViewCashbackActivity instance) {
    // Whether each get() returns a new or a shared object depends on the binding's scope in the
    // component, not on this class.
    injectBuyCashbackCard(instance, cardProvider.get());
    injectFlippingState(instance, stateProvider.get());
    injectKycNavigator(instance, kycNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.cashback.ui.activity.SummaryViewCashbackActivity.buyCashbackCard")
  public static void injectBuyCashbackCard(SummaryViewCashbackActivity activity, BuyCashbackCard card) {
    // Assigns the field directly, so the field must stay non-private and keep the name recorded in
    // the annotation.
    activity.buyCashbackCard = card;
  }

  @InjectedFieldSignature("com.jalbenex.feature.cashback.ui.activity.SummaryViewCashbackActivity.flippingState")
  public static void injectFlippingState(SummaryViewCashbackActivity activity, FlippingState state) {
    activity.flippingState = state;
  }

  @InjectedFieldSignature("com.jalbenex.feature.cashback.ui.activity.SummaryViewCashbackActivity.kycNavigator")
  public static void injectKycNavigator(SummaryViewCashbackActivity activity, KycNavigator navigator) {
    activity.kycNavigator = navigator;
  }
}
