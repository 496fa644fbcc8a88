/*
 * Builds HumanBankingConversationViewModelImpl from four dependencies: a use case that gets a page
 * of conversation messages, the attachment download use case, the flipping state and the feature
 * synchronizer. get resolves each provider once, in constructor order, and hands the results to
 * newInstance, which constructs a new impl on every call.
 */
package com.jalbenex.feature.humanbanking.bank.conversation;

import com.jalbenex.feature.humanbanking.bank.usecase.GetConversationMessagesPage;
import com.jalbenex.feature.humanbanking.bank.usecase.HumanBankingDownloadAttachment;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingConversationViewModelImpl_Factory implements Factory<HumanBankingConversationViewModelImpl> {
    /**
     * All four providers are public and must be assigned before get, or get throws
     * NullPointerException.
     */
    public Provider<GetConversationMessagesPage> pageProvider;

    public Provider<HumanBankingDownloadAttachment> attachmentProvider;

    public Provider<FlippingState> stateProvider;

    public Provider<FeatureSynchronizer> synchronizerProvider;

    @Override
    public HumanBankingConversationViewModelImpl get() {
        // Providers are asked left to right; if one throws, the providers after it are not asked
        // and no impl is built.
        return newInstance(pageProvider.get(), attachmentProvider.get(), stateProvider.get(), synchronizerProvider.get());
    }

    public static HumanBankingConversationViewModelImpl newInstance(
            GetConversationMessagesPage page,
            HumanBankingDownloadAttachment attachment, FlippingState state,
            FeatureSynchronizer synchronizer) {
        return new HumanBankingConversationViewModelImpl(page, attachment, state, synchronizer);
    }
}
