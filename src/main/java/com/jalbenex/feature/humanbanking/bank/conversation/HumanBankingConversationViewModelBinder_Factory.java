/*
 * Builds HumanBankingConversationViewModelBinder instances by taking one view model from the
 * provider and passing it to the binder's constructor; every get call makes a new binder.
 */
package com.jalbenex.feature.humanbanking.bank.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingConversationViewModelBinder_Factory implements Factory<HumanBankingConversationViewModelBinder> {
    /**
     * Public and must be set before get, or get throws NullPointerException.
     */
    public Provider<HumanBankingConversationViewModel> modelProvider;

    @Override
    public HumanBankingConversationViewModelBinder get() {
        return newInstance(modelProvider.get());
    }

    public static HumanBankingConversationViewModelBinder newInstance(
            HumanBankingConversationViewModel model) {
        return new HumanBankingConversationViewModelBinder(model);
    }
}
