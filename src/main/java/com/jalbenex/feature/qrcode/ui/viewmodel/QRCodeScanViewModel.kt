/*
 * Sends a scanned barcode to the QR payment use case and exposes the outcome as a QRCodeScanState
 * on state, while member mirrors the current member from the moment the view model is built.
 * Payment results and errors arrive through callbacks that the use case runs in viewModelScope.
 * History-list methods are delegated to the injected HistoryListViewModel, which is how
 * syncHistory can update a history item directly.
 */
package com.jalbenex.feature.qrcode.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.payment.error.QRCodeMalformedError
import com.jalbenex.feature.payment.error.QRCodePaymentError
import com.jalbenex.feature.payment.model.QRCodeReceivedTransaction
import com.jalbenex.feature.qrcode.domain.usecase.GetPaidByQRCode
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QRCodeScanViewModel @Inject constructor(
    private val paidByQRCodeUseCase: GetPaidByQRCode,
    observeMember: ObserveMember,
    private val featureSynchronizer: FeatureSynchronizer,
    private val historyListViewModel: HistoryListViewModel,
) : BaseViewModel(), HistoryListViewModel by historyListViewModel {

    private val mutableState: MutableLiveData<QRCodeScanState> = MutableLiveData()

    val state: LiveData<QRCodeScanState> = mutableState.asLiveData()

    private val mutableMember = MutableLiveData<Member>()

    val member: LiveData<Member> = mutableMember.asLiveData()

    init {
        // member stays unset until the observer first delivers a value, and it is replaced on each
        // later delivery.
        observeMember.execute(Unit, { mutableMember.value = it })
    }

    fun getPaidByQRCode(barcode: String) {
        val param = GetPaidByQRCode.Params(barcode)
        // On failure the wrapped cause picks the state: a malformed code and a payment error each
        // get their own state, and any other cause becomes a generic error.
        paidByQRCodeUseCase.execute(param, onSuccess = {
            mutableState.value = QRCodeScanState.QRCodePaymentReceived(it)
        }, onError = {
            when (val error = it.cause) {
                is QRCodeMalformedError -> {
                    mutableState.value = QRCodeScanState.QRCodeMalformed
                }

                is QRCodePaymentError -> {
                    // The payment error's message and code are passed through so the screen can
                    // show the details it received.
                    mutableState.value = QRCodeScanState.QRCodePaymentError(
                        message = error.message, code = error.code
                    )
                }

                else -> {
                    // Unexpected causes get a message-less error state and are the only failures
                    // passed to reportError.
                    mutableState.value = QRCodeScanState.QRCodePaymentError(message = null)
                    reportError(it)
                }
            }
        }, scope = viewModelScope)
    }

    /**
     * Represents the different states of the QR code scanning process.
     */
    sealed class QRCodeScanState {

        class QRCodePaymentReceived(val transaction: QRCodeReceivedTransaction) : QRCodeScanState()

        object QRCodeMalformed : QRCodeScanState()

        class QRCodePaymentError(
            val message: String? = null,
            val code: Int? = null,
        ) : QRCodeScanState()
    }

    /**
     * Requests an account and history sync, then updates the amount of the given history item.
     */
    fun syncHistory(historyRefId: String, amount: Float) {
        // Asks for an account and home-history sync, then patches the item locally through the
        // delegated HistoryListViewModel, so the list shows the new amount before the sync
        // returns.
        featureSynchronizer.requestSync(SyncFeature.ACCOUNT, SyncFeature.HOME_HISTORY)
        updateHistoryItemAmount(historyRefId, amount)
    }
}
