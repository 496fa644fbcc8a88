/*
 * Turns a phone-call request into a one-shot event carrying the member's contact details.
 * requestPhoneCall fetches the member with GetMemberCoroutine in viewModelScope, and the callback
 * pushes a BookPhoneCall event into a Channel that the screen reads through eventFlow.
 */
package com.jalbenex.feature.kycrejection.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.feature.kycrejection.model.KycRejectionEvent
import com.jalbenex.feature.member.usecase.GetMemberCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class KycRejectionViewModel @Inject constructor(private val getMember: GetMemberCoroutine) :
    ViewModel() {

    private val events = Channel<KycRejectionEvent>()
    val eventFlow: Flow<KycRejectionEvent> = events.receiveAsFlow()

    fun requestPhoneCall() {
        getMember.execute(Unit, {
            // A null member sends no event, so the screen gets nothing to act on.
            it?.let {
                events.trySend(KycRejectionEvent.BookPhoneCall(it.firstName, it.lastName, it.email, it.mobileNumber))
            }
        }, scope = viewModelScope)
    }

}
