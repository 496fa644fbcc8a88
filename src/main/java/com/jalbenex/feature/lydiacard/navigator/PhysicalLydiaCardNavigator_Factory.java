/*
 * Builds PhysicalLydiaCardNavigator for Dagger by resolving nine dependencies from provider fields
 * and passing them to the navigator's constructor. get() pulls one value from each provider and
 * hands them to newInstance, which only calls the constructor. The factory holds nothing but the
 * providers and caches nothing, so every get() call yields a new navigator.
 */
package com.jalbenex.feature.lydiacard.navigator;

import android.content.Context;

import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker;
import com.jalbenex.feature.lydiaoffer.network.usecase.GetCurrentOfferDetail;
import com.jalbenex.feature.reward.RewardNavigator;
import com.jalbenex.feature.security.api.SecurityNavigator;
import com.jalbenex.home.api.HomeNavigator;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records that the navigator binding is Singleton-scoped. Because this factory
 * constructs a new object on each call, any reuse of a single instance has to happen outside it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PhysicalLydiaCardNavigator_Factory implements Factory<PhysicalLydiaCardNavigator> {
  /**
   * Supplies the Context bound under the application-context qualifier recorded on the class.
   */
  public Provider<Context> contextProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<RewardNavigator> rewardNavigatorProvider;

  public Provider<HomeNavigator> homeNavigatorProvider;

  public Provider<LydiaCardOrderNavigator> lydiaCardOrderNavigatorProvider;

  public Provider<GetCurrentOfferDetail> getCurrentOfferDetailProvider;

  public Provider<LydiaCardOrderTracker> lydiaCardOrderTrackerProvider;

  public Provider<InstantLoanNavigator> instantLoanNavigatorProvider;

  public Provider<SecurityNavigator> securityNavigatorProvider;

  @Override
  public PhysicalLydiaCardNavigator get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. If any
    // field is still null, this throws NullPointerException before a navigator is built.
    return newInstance(contextProvider.get(), flippingStateProvider.get(), rewardNavigatorProvider.get(), homeNavigatorProvider.get(), lydiaCardOrderNavigatorProvider.get(), getCurrentOfferDetailProvider.get(), lydiaCardOrderTrackerProvider.get(), instantLoanNavigatorProvider.get(), securityNavigatorProvider.get());
  }

  public static PhysicalLydiaCardNavigator newInstance(Context context, FlippingState flippingState,
      RewardNavigator rewardNavigator, HomeNavigator homeNavigator,
      LydiaCardOrderNavigator lydiaCardOrderNavigator,
      GetCurrentOfferDetail getCurrentOfferDetail, LydiaCardOrderTracker lydiaCardOrderTracker,
      InstantLoanNavigator instantLoanNavigator, SecurityNavigator securityNavigator) {
    return new PhysicalLydiaCardNavigator(context, flippingState, rewardNavigator, homeNavigator, lydiaCardOrderNavigator, getCurrentOfferDetail, lydiaCardOrderTracker, instantLoanNavigator, securityNavigator);
  }
}
