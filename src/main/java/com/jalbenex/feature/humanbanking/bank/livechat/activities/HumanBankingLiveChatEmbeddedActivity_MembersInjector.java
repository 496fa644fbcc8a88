/*
 * Sets the injected fields of HumanBankingLiveChatEmbeddedActivity. Each static method writes one
 * field, bubbleService or tracker, straight onto the given instance.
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
public final class HumanBankingLiveChatEmbeddedActivity_MembersInjector implements MembersInjector<HumanBankingLiveChatEmbeddedActivity> {
  @Override
  public void injectMembers(HumanBankingLiveChatEmbeddedActivity instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * The annotation names the activity field this method writes. Because the assignment is direct,
   * that field must be reachable from this package.
   */
  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.livechat.activities.HumanBankingLiveChatEmbeddedActivity.bubbleService")
  public static void injectBubbleService(HumanBankingLiveChatEmbeddedActivity instance,
      HumanBankingLiveChatBubbleService bubbleService) {
    instance.bubbleService = bubbleService;
  }

  /**
   * Plain assignment: the tracker passed in, null included, replaces whatever the field held.
   */
  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.livechat.activities.HumanBankingLiveChatEmbeddedActivity.tracker")
  public static void injectTracker(HumanBankingLiveChatEmbeddedActivity instance,
      HumanBankingBankInternalTracker tracker) {
    instance.tracker = tracker;
  }
}
