/*
 * Backs a conversation reply screen: it replies to an existing conversation or, when asked, first
 * creates a conversation under the current member's name and then posts the reply into it. Each
 * use case runs in a coroutine and reports through callbacks that push Result or Optional values
 * into private MutableLiveData, which the screen observes through read-only views. Loading,
 * message sending, messages and pagination come from the delegated conversation view model.
 * Attachment downloads are handled here and feed attachmentFile(). A new conversation's id is
 * published before its first reply is sent.
 */
package com.jalbenex.feature.humanbanking.bank.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.NativeHelper
import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversation
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationAttachment
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationAttachmentImpl
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessage
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingPaginationState
import com.jalbenex.feature.humanbanking.bank.usecase.CreateConversation
import com.jalbenex.feature.humanbanking.bank.usecase.DeleteContentCardUseCase
import com.jalbenex.feature.humanbanking.bank.usecase.HumanBankingDownloadAttachment
import com.jalbenex.feature.humanbanking.bank.usecase.ReplyToConversation
import com.jalbenex.feature.member.usecase.GetMemberCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class HumanBankingConversationReplyViewModel @Inject constructor(
    private val replyToConversation: ReplyToConversation,
    private val createConversation: CreateConversation,
    private val downloadAttachment: HumanBankingDownloadAttachment,
    private val deleteContentCard: DeleteContentCardUseCase,
    private val getMember: GetMemberCoroutine,
    private val conversationViewModel: HumanBankingConversationViewModelImpl,
) : BaseViewModel(), HumanBankingConversationViewModel by conversationViewModel {
    /**
     * Every reply attempt, from either path, ends here as a success carrying the sent message or a
     * failure carrying the error.
     */
    private val replyResult = MutableLiveData<Result<HumanBankingConversationMessage>>()
    /**
     * In the shown code only creation failures are written here; a successful creation is reported
     * through conversationIdSource instead.
     */
    private val conversationResult = MutableLiveData<Result<HumanBankingConversation>>()

    val replyResults = replyResult.asLiveData()
    val conversationResults = conversationResult.asLiveData()

    private var conversationIdSource: MutableLiveData<String> = MutableLiveData<String>()
    val conversationIdResults = conversationIdSource.asLiveData()

    /**
     * Holds whatever Optional the download use case hands back; attachmentFile() exposes this
     * stream instead of the delegate's.
     */
    private val attachmentFileResult = MutableLiveData<Optional<File>>()
    val attachmentFileResults = attachmentFileResult.asLiveData()

    /**
     * Called directly for an existing conversation, and again after creation with the new
     * conversation's id.
     */
    fun replyToConversation(
        conversationId: String,
        reply: String,
        subject: String,
        attachments: List<HumanBankingConversationAttachmentImpl>,
    ) {
        viewModelScope.launch {
            // The callbacks use postValue, so results reach observers even if the use case invokes
            // them off the main thread.
            replyToConversation.execute(
                ReplyToConversation.Params(conversationId, reply, subject, attachments),
                onSuccess = { result ->
                    replyResult.postValue(Result.success(result))
                },
                onError = { error ->
                    replyResult.postValue(Result.failure(error))
                },
            )
        }
    }

    fun submitReply(
        conversationId: String,
        reply: String,
        subject: String,
        branding: String?,
        attachments: List<HumanBankingConversationAttachmentImpl>,
        bodyCreation: String,
        createNewConversation: Boolean,
    ) {
        // Creation needs both conditions. For example, createNewConversation true with branding
        // null falls through to replying to conversationId.
        if (createNewConversation && branding != null) {
            createConversation(bodyCreation, subject, branding, attachments, reply)
        } else {
            replyToConversation(conversationId, reply, subject, attachments)
        }
    }

    fun createConversation(
        bodyCreation: String,
        subject: String,
        branding: String,
        attachments: List<HumanBankingConversationAttachmentImpl>,
        reply: String,
    ) {
        viewModelScope.launch {
            // No onError is passed here, so a failed member lookup writes nothing to
            // conversationResult or replyResult.
            getMember.execute(
                Unit,
                onSuccess = { member ->
                    if (member != null) {
                        // Creation runs only when a member was returned; otherwise this callback
                        // does nothing. The first
                        // parameter is the member's first and last names joined by a NativeHelper
                        // string.
                        createConversation.execute(
                            CreateConversation.Params(
                                "${member.firstName}${NativeHelper.getString(13638)}${member.lastName}",
                                bodyCreation,
                                subject,
                                branding,
                            ),
                            onSuccess = { conversation ->
                                conversationIdSource.setValue(conversation.id)
                                // The first reply is posted to the new conversation after a one second delay.
                                postOnMainDelayed(1000L) {
                                    // This is the class's own replyToConversation, which launches
                                    // a fresh coroutine, so the first reply's outcome arrives in
                                    // replyResult like any direct reply.
                                    replyToConversation(
                                        conversation.id,
                                        reply,
                                        subject,
                                        attachments,
                                    )
                                }
                            },
                            onError = { error ->
                                conversationResult.setValue(Result.failure(error))
                            },
                        )
                    }
                },
                scope = viewModelScope,
            )
        }
    }

    /**
     * This override and the others below forward to the delegate, which class delegation would
     * already do; only sendAttachment and attachmentFile behave differently.
     */
    override fun isSending(): LiveData<Boolean> {
        return conversationViewModel.isSending()
    }

    override fun isLoading(): LiveData<Boolean> = conversationViewModel.isLoading()

    override fun loadConversation(conversationId: String) {
        conversationViewModel.loadConversation(conversationId)
    }

    override fun sendMessage(conversationMessage: HumanBankingConversationMessage) {
        conversationViewModel.sendMessage(conversationMessage)
    }

    override fun sendAttachment(attachment: HumanBankingConversationAttachment) {
        // The download runs in a scope created for this call on the IO dispatcher rather than in
        // viewModelScope. It needs postValue because the callback finishes off the main thread.
        // Only onSuccess is supplied, so a failed download posts nothing.
        CoroutineScope(Dispatchers.IO).launch {
            downloadAttachment.execute(
                HumanBankingDownloadAttachment.Params(attachment.url, attachment.filename),
                onSuccess = { file: Optional<File> ->
                    attachmentFileResult.postValue(file)
                },
            )
        }
    }

    override fun paginationState(): LiveData<HumanBankingPaginationState> {
        return conversationViewModel.paginationState()
    }

    override fun messages(): LiveData<List<HumanBankingConversationMessage>> {
        return conversationViewModel.messages()
    }

    /**
     * Returns this class's download stream rather than the delegate's, so observers see the files
     * fetched by sendAttachment.
     */
    override fun attachmentFile(): LiveData<Optional<File>> {
        return attachmentFileResults
    }

    fun deleteContentCard(cardId: String) {
        viewModelScope.launch {
            // The value returned by executeLive is neither kept nor observed here, so callers get
            // no result for the deletion.
            deleteContentCard.executeLive(DeleteContentCardUseCase.Params(cardId))
        }
    }
}
