/*
 * Sets the injected fields of HumanBankingLiveChatActivity. Each static method writes one field,
 * bubbleService or tracker, directly on the given instance.
 */
package com.jalbenex.feature.humanbanking.bank.livechat.activities;

import com.jalbenex.feature.humanbanking.bank.livechat.util.HumanBankingLiveChatBubbleService;
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HumanBankingLiveChatActivity_MembersInjector implements MembersInjector<HumanBankingLiveChatActivity> {
  @Override
  public void injectMembers(HumanBankingLiveChatActivity instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * The annotation records which activity field this method writes. The assignment is direct, so
   * that field must be reachable from this package.
   */
  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.livechat.activities.HumanBankingLiveChatActivity.bubbleService")
  public static void injectBubbleService(HumanBankingLiveChatActivity instance,
      HumanBankingLiveChatBubbleService bubbleService) {
    instance.bubbleService = bubbleService;
  }

  /**
   * Plain assignment: whatever tracker is passed, null included, is stored as is.
   */
  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.livechat.activities.HumanBankingLiveChatActivity.tracker")
  public static void injectTracker(HumanBankingLiveChatActivity instance,
      HumanBankingBankInternalTracker tracker) {
    instance.tracker = tracker;
  }
}
