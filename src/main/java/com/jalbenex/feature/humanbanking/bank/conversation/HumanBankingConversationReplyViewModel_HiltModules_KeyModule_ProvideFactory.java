/*
 * Supplies the reply view model's key string as a factory. Both get and the static provide call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which throws on null, so
 * a null key never enters the key set.
 */
package com.jalbenex.feature.humanbanking.bank.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HumanBankingConversationReplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(HumanBankingConversationReplyViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The factory has no state, so one shared instance serves every caller; the holder class
     * creates it lazily when first used.
     */
    public static final class InstanceHolder {
        public static final HumanBankingConversationReplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HumanBankingConversationReplyViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
