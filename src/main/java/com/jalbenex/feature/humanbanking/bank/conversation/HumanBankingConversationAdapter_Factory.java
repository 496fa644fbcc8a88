/*
 * Builds HumanBankingConversationAdapter instances; get and the static newInstance both end in the
 * same constructor call, so a caller holding its own member provider can build an adapter without
 * a factory instance.
 */
package com.jalbenex.feature.humanbanking.bank.conversation;

import com.jalbenex.core.models.Member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingConversationAdapter_Factory implements Factory<HumanBankingConversationAdapter> {
    /**
     * Must be set before get is called; get never calls this provider, so looking up the member is
     * left to the adapter.
     */
    public Provider<Member> memberProvider;

    @Override
    public HumanBankingConversationAdapter get() {
        // The adapter receives the provider itself, not a resolved member.
        return newInstance(memberProvider);
    }

    /**
     * Creates a new adapter on every call; nothing is cached here.
     */
    public static HumanBankingConversationAdapter newInstance(Provider<Member> memberProvider) {
        return new HumanBankingConversationAdapter(memberProvider);
    }
}
