/*
 * Contract for one conversation screen. loadConversation and the two send methods are commands,
 * while the LiveData getters expose loading, sending, pagination, the message list and an
 * attachment file for observers.
 */
package com.jalbenex.feature.humanbanking.bank.conversation

import androidx.lifecycle.LiveData

import com.google.common.base.Optional
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationAttachment
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessage
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingPaginationState

import java.io.File

interface HumanBankingConversationViewModel {
    fun sendMessage(conversationMessage: HumanBankingConversationMessage)
    fun sendAttachment(attachment: HumanBankingConversationAttachment)
    fun isLoading(): LiveData<Boolean>
    /**
     * Guava Optional lets this stream carry an empty value without putting null into the LiveData.
     */
    fun attachmentFile(): LiveData<Optional<File>>
    fun paginationState(): LiveData<HumanBankingPaginationState>
    fun messages(): LiveData<List<HumanBankingConversationMessage>>
    fun loadConversation(conversationId: String)
    fun isSending(): LiveData<Boolean>
}
