/*
 * Writes the three injected fields of HumanBankingMessagesFragment. Each static method assigns one
 * field, tracker, bankInternalNavigator or flippingState, directly on the instance, with no checks
 * and no order required between them.
 */
package com.jalbenex.feature.humanbanking.bank.messages;

import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator;
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HumanBankingMessagesFragment_MembersInjector implements MembersInjector<HumanBankingMessagesFragment> {
  @Override
  public void injectMembers(HumanBankingMessagesFragment instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * The annotation string ties this method to the fragment's tracker field, and the direct write
   * needs that field to be reachable from this package.
   */
  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.messages.HumanBankingMessagesFragment.tracker")
  public static void injectTracker(HumanBankingMessagesFragment instance,
      HumanBankingBankInternalTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * The parameter is named navigator, but the field it fills is bankInternalNavigator, as the
   * annotation string records.
   */
  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.messages.HumanBankingMessagesFragment.bankInternalNavigator")
  public static void injectBankInternalNavigator(HumanBankingMessagesFragment instance,
      HumanBankingBankInternalNavigator navigator) {
    instance.bankInternalNavigator = navigator;
  }

  /**
   * FlippingState is also a constructor dependency of HumanBankingMessageViewModel. Whether
   * fragment and view model share one instance depends on how FlippingState is scoped.
   */
  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.messages.HumanBankingMessagesFragment.flippingState")
  public static void injectFlippingState(HumanBankingMessagesFragment instance,
      FlippingState flippingState) {
    instance.flippingState = flippingState;
  }
}
