/*
 * Sets the five injected fields of the escalation manager fragment. injectMembers takes one value
 * from each Provider and passes it to a static setter, which writes the matching field directly.
 * The setters can also be called one at a time, and each InjectedFieldSignature names the field it
 * writes. Every injectMembers call asks each provider again, so whether the fragment gets a shared
 * object or a new one depends on that provider's binding.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice;

import com.jalbenex.feature.helpbot.HelpBotNavigator;
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator;
import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator;
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingEscalationManagerFragment_MembersInjector implements MembersInjector<HumanBankingEscalationManagerFragment> {
  /**
   * Each provider must be non-null when injectMembers runs, because its get() is called without a
   * check.
   */
  public Provider<FlippingState> flippingStateProvider;
  public Provider<HelpBotNavigator> helpBotNavigatorProvider;
  public Provider<HumanBankingBankInternalNavigator> humanBankingBankInternalNavigatorProvider;
  public Provider<HumanBankingNavigator> humanBankingNavigatorProvider;
  public Provider<HumanBankingBankInternalTracker> trackerProvider;

  @Override
  public void injectMembers(HumanBankingEscalationManagerFragment instance) {
    // Fields are written in this order. If a provider throws, the fields set before it stay
    // assigned and the later ones are left untouched.
    injectFlippingState(instance, flippingStateProvider.get());
    injectHelpBotNavigator(instance, helpBotNavigatorProvider.get());
    injectHumanBankingBankInternalNavigator(instance, humanBankingBankInternalNavigatorProvider.get());
    injectHumanBankingNavigator(instance, humanBankingNavigatorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.customerservice.HumanBankingEscalationManagerFragment.flippingState")
  public static void injectFlippingState(HumanBankingEscalationManagerFragment instance,
      FlippingState flippingState) {
    // A direct field write, so the field cannot be private to the fragment class.
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.customerservice.HumanBankingEscalationManagerFragment.helpBotNavigator")
  public static void injectHelpBotNavigator(HumanBankingEscalationManagerFragment instance,
      HelpBotNavigator helpBotNavigator) {
    instance.helpBotNavigator = helpBotNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.customerservice.HumanBankingEscalationManagerFragment.humanBankingBankInternalNavigator")
  public static void injectHumanBankingBankInternalNavigator(HumanBankingEscalationManagerFragment instance,
      HumanBankingBankInternalNavigator humanBankingBankInternalNavigator) {
    instance.humanBankingBankInternalNavigator = humanBankingBankInternalNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.customerservice.HumanBankingEscalationManagerFragment.humanBankingNavigator")
  public static void injectHumanBankingNavigator(HumanBankingEscalationManagerFragment instance,
      HumanBankingNavigator humanBankingNavigator) {
    instance.humanBankingNavigator = humanBankingNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.customerservice.HumanBankingEscalationManagerFragment.tracker")
  public static void injectTracker(HumanBankingEscalationManagerFragment instance,
      HumanBankingBankInternalTracker tracker) {
    instance.tracker = tracker;
  }
}
