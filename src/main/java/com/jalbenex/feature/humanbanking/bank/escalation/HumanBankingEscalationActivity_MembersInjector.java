/*
 * Fills the two injected fields of a HumanBankingEscalationActivity. injectMembers takes one value
 * from navigatorProvider and then one from trackerProvider, and passes each to a static setter
 * that writes it straight into the activity. Both providers must be set before injectMembers runs.
 */
package com.jalbenex.feature.humanbanking.bank.escalation;

import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator;
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingEscalationActivity_MembersInjector implements MembersInjector<HumanBankingEscalationActivity> {
  public Provider<HumanBankingBankInternalNavigator> navigatorProvider;
  public Provider<HumanBankingBankInternalTracker> trackerProvider;

  @Override
  public void injectMembers(HumanBankingEscalationActivity instance) {
    // If the navigator provider throws, the tracker field is left unset.
    injectHumanBankingBankInternalNavigator(instance, navigatorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The annotation records the field's full name; the setter can be called on its own and stores
   * any value, null included.
   */
  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.escalation.HumanBankingEscalationActivity.humanBankingBankInternalNavigator")
  public static void injectHumanBankingBankInternalNavigator(HumanBankingEscalationActivity instance,
      HumanBankingBankInternalNavigator navigator) {
    instance.humanBankingBankInternalNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.escalation.HumanBankingEscalationActivity.tracker")
  public static void injectTracker(HumanBankingEscalationActivity instance,
      HumanBankingBankInternalTracker tracker) {
    instance.tracker = tracker;
  }
}
