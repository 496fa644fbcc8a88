/*
 * Writes the ten injected fields of a HelpBotReplyActivity, one static method per field. The
 * fields are a network-qualified Gson, two event trackers, four navigators, a subscription
 * manager, and providers for Member and MemberInfo. Every method is a plain assignment with no
 * checks and no reads of other fields, so they can run in any order.
 */
package com.jalbenex.feature.helpbot.view;

import com.google.gson.Gson;
import com.jalbenex.core.models.Member;
import com.jalbenex.core.network.annotations.NetworkGson;
import com.jalbenex.feature.helpbot.HelpBotNavigator;
import com.jalbenex.feature.helpbot.tracking.HelpBotEventTracker;
import com.jalbenex.feature.helpcenter.api.ui.HelpCenterNavigator;
import com.jalbenex.feature.humanbanking.tracking.HumanBankingEventTracker;
import com.jalbenex.feature.iban.navigator.IbanNavigator;
import com.jalbenex.feature.member.model.MemberInfo;
import com.jalbenex.feature.memberinformation.api.ui.MemberInformationNavigator;
import com.jalbenex.feature.premium.SubscriptionPremiumManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpBotReplyActivity_MembersInjector implements MembersInjector<HelpBotReplyActivity> {
  // Always throws, so every field is set only through the static methods below.
  @Override
  public void injectMembers(HelpBotReplyActivity instance) {
    // Fields are injected through the static methods below.
    throw new UnsupportedOperationException();
  }

  // NetworkGson selects the Gson bound under that qualifier, so the activity gets that instance
  // and not an unqualified Gson.
  @NetworkGson
  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotReplyActivity.gson")
  public static void injectGson(HelpBotReplyActivity instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotReplyActivity.helpBotEventTracker")
  public static void injectHelpBotEventTracker(HelpBotReplyActivity instance,
      HelpBotEventTracker helpBotEventTracker) {
    // Stores the help bot tracker that the component supplies, replacing any earlier value.
    instance.helpBotEventTracker = helpBotEventTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotReplyActivity.helpBotNavigator")
  public static void injectHelpBotNavigator(HelpBotReplyActivity instance,
      HelpBotNavigator helpBotNavigator) {
    // The InjectedFieldSignature string must match the field's qualified name for this method to
    // stay linked to it.
    instance.helpBotNavigator = helpBotNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotReplyActivity.helpCenterNavigator")
  public static void injectHelpCenterNavigator(HelpBotReplyActivity instance,
      HelpCenterNavigator helpCenterNavigator) {
    // Stores the help center navigator, which sits alongside the help bot, IBAN and
    // member-information navigators injected here.
    instance.helpCenterNavigator = helpCenterNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotReplyActivity.humanBankingEventTracker")
  public static void injectHumanBankingEventTracker(HelpBotReplyActivity instance,
      HumanBankingEventTracker humanBankingEventTracker) {
    // The same tracker type is also injected into HelpBotInterstitialActivity, and sharing between
    // the two screens depends on its binding.
    instance.humanBankingEventTracker = humanBankingEventTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotReplyActivity.ibanNavigator")
  public static void injectIbanNavigator(HelpBotReplyActivity instance,
      IbanNavigator ibanNavigator) {
    // Stores the IBAN navigator with no null check.
    instance.ibanNavigator = ibanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotReplyActivity.memberProvider")
  public static void injectMemberProvider(HelpBotReplyActivity instance,
      Provider<Member> memberProvider) {
    // Both member fields hold Providers, so each get() on them asks the component again instead of
    // reusing a value captured at injection.
    instance.memberProvider = memberProvider;
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotReplyActivity.memberInfoProvider")
  public static void injectMemberInfoProvider(HelpBotReplyActivity instance,
      Provider<MemberInfo> memberInfoProvider) {
    // MemberInfo is provided separately from Member, so the two may be fetched at different times.
    instance.memberInfoProvider = memberInfoProvider;
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotReplyActivity.memberInformationNavigator")
  public static void injectMemberInformationNavigator(HelpBotReplyActivity instance,
      MemberInformationNavigator memberInformationNavigator) {
    // Stores the member-information navigator handed in by the component.
    instance.memberInformationNavigator = memberInformationNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotReplyActivity.subscriptionPremiumManager")
  public static void injectSubscriptionPremiumManager(HelpBotReplyActivity instance,
      SubscriptionPremiumManager subscriptionPremiumManager) {
    // Stores the subscription manager, which is the last of the ten fields.
    instance.subscriptionPremiumManager = subscriptionPremiumManager;
  }
}
