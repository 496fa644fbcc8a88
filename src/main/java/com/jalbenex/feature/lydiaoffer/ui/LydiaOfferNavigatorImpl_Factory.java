/*
 * Supplies LydiaOfferNavigatorImpl by gathering fourteen dependencies and passing them to its
 * constructor: insurance, profile, card and card-widget navigators, member, card and main-account
 * lookups, offer-detail and subscription use cases, two trackers, feature flipping state and a
 * feature synchronizer. The Singleton scope metadata marks the navigator for one instance per
 * component, while get() on its own builds a fresh one on each call.
 */
package com.jalbenex.feature.lydiaoffer.ui;

import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.insurance.ui.InsuranceNavigator;
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator;
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker;
import com.jalbenex.feature.lydiacardwidget.LydiaCardWidgetNavigator;
import com.jalbenex.feature.lydiaoffer.domain.usecase.SubscribeToALydiaOffer;
import com.jalbenex.feature.lydiaoffer.network.usecase.GetCurrentOfferDetail;
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker;
import com.jalbenex.feature.lydiaoffer.tracking.MembershipTracker;
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle;
import com.jalbenex.feature.profile.ProfileNavigator;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferNavigatorImpl_Factory implements Factory<LydiaOfferNavigatorImpl> {
  /**
   * Each provider field below feeds exactly one constructor argument, and get() reads them in the
   * same order in which the constructor declares its parameters.
   */
  public Provider<InsuranceNavigator> insuranceNavigatorProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<GetOptionalMemberInfoSingle> getOptionalMemberInfoSingleProvider;

  public Provider<GetLydiaCards> getLydiaCardsProvider;

  public Provider<PhysicalLydiaCardNavigator> physicalLydiaCardNavigatorProvider;

  public Provider<LydiaOfferTracker> lydiaOfferTrackerProvider;

  public Provider<LydiaCardOrderTracker> lydiaCardOrderTrackerProvider;

  public Provider<ProfileNavigator> profileNavigatorProvider;

  /**
   * Yields GetCurrentOfferDetail, the type that GetCurrentOfferDetail_Factory builds from an
   * ObserveCurrentOfferDetail.
   */
  public Provider<GetCurrentOfferDetail> getCurrentOfferDetailProvider;

  public Provider<LydiaCardWidgetNavigator> lydiaCardWidgetNavigatorProvider;

  /**
   * Together with lydiaOfferTrackerProvider, this gives the navigator both trackers; each tracker
   * carries Singleton scope metadata in its own factory.
   */
  public Provider<MembershipTracker> membershipTrackerProvider;

  public Provider<SubscribeToALydiaOffer> subscribeToALydiaOfferProvider;

  public Provider<GetMainAccount> getMainAccountProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  /**
   * Java evaluates arguments from left to right, so the fourteen providers are resolved in the
   * listed order, starting with insuranceNavigatorProvider. If any of them throws, no navigator is
   * built and the providers after it are not called.
   */
  @Override
  public LydiaOfferNavigatorImpl get() {
    return newInstance(insuranceNavigatorProvider.get(), flippingStateProvider.get(), getOptionalMemberInfoSingleProvider.get(), getLydiaCardsProvider.get(), physicalLydiaCardNavigatorProvider.get(), lydiaOfferTrackerProvider.get(), lydiaCardOrderTrackerProvider.get(), profileNavigatorProvider.get(), getCurrentOfferDetailProvider.get(), lydiaCardWidgetNavigatorProvider.get(), membershipTrackerProvider.get(), subscribeToALydiaOfferProvider.get(), getMainAccountProvider.get(), featureSynchronizerProvider.get());
  }

  /**
   * Builds the navigator from values the caller already holds, without using the providers. get()
   * delegates here, so construction is written in one place.
   */
  public static LydiaOfferNavigatorImpl newInstance(InsuranceNavigator insuranceNavigator,
      FlippingState flippingState, GetOptionalMemberInfoSingle getOptionalMemberInfoSingle,
      GetLydiaCards getLydiaCards, PhysicalLydiaCardNavigator physicalLydiaCardNavigator,
      LydiaOfferTracker lydiaOfferTracker, LydiaCardOrderTracker lydiaCardOrderTracker,
      ProfileNavigator profileNavigator, GetCurrentOfferDetail getCurrentOfferDetail,
      LydiaCardWidgetNavigator lydiaCardWidgetNavigator, MembershipTracker membershipTracker,
      SubscribeToALydiaOffer subscribeToALydiaOffer, GetMainAccount getMainAccount,
      FeatureSynchronizer featureSynchronizer) {
    return new LydiaOfferNavigatorImpl(insuranceNavigator, flippingState, getOptionalMemberInfoSingle, getLydiaCards, physicalLydiaCardNavigator, lydiaOfferTracker, lydiaCardOrderTracker, profileNavigator, getCurrentOfferDetail, lydiaCardWidgetNavigator, membershipTracker, subscribeToALydiaOffer, getMainAccount, featureSynchronizer);
  }
}
