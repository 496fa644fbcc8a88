/*
 * Dagger factory for HelpNavigator. get() resolves five of its six providers and passes the
 * MemberInfo provider through unresolved, then newInstance calls the constructor.
 */
package com.jalbenex.feature.help;

import com.jalbenex.feature.helpbot.HelpBotNavigator;
import com.jalbenex.feature.helpcenter.api.ui.HelpCenterNavigator;
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator;
import com.jalbenex.feature.insurance.tracking.InsuranceTracker;
import com.jalbenex.feature.member.model.MemberInfo;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpNavigator_Factory implements Factory<HelpNavigator> {
  public Provider<FlippingState> flippingStateProvider;

  // Handed on as a Provider rather than a value, so get() never reads MemberInfo. Any lookup of it
  // happens inside HelpNavigator, whenever and as often as that class calls get().
  public Provider<MemberInfo> memberInfoProvider;

  public Provider<InsuranceTracker> insuranceTrackerProvider;

  public Provider<HelpBotNavigator> helpBotNavigatorProvider;

  public Provider<HumanBankingNavigator> humanBankingNavigatorProvider;

  public Provider<HelpCenterNavigator> helpCenterNavigatorProvider;

  @Override
  public HelpNavigator get() {
    // Each call builds a new HelpNavigator. The five resolved providers must be set first, or this
    // throws NullPointerException. A null memberInfoProvider is passed on as is.
    return newInstance(flippingStateProvider.get(), memberInfoProvider, insuranceTrackerProvider.get(), helpBotNavigatorProvider.get(), humanBankingNavigatorProvider.get(), helpCenterNavigatorProvider.get());
  }

  // Parameter order mirrors the HelpNavigator constructor, which receives the MemberInfo provider
  // itself.
  public static HelpNavigator newInstance(FlippingState flippingState,
      Provider<MemberInfo> memberInfo, InsuranceTracker insuranceTracker,
      HelpBotNavigator helpBotNavigator, HumanBankingNavigator humanBankingNavigator,
      HelpCenterNavigator helpCenterNavigator) {
    return new HelpNavigator(flippingState, memberInfo, insuranceTracker, helpBotNavigator, humanBankingNavigator, helpCenterNavigator);
  }
}
