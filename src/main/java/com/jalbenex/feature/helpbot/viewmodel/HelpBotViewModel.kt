/*
 * Runs a help bot conversation under one per-instance session id. Sending a quick reply starts
 * polling: checkAnswerUseCase is called on a main-thread Handler until new answers arrive, the
 * retry limit is reached, or a call fails. Results reach the view through answers,
 * escalationRequired and hasError. escalationManager exposes only the success values of the
 * observed human banking escalation manager, and shared help bot behaviour is delegated to
 * sharedViewModelImpl.
 */
package com.jalbenex.feature.helpbot.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.result.Result
import com.jalbenex.feature.helpbot.network.dto.HelpBotAnswerDto
import com.jalbenex.feature.helpbot.usecase.HelpBotCheckAnswerUseCase
import com.jalbenex.feature.helpbot.usecase.HelpBotSendMessageUseCase
import com.jalbenex.feature.humanbanking.api.model.HumanBankingEscalationManager
import com.jalbenex.feature.humanbanking.api.usecase.HumanBankingEscalationManagerObserve
import com.jalbenex.mobileshared.feature.helpbot.viewmodel.HelpBotSharedViewModel
import com.jalbenex.mobileshared.feature.helpbot.viewmodel.HelpBotSharedViewModelImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class HelpBotViewModel @Inject constructor(
    private val sharedViewModelImpl: HelpBotSharedViewModelImpl,
    observeEscalationManager: HumanBankingEscalationManagerObserve,
    private val sendMessageUseCase: HelpBotSendMessageUseCase,
    private val checkAnswerUseCase: HelpBotCheckAnswerUseCase
) : ViewModel(), HelpBotSharedViewModel by sharedViewModelImpl {

    private val mutableEscalationManager = MutableLiveData<Result<HumanBankingEscalationManager>>()
    val escalationManager: LiveData<HumanBankingEscalationManager> = mutableEscalationManager.toSuccessValues()

    init {
        // Starts feeding escalation manager results into mutableEscalationManager as soon as the
        // view model is constructed.
        observeEscalationManager.executeInto(mutableEscalationManager)
    }

    /**
     * The same random id serves as conversationId for both sending and polling, so each new view
     * model begins a separate conversation.
     */
    private val sessionId = UUID.randomUUID().toString()
    private val answeredIds = mutableListOf<String>()
    private val handler = Handler(Looper.getMainLooper())
    private val retryDelayMs = 1000L
    /**
     * Trace: the first check runs 1000 ms after a send, and each empty check posts another while
     * retryCount is below 10, so the eleventh empty check, about 11 seconds after sending,
     * triggers escalation.
     */
    private val maxRetries = 10
    private var retryCount = 0

    val answers = MutableLiveData<List<HelpBotAnswerDto>>()
    val escalationRequired = MutableLiveData<Boolean>()
    val hasError = MutableLiveData(false)

    private val retryRunnable = Runnable {
        checkMessage()
    }

    // Polls for bot answers, retrying up to maxRetries times before asking for escalation
    private fun checkMessage() {
        // A failed call ends polling, because onError only updates hasError and posts no further
        // retry.
        checkAnswerUseCase.execute(
            params = HelpBotCheckAnswerUseCase.Params(conversationId = sessionId),
            onSuccess = { response ->
                // Keep only answers without event text that were not delivered yet
                val newResponses = response.orEmpty().filter {
                    it.event.type.isNullOrEmpty() && it.requestId !in answeredIds
                }

                if (newResponses.isNotEmpty()) {
                    // Only the first new answer's requestId is recorded. answers is replaced with
                    // the whole batch, and no retry is posted, so polling stops until the next
                    // quick reply.
                    answeredIds.add(newResponses.first().requestId)
                    answers.value = newResponses
                } else if (retryCount < maxRetries) {
                    retryCount++
                    handler.postDelayed(retryRunnable, retryDelayMs)
                } else {
                    // Reached only after maxRetries empty polls; no further check is scheduled.
                    escalationRequired.value = true
                }
            },
            onError = { e ->
                updateErrorState(e)
            }
        )
    }

    /**
     * Only an HttpException with status 500 or 503 sets hasError to true. Every other throwable,
     * such as a 404 HttpException or a non-HTTP failure, sets it to false.
     */
    internal fun updateErrorState(t: Throwable) {
        val isServerError = when (t) {
            is NetworkException.HttpException -> {
                t.statusCode == 500 || t.statusCode == 503
            }
            else -> false
        }

        hasError.value = isServerError
    }

    /**
     * Sends the reply at position from the first current answer that has quick replies. For
     * example, with 3 replies, position 3 sends nothing, because the size must exceed the
     * position; the same holds when no answer has replies.
     */
    fun sendQuickReply(position: Int) {
        answers.value
            ?.firstOrNull { it.message.quickReplies.isNullOrEmpty().not() }
            ?.also { answerDto ->
                if ((answerDto.message.quickReplies?.size ?: 0) > position) {
                    sendMessageUseCase.executeWithCallbacks(
                        params = HelpBotSendMessageUseCase.Params(
                            conversationId = sessionId,
                            text = answerDto.message.quickReplies?.get(position)?.title ?: "",
                            messageId = UUID.randomUUID().toString(),
                            quickReply = answerDto.message.quickReplies?.get(position)?.payload ?: ""
                        ),
                        onError = { t ->
                            updateErrorState(t)
                        }
                    )
                }
            }

        // Polling restarts from a zero count one second later, whether or not a message was sent,
        // and without waiting for the send to succeed.
        retryCount = 0
        handler.postDelayed(retryRunnable, retryDelayMs)

    }
}
