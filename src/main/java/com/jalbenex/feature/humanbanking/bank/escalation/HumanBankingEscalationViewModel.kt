/*
 * Sends an escalation through the use case and reports the outcome as a boolean on sending. The
 * first callback passed publishes true and the second publishes false, and the activity treats
 * true as success.
 */
package com.jalbenex.feature.humanbanking.bank.escalation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.humanbanking.bank.usecase.SendEscalationRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class HumanBankingEscalationViewModel @Inject constructor(
    private val sendEscalationRequest: SendEscalationRequest
) : BaseViewModel() {

    /**
     * Writable only inside this class; observers get the read-only sending view of it.
     */
    private val sendingData = MutableLiveData<Boolean>()
    internal val sending: LiveData<Boolean> = sendingData.asLiveData()

    internal fun sendEscalation(conversationId: String, text: String) {
        sendEscalationRequest(
            SendEscalationRequest.Params(conversationId, text),
            { sendingData.setValue(true) },
            { sendingData.setValue(false) }
        )
    }
}
