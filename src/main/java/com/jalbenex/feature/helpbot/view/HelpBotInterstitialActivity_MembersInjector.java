/*
 * Sets three fields of a HelpBotInterstitialActivity, each through its own static method: the help
 * bot navigator, the human-banking event tracker and a provider of Member. Each method is a bare
 * assignment, so the order of the calls has no effect.
 */
package com.jalbenex.feature.helpbot.view;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.helpbot.HelpBotNavigator;
import com.jalbenex.feature.humanbanking.tracking.HumanBankingEventTracker;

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
public final class HelpBotInterstitialActivity_MembersInjector implements MembersInjector<HelpBotInterstitialActivity> {
  // Throws on every call, so the three static injectors below are the only working path.
  @Override
  public void injectMembers(HelpBotInterstitialActivity instance) {
    // Fields are injected through the static methods below.
    throw new UnsupportedOperationException();
  }

  // The signature string must match the field's qualified name, or the method is no longer tied to
  // the field it writes.
  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotInterstitialActivity.helpBotNavigator")
  public static void injectHelpBotNavigator(HelpBotInterstitialActivity instance,
      HelpBotNavigator navigator) {
    instance.helpBotNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotInterstitialActivity.humanBankingEventTracker")
  public static void injectHumanBankingEventTracker(HelpBotInterstitialActivity instance,
      HumanBankingEventTracker tracker) {
    // The tracker is stored without checks, and the component's binding decides whether other
    // screens share it.
    instance.humanBankingEventTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotInterstitialActivity.memberProvider")
  public static void injectMemberProvider(HelpBotInterstitialActivity instance,
      Provider<Member> memberProvider) {
    // The activity receives a Provider instead of a Member, so it can obtain the member each time
    // it calls get() rather than only once at injection.
    instance.memberProvider = memberProvider;
  }
}
