package com.jalbenex.feature.humanbanking.bank.conversation;

import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator;
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Static setters write each field straight onto the reply activity, so these fields cannot be
 * private.
 */
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingConversationReplyActivity_MembersInjector implements MembersInjector<HumanBankingConversationReplyActivity> {
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationReplyActivity.adapter")
    public static void injectAdapter(HumanBankingConversationReplyActivity instance,
            HumanBankingConversationAdapter adapter) {
        instance.adapter = adapter;
    }

    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationReplyActivity.navigator")
    public static void injectNavigator(HumanBankingConversationReplyActivity instance,
            HumanBankingBankInternalNavigator navigator) {
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationReplyActivity.tracker")
    public static void injectTracker(HumanBankingConversationReplyActivity instance,
            HumanBankingBankInternalTracker tracker) {
        instance.tracker = tracker;
    }
}
