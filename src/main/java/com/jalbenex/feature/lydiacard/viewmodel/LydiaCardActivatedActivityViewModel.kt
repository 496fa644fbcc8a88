/*
 * Holds the state of the card-activated screen: the online-payment and contactless options, and
 * the choice of payment source. Each piece lives in a private MutableStateFlow and is exposed
 * read-only through stateIn on viewModelScope. setCardOptions sends the requested settings through
 * SetOption and merges them into the options state only on success. setPaymentSource moves its
 * state from Loading to Success or Error, and resetPaymentSource returns it to Idle.
 */
package com.jalbenex.feature.lydiacard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.stateIn
import com.jalbenex.feature.lydiacard.model.LydiaCardSettings
import com.jalbenex.feature.lydiacard.network.usecase.SetOption
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LydiaCardActivatedActivityViewModel @Inject constructor(
    private val setOption: SetOption,
    private val setPaymentSource: SetPaymentSource,
) : ViewModel() {

    /**
     * The state starts at the OptionsSecurityState defaults and changes only after a successful
     * call, never before the request completes.
     */
    private val optionsSecurityMutable: MutableStateFlow<OptionsSecurityState> =
        MutableStateFlow(OptionsSecurityState())
    val optionsSecurityState: StateFlow<OptionsSecurityState> =
        optionsSecurityMutable
            .stateIn(
                viewModelScope,
                initialValue = OptionsSecurityState(),
            )

    /**
     * A null argument keeps that flag's current local value. For example, setCardOptions(id,
     * contactless = true) sends onlinePayment as null; on success isContactLessActivated becomes
     * true and isOnlinePaymentActivated is unchanged. No error callback is given, so a failed call
     * leaves the state as it was.
     */
    fun setCardOptions(cardId: String, onlinePayment: Boolean? = null, contactless: Boolean? = null) {
        setOption.launch(
            params = SetOption.Params(
                cardId = cardId,
                settings = LydiaCardSettings(
                    contactlessPayment = contactless,
                    onlinePayment = onlinePayment,
                ),
            ),
            onSuccess = {
                optionsSecurityMutable.update { settings ->
                    settings.copy(
                        isOnlinePaymentActivated = onlinePayment ?: settings.isOnlinePaymentActivated,
                        isContactLessActivated = contactless ?: settings.isContactLessActivated,
                    )
                }
            },
            scope = viewModelScope,
        )
    }

    private val paymentSourceMutable: MutableStateFlow<PaymentSourceState> =
        MutableStateFlow(PaymentSourceState.Idle)
    val paymentSourceState: StateFlow<PaymentSourceState> =
        paymentSourceMutable
            .stateIn(viewModelScope, initialValue = PaymentSourceState.Idle)

    /**
     * Lets the screen clear a previous Success or Error result back to Idle.
     */
    fun resetPaymentSource() {
        paymentSourceMutable.update { PaymentSourceState.Idle }
    }

    fun setPaymentSource(cardId: String, emitterTypeCode: String, emitterId: String) {
        // Loading is set before the call starts. On success, the state carries back the emitter
        // type code and id that were requested, so observers know which source was applied.
        paymentSourceMutable.update { PaymentSourceState.Loading }
        setPaymentSource.executeWithCallbacks(
            SetPaymentSource.Params(cardId, emitterTypeCode, emitterId),
            onSuccess = {
                paymentSourceMutable.update { PaymentSourceState.Success(emitterTypeCode, emitterId) }
            },
            onError = {
                paymentSourceMutable.update { PaymentSourceState.Error }
            },
        )
    }
}
