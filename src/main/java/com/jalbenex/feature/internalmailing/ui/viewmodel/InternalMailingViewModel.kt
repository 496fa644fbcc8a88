/*
 * Drives the internal-mail screen. triggerInternalMail sets the shared state to Loading, passes
 * the reason, subject and message to SendInternalMail, and its callbacks set Success or return to
 * Default on error.
 */
package com.jalbenex.feature.internalmailing.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.feature.internalmailing.domain.usecase.SendInternalMail
import com.jalbenex.feature.internalmailing.tracking.model.MailingReason
import com.jalbenex.feature.internalmailing.ui.model.InternalMailingScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class InternalMailingViewModel @Inject constructor(
    private val sendInternalMail: SendInternalMail,
) : ViewModel() {

    private val mutableState =
        MutableStateFlow<InternalMailingScreenState>(InternalMailingScreenState.Default)

    /**
     * Read-only view for the UI, built from mutableState in viewModelScope, starting at Default.
     */
    val state =
        mutableState.toStateFlow(
            scope = viewModelScope,
            initialValue = InternalMailingScreenState.Default,
        )

    fun triggerInternalMail(
        reason: MailingReason,
        subject: String,
        message: String,
    ) {
        // Set before the launch so the UI shows Loading while sending; a failure goes back to
        // Default, as there is no error state.
        mutableState.value = InternalMailingScreenState.Loading
        // The Params arguments are positional, so their order must match its constructor.
        sendInternalMail.launch(
            params = SendInternalMail.Params(
                reason,
                subject,
                message,
            ),
            onSuccess = { mutableState.value = InternalMailingScreenState.Success },
            onError = { mutableState.value = InternalMailingScreenState.Default },
            scope = viewModelScope,
        )
    }
}
