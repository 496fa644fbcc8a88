/*
 * Drives a conversation screen by loading messages page by page, adding messages sent locally,
 * downloading attachments and publishing each result through read-only LiveData. loadConversation
 * reads a next-page token from the current pagination state, marks it Loading and cancels any
 * earlier page job before launching a new one on the IO dispatcher. A successful page is appended
 * to the list, updates whether escalation is offered and the next pagination state, and resets
 * front-notification sync. Errors from the callback and thrown exceptions both go through
 * handleError, which stops pagination and clears the list. Paging and sending share one message
 * list, so the order of its entries depends on the order of calls.
 */
package com.jalbenex.feature.humanbanking.bank.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.featureflipping.humanbanking.QualityEscalationFlipping
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationAttachment
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessage
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessageImpl
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingPaginationState
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingPaginationStateImpl
import com.jalbenex.feature.humanbanking.bank.usecase.GetConversationMessagesPage
import com.jalbenex.feature.humanbanking.bank.usecase.HumanBankingDownloadAttachment
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HumanBankingConversationViewModelImpl @Inject constructor(
    private val getConversationMessagesPage: GetConversationMessagesPage,
    private val downloadAttachment: HumanBankingDownloadAttachment,
    private val flippingState: FlippingState,
    private val featureSynchronizer: FeatureSynchronizer
) : HumanBankingConversationViewModel {

    /**
     * Paging appends each page after the current entries, while sendMessage puts a new message at
     * index 0.
     */
    private val mutableMessages = MutableLiveData<List<HumanBankingConversationMessage>>()
    private val messagesLiveData = mutableMessages.asLiveData()
    override fun messages() = messagesLiveData

    /**
     * Starts as None, and loadConversation runs only when this holds a
     * HumanBankingPaginationStateImpl with hasMorePages and a non-null currentNextPageToken.
     */
    private val mutablePaginationState =
        MutableLiveData<HumanBankingPaginationState>(HumanBankingPaginationStateImpl.None)
    private val paginationStateLiveData = mutablePaginationState.asLiveData()
    override fun paginationState() = paginationStateLiveData

    private val mutableAttachmentFile = MutableLiveData<Optional<File>>()
    private val attachmentFileLiveData = mutableAttachmentFile.asLiveData()
    override fun attachmentFile() = attachmentFileLiveData

    /**
     * True only when the latest page allows escalation and QualityEscalationFlipping is enabled;
     * observers read it through isLoading.
     */
    private val mutableEscalationEnabled = MutableLiveData(false)
    private val escalationEnabledLiveData = mutableEscalationEnabled.asLiveData()
    override fun isLoading(): LiveData<Boolean> = escalationEnabledLiveData

    /**
     * Written only by handleError, where it is true for an HTTP 410 and false for any other error;
     * observers read it through isSending.
     */
    private val mutableConversationExpired = MutableLiveData(false)
    private val conversationExpiredLiveData = mutableConversationExpired.asLiveData()
    override fun isSending(): LiveData<Boolean> = conversationExpiredLiveData

    /**
     * Holds the running page request so that the next call to loadConversation can cancel it.
     */
    private var messagesJob: Job? = null

    /**
     * Returns without doing anything when there are no more pages or no token; inside apply, this
     * is the token string.
     */
    override fun loadConversation(conversationId: String) {
        (mutablePaginationState.value as? HumanBankingPaginationStateImpl)
            ?.takeIf { it.hasMorePages }
            ?.currentNextPageToken
            ?.apply {
                mutablePaginationState.value = HumanBankingPaginationStateImpl.Loading

                // Cancelling a job that is still in its delay stops it before it fetches, so only
                // the newest request goes on.
                messagesJob?.cancel()
                messagesJob = CoroutineScope(Dispatchers.IO).launch {
                    // Short pause so that a newer request can cancel this one first
                    delay(300)
                    try {
                        getConversationMessagesPage.execute(
                            GetConversationMessagesPage.Params(
                                conversationId,
                                pageToken = this@apply
                            ),
                            onSuccess = {
                                // On the first page, the first message is shown expanded
                                if (mutableMessages.value.isNullOrEmpty()) {
                                    // When the list is empty or not yet set, the first message of
                                    // the incoming page is marked both expanded and last; later
                                    // pages are added unchanged.
                                    it.messages.firstOrNull()?.isExpanded =
                                        true
                                    it.messages.firstOrNull()?.isLast =
                                        true
                                }
                                mutableMessages.value = mutableListOf<HumanBankingConversationMessage>().apply {
                                    addAll(mutableMessages.value ?: listOf())
                                    addAll(it.messages)
                                }
                                mutableEscalationEnabled.value = it.isEscalationPossible && flippingState.isFeatureEnabled(QualityEscalationFlipping)

                                it.pagination.nextPageToken.takeUnless { it.isNullOrEmpty() }?.also {
                                    mutablePaginationState.value = HumanBankingPaginationStateImpl.NextPage(it)
                                } ?: run {
                                    mutablePaginationState.value = HumanBankingPaginationStateImpl.EndReached
                                }
                                refreshNotifications()
                            },
                            onError = { handleError(it) },
                        )
                    } catch (e: Exception) {
                        handleError(e)
                    }
                }
            }
    }

    override fun sendMessage(conversationMessage: HumanBankingConversationMessage) {
        (conversationMessage as? HumanBankingConversationMessageImpl)?.apply {
            mutableMessages.apply {
                value = mutableListOf<HumanBankingConversationMessage>().apply {
                    add(conversationMessage)
                    // For example, sending c to [a, b] gives [c, a, b].
                    addAll(value ?: listOf())
                }
            }
        }
    }

    override fun sendAttachment(attachment: HumanBankingConversationAttachment) {
        // No job is kept, so overlapping downloads run independently, and with only onSuccess
        // passed, a failure leaves attachmentFile unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            downloadAttachment.execute(
                HumanBankingDownloadAttachment.Params(
                    attachment.url,
                    attachment.filename
                ),
                onSuccess = {
                    mutableAttachmentFile.value = it
                }
            )
        }
    }

    /**
     * Called after each successful page so that front notifications are synced again.
     */
    private fun refreshNotifications() {
        featureSynchronizer.resetFeature(SyncFeature.FRONT_NOTIFICATIONS)
    }

    private fun handleError(t: Throwable?) {
        // HTTP 410 means the conversation is no longer available
        mutableConversationExpired.value = t is NetworkException.HttpException && t.statusCode == 410
        // EndReached stops further loading, and the list is emptied even if earlier pages had
        // loaded.
        mutablePaginationState.value = HumanBankingPaginationStateImpl.EndReached
        mutableMessages.value = listOf()
    }
}
