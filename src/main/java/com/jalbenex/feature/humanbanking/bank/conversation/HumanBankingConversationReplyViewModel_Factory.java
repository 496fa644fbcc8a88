/*
 * Builds the reply view model from six dependencies: use cases for replying, creating a
 * conversation, downloading an attachment and deleting a content card, a member lookup, and a
 * HumanBankingConversationViewModelImpl. get resolves each provider once, in constructor order,
 * and passes the results to newInstance, which calls the constructor, so each get call yields a
 * new view model.
 */
package com.jalbenex.feature.humanbanking.bank.conversation;

import com.jalbenex.feature.humanbanking.bank.usecase.CreateConversation;
import com.jalbenex.feature.humanbanking.bank.usecase.DeleteContentCardUseCase;
import com.jalbenex.feature.humanbanking.bank.usecase.HumanBankingDownloadAttachment;
import com.jalbenex.feature.humanbanking.bank.usecase.ReplyToConversation;
import com.jalbenex.feature.member.usecase.GetMemberCoroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingConversationReplyViewModel_Factory implements Factory<HumanBankingConversationReplyViewModel> {
    /**
     * All six providers are public and must be set before get; an unset one makes get throw
     * NullPointerException before the view model is built.
     */
    public Provider<ReplyToConversation> replyToConversationProvider;

    public Provider<CreateConversation> createConversationProvider;

    public Provider<HumanBankingDownloadAttachment> downloadAttachmentProvider;

    public Provider<DeleteContentCardUseCase> deleteContentCardProvider;

    public Provider<GetMemberCoroutine> getMemberProvider;

    /**
     * Each get call asks this provider for an impl; whether reply view models share one impl
     * depends on how the provider is bound.
     */
    public Provider<HumanBankingConversationViewModelImpl> viewModelImplProvider;

    @Override
    public HumanBankingConversationReplyViewModel get() {
        // Arguments are resolved left to right, so a throwing provider stops the providers after
        // it from being asked.
        return newInstance(replyToConversationProvider.get(), createConversationProvider.get(), downloadAttachmentProvider.get(), deleteContentCardProvider.get(), getMemberProvider.get(), viewModelImplProvider.get());
    }

    public static HumanBankingConversationReplyViewModel newInstance(
            ReplyToConversation replyToConversation,
            CreateConversation createConversation,
            HumanBankingDownloadAttachment downloadAttachment,
            DeleteContentCardUseCase deleteContentCard, GetMemberCoroutine getMember,
            HumanBankingConversationViewModelImpl viewModelImpl) {
        return new HumanBankingConversationReplyViewModel(replyToConversation, createConversation, downloadAttachment, deleteContentCard, getMember, viewModelImpl);
    }
}
