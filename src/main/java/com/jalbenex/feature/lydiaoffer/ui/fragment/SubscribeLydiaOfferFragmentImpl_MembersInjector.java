/*
 * Fills seven dependency fields of SubscribeLydiaOfferFragmentImpl, covering navigators, trackers,
 * a CVV helper and a flipping state, from one provider each. injectMembers reads every provider
 * once per call, in alphabetical order of field name, and passes each value to a matching static
 * setter that only assigns the field. The @InjectedFieldSignature on each setter records the field
 * it writes. No state other than the provider fields is kept between calls.
 */
package com.jalbenex.feature.lydiaoffer.ui.fragment;

import com.jalbenex.feature.budgetcenter.api.BudgetCenterNavigator;
import com.jalbenex.feature.cvv.CvvHelper;
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker;
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker;
import com.jalbenex.home.api.HomeNavigator;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class SubscribeLydiaOfferFragmentImpl_MembersInjector implements MembersInjector<SubscribeLydiaOfferFragmentImpl> {
  /**
   * Each provider is read afresh on every injectMembers call, so a provider that returns new
   * instances gives each injected fragment its own object.
   */
  public Provider<BudgetCenterNavigator> budgetCenterNavigatorProvider;
  public Provider<CvvHelper> cvvHelperProvider;
  public Provider<FlippingState> flippingStateProvider;
  public Provider<HomeNavigator> homeNavigatorProvider;
  public Provider<LydiaCardOrderTracker> lydiaCardOrderTrackerProvider;
  public Provider<LydiaOfferTracker> lydiaOfferTrackerProvider;
  public Provider<PhysicalLydiaCardNavigator> physicalLydiaCardNavigatorProvider;

  @Override
  public void injectMembers(SubscribeLydiaOfferFragmentImpl instance) {
    injectBudgetCenterNavigator(instance, budgetCenterNavigatorProvider.get());
    injectCvvHelper(instance, cvvHelperProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    injectLydiaCardOrderTracker(instance, lydiaCardOrderTrackerProvider.get());
    injectLydiaOfferTracker(instance, lydiaOfferTrackerProvider.get());
    injectPhysicalLydiaCardNavigator(instance, physicalLydiaCardNavigatorProvider.get());
  }

    @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.fragment.SubscribeLydiaOfferFragmentImpl.budgetCenterNavigator")
    public static void injectBudgetCenterNavigator(SubscribeLydiaOfferFragmentImpl subscribeLydiaOfferFragmentImpl, BudgetCenterNavigator budgetCenterNavigator) {
        subscribeLydiaOfferFragmentImpl.budgetCenterNavigator = budgetCenterNavigator;
    }

    @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.fragment.SubscribeLydiaOfferFragmentImpl.cvvHelper")
    public static void injectCvvHelper(SubscribeLydiaOfferFragmentImpl subscribeLydiaOfferFragmentImpl, CvvHelper cvvHelper) {
        subscribeLydiaOfferFragmentImpl.cvvHelper = cvvHelper;
    }

    @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.fragment.SubscribeLydiaOfferFragmentImpl.flippingState")
    public static void injectFlippingState(SubscribeLydiaOfferFragmentImpl subscribeLydiaOfferFragmentImpl, FlippingState flippingState) {
        subscribeLydiaOfferFragmentImpl.flippingState = flippingState;
    }

    @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.fragment.SubscribeLydiaOfferFragmentImpl.homeNavigator")
    public static void injectHomeNavigator(SubscribeLydiaOfferFragmentImpl subscribeLydiaOfferFragmentImpl, HomeNavigator homeNavigator) {
        subscribeLydiaOfferFragmentImpl.homeNavigator = homeNavigator;
    }

    @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.fragment.SubscribeLydiaOfferFragmentImpl.lydiaCardOrderTracker")
    public static void injectLydiaCardOrderTracker(SubscribeLydiaOfferFragmentImpl subscribeLydiaOfferFragmentImpl, LydiaCardOrderTracker lydiaCardOrderTracker) {
        subscribeLydiaOfferFragmentImpl.lydiaCardOrderTracker = lydiaCardOrderTracker;
    }

    @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.fragment.SubscribeLydiaOfferFragmentImpl.lydiaOfferTracker")
    public static void injectLydiaOfferTracker(SubscribeLydiaOfferFragmentImpl subscribeLydiaOfferFragmentImpl, LydiaOfferTracker lydiaOfferTracker) {
        subscribeLydiaOfferFragmentImpl.lydiaOfferTracker = lydiaOfferTracker;
    }

    @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.fragment.SubscribeLydiaOfferFragmentImpl.physicalLydiaCardNavigator")
    public static void injectPhysicalLydiaCardNavigator(SubscribeLydiaOfferFragmentImpl subscribeLydiaOfferFragmentImpl, PhysicalLydiaCardNavigator physicalLydiaCardNavigator) {
        subscribeLydiaOfferFragmentImpl.physicalLydiaCardNavigator = physicalLydiaCardNavigator;
    }
}
