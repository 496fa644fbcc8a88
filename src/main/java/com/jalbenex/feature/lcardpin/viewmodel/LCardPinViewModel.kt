/*
 * Drives revealing a card PIN and unblocking a card, and publishes each flow's progress as
 * LiveData. revealCardPin shows a cached PIN when it can, and otherwise calls the reveal use case.
 * PKI errors go to the injected PKI view model. Other failures become an Error state that reads
 * the current cardBlocked flag. unblockCard clears that flag on success. The PKI interface members
 * all forward to the same delegate.
 */
package com.jalbenex.feature.lcardpin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.R
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.lcardpin.model.CardBlockedErrorBottomSheetRes
import com.jalbenex.feature.lcardpin.model.PinCodeRevealErrorBottomSheetRes
import com.jalbenex.feature.lcardpin.model.SetupPinErrorBottomSheetRes
import com.jalbenex.feature.lcardpin.tracking.LCardPinTracker
import com.jalbenex.feature.lcardpin.usecase.RevealLCardPin
import com.jalbenex.feature.lydiacard.network.usecase.UnlockCard
import com.jalbenex.feature.pki.api.domain.model.PkiErrorState
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LCardPinViewModel @Inject constructor(
    private val revealLCardPin: RevealLCardPin,
    private val unlockCard: UnlockCard,
    private val tracker: LCardPinTracker,
    private val pkiBaseViewModel: PkiBaseViewModel,
) : BaseViewModel(), PkiBaseViewModel by pkiBaseViewModel {

    /**
     * Starts as Hidden with an empty PIN, which means nothing is cached yet; revealCardPin ignores
     * an empty cached PIN and fetches instead.
     */
    private val revealState = MutableLiveData<PinRevealState>(PinRevealState.Hidden(""))
    val revealStateLiveData = revealState.asLiveData()

    private val unblockState = MutableLiveData<UnblockCardState>()
    val unblockStateLiveData = unblockState.asLiveData()

    /**
     * Read when a reveal failure builds its Error state. The shown code only sets it false, after
     * a successful unblock, so callers must set it true.
     */
    var cardBlocked: Boolean = false

    /**
     * Does nothing unless the state is Revealed. The PIN moves into Hidden so that a later
     * non-forced reveal can show it again without a network call.
     */
    fun hideRevealedPin() {
        val pin = (revealState.value as? PinRevealState.Revealed)?.pinCode
        if (pin != null) {
            revealState.value = PinRevealState.Hidden(pin)
        }
    }

    /**
     * When force is true the cached Hidden PIN is skipped and the use case is always called.
     */
    fun revealCardPin(cardToken: String, force: Boolean) {
        viewModelScope.launch {
            if (!force) {
                val pin = (revealState.value as? PinRevealState.Hidden)?.pinCode?.takeIf { it.isNotEmpty() }
                if (pin != null) {
                    revealState.value = PinRevealState.Revealed(pin)
                    return@launch
                }
            }

            // Stops a second request while one is in flight. Loading is a singleton object, so
            // equality means identity.
            if (revealState.value == PinRevealState.Loading) return@launch
            revealState.value = PinRevealState.Loading
            val params = RevealLCardPin.Params(cardToken)
            runCatching {
                val pin = revealLCardPin.execute(RevealLCardPin.Params(cardToken))
                revealState.value = PinRevealState.Revealed(pin)
                tracker.trackPinRevealSuccess()
            }.onFailure {
                // A PkiErrors failure is passed to the delegate with the reveal params and leaves
                // the state at Loading.
                when (it) {
                    is PkiErrors -> handleError(it, params)
                    else -> {
                        revealState.value = PinRevealState.Error(it, cardBlocked)
                        // Only HTTP failures are tracked, along with their status code.
                        if (it is NetworkException.HttpException) {
                            tracker.trackPinRevealCall(it.statusCode)
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits Loading right away. The use case then runs on viewModelScope and reports success or
     * failure through its callbacks.
     */
    fun unblockCard(card: LydiaCardV2) {
        unblockState.value = UnblockCardState.Loading
        unlockCard.launch(
            params = UnlockCard.Params(card.id),
            onSuccess = {
                cardBlocked = false
                unblockState.value = UnblockCardState.Success
            },
            onError = {
                unblockState.value = UnblockCardState.Error(it)
            },
            scope = viewModelScope
        )
    }

    // region PkiBaseViewModel

    override fun onResolved(params: Any?) {
        // Each override in this region forwards its arguments unchanged to the injected PKI view
        // model.
        pkiBaseViewModel.onResolved(params)
    }

    override fun onResolutionFailed(pkiErrorState: PkiErrorState<*>) {
        pkiBaseViewModel.onResolutionFailed(pkiErrorState)
    }

    override fun resetErrorState() {
        pkiBaseViewModel.resetErrorState()
    }

    override fun getErrorStateLiveData(): LiveData<PkiErrorState<*>> {
        return pkiBaseViewModel.getErrorStateLiveData()
    }

    override fun handleError(error: PkiErrors, param: Any, shouldSkipAuthCheck: Boolean) {
        pkiBaseViewModel.handleError(error, param, shouldSkipAuthCheck)
    }

    // endregion

    sealed class PinRevealState {
        object Loading : PinRevealState()

        data class Revealed(val pinCode: String) : PinRevealState()

        data class Hidden(val pinCode: String) : PinRevealState()

        /**
         * Flags are worked out once, at construction. For example, an HttpException with status
         * 404 gives httpError true and notFound true. A 500 gives httpError true and notFound
         * false. The bottom sheet is chosen from isCardBlocked as captured when the error was
         * built.
         */
        data class Error(val exception: Throwable, val isCardBlocked: Boolean) : PinRevealState() {
            val httpError = exception is NetworkException.HttpException
            val notFound = exception is NetworkException.HttpException && exception.statusCode == 404
            val errorMessage: StringOrRes = StringOrRes.fromRes(R.string.error_default)
            val bottomSheetRes: PinCodeRevealErrorBottomSheetRes = when {
                isCardBlocked -> CardBlockedErrorBottomSheetRes()
                else -> SetupPinErrorBottomSheetRes()
            }
        }
    }

    /**
     * The backing LiveData has no initial value, so observers get nothing until unblockCard runs.
     */
    sealed class UnblockCardState {
        object Loading : UnblockCardState()
        object Success : UnblockCardState()

        data class Error(val exception: Throwable) : UnblockCardState()
    }
}
