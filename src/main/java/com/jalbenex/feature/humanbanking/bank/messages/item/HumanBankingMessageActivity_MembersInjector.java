/*
 * Static setters that each assign one dependency to the adapter, flippingState, internalNavigator
 * or tracker field of HumanBankingMessageActivity; the InjectedFieldSignature annotation on each
 * names the field it writes. Each setter writes the field directly, so those fields must stay
 * visible from this package and keep the types used here. No setter checks its arguments, and a
 * null passed in is stored as is.
 */
package com.jalbenex.feature.humanbanking.bank.messages.item;

import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator;
import com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationAdapter;
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HumanBankingMessageActivity_MembersInjector implements MembersInjector<HumanBankingMessageActivity> {
    @Override
    public void injectMembers(HumanBankingMessageActivity humanBankingMessageActivity) {
    }

    /**
     * Overwrites any adapter already set, so a second call replaces the previous instance rather
     * than keeping the first.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.messages.item.HumanBankingMessageActivity.adapter")
    public static void injectAdapter(HumanBankingMessageActivity humanBankingMessageActivity, HumanBankingConversationAdapter humanBankingConversationAdapter) {
        humanBankingMessageActivity.adapter = humanBankingConversationAdapter;
    }

    /**
     * HumanBankingActivity also has a flippingState field of this same FlippingState type, filled
     * by its own injector.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.messages.item.HumanBankingMessageActivity.flippingState")
    public static void injectFlippingState(HumanBankingMessageActivity humanBankingMessageActivity, FlippingState flippingState) {
        humanBankingMessageActivity.flippingState = flippingState;
    }

    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.messages.item.HumanBankingMessageActivity.internalNavigator")
    public static void injectInternalNavigator(HumanBankingMessageActivity humanBankingMessageActivity, HumanBankingBankInternalNavigator humanBankingBankInternalNavigator) {
        humanBankingMessageActivity.internalNavigator = humanBankingBankInternalNavigator;
    }

    /**
     * The tracker field here holds a HumanBankingBankInternalTracker, whereas
     * HumanBankingActivity's field named tracker holds a HumanBankingTracker.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.messages.item.HumanBankingMessageActivity.tracker")
    public static void injectTracker(HumanBankingMessageActivity humanBankingMessageActivity, HumanBankingBankInternalTracker humanBankingBankInternalTracker) {
        humanBankingMessageActivity.tracker = humanBankingBankInternalTracker;
    }
}
