/*
 * Fills the three injected fields of HumanBankingConversationReplyActivity. injectMembers takes
 * one object from each provider, in the order adapter, navigator, tracker, and passes each to a
 * static setter that writes one field. All three public providers must be set beforehand, or
 * injectMembers throws NullPointerException partway through, with only the earlier fields
 * assigned.
 */
package com.jalbenex.feature.humanbanking.bank.conversation;

import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator;
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingConversationReplyActivity_MembersInjector implements MembersInjector<HumanBankingConversationReplyActivity> {
  /**
   * Each provider is asked once per injectMembers call; sharing between calls depends on its
   * binding.
   */
  public Provider<HumanBankingConversationAdapter> adapterProvider;
  public Provider<HumanBankingBankInternalNavigator> navigatorProvider;
  public Provider<HumanBankingBankInternalTracker> trackerProvider;

  @Override
  public void injectMembers(HumanBankingConversationReplyActivity instance) {
    // Order matters only on failure: a throwing provider leaves the later fields unassigned.
    injectAdapter(instance, adapterProvider.get());
    injectHumanBankingBankInternalNavigator(instance, navigatorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

    /**
     * Static setters assign their argument unchanged, null included, so a single field can be set
     * without the providers.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationReplyActivity.adapter")
    public static void injectAdapter(HumanBankingConversationReplyActivity instance,
            HumanBankingConversationAdapter adapter) {
        instance.adapter = adapter;
    }

    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationReplyActivity.humanBankingBankInternalNavigator")
    public static void injectHumanBankingBankInternalNavigator(HumanBankingConversationReplyActivity instance,
            HumanBankingBankInternalNavigator navigator) {
        instance.humanBankingBankInternalNavigator = navigator;
    }

    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationReplyActivity.tracker")
    public static void injectTracker(HumanBankingConversationReplyActivity instance,
            HumanBankingBankInternalTracker tracker) {
        instance.tracker = tracker;
    }
}
