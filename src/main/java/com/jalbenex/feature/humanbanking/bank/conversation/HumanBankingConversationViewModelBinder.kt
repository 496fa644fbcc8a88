/*
 * Hilt-injected Android ViewModel that forwards every interface call to an injected
 * HumanBankingConversationViewModel. BaseViewModel gives it the ViewModel lifecycle, while all
 * behaviour lives in the delegate. Arguments pass through and LiveData is returned unchanged, so
 * observers of the binder and of the delegate see the same objects.
 */
package com.jalbenex.feature.humanbanking.bank.conversation

import androidx.lifecycle.LiveData

import com.google.common.base.Optional
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationAttachment
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessage
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingPaginationState

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

@HiltViewModel
class HumanBankingConversationViewModelBinder @Inject constructor(
    val viewModel: HumanBankingConversationViewModel
) : BaseViewModel(), HumanBankingConversationViewModel {
    override fun sendMessage(conversationMessage: HumanBankingConversationMessage) {
        viewModel.sendMessage(conversationMessage)
    }

    override fun sendAttachment(attachment: HumanBankingConversationAttachment) {
        viewModel.sendAttachment(attachment)
    }

    override fun isLoading(): LiveData<Boolean> {
        return viewModel.isLoading()
    }

    override fun attachmentFile(): LiveData<Optional<File>> {
        return viewModel.attachmentFile()
    }

    override fun paginationState(): LiveData<HumanBankingPaginationState> {
        return viewModel.paginationState()
    }

    override fun messages(): LiveData<List<HumanBankingConversationMessage>> {
        return viewModel.messages()
    }

    override fun loadConversation(conversationId: String) {
        // Returns the delegate's Unit result, which is the same as simply calling it.
        return viewModel.loadConversation(conversationId)
    }

    override fun isSending(): LiveData<Boolean> {
        return viewModel.isSending()
    }
}
