/*
 * Holds the state of a shared in-app money pot screen and sends it to the view as UIState values
 * through LiveData. observeAccount subscribes to the account stream and caches each non-empty
 * emission in account; on an empty emission it replays the cached account. switchPin picks pin or
 * unpin from isAutoSave, stores a copy of the account with the new isPinned before the request
 * runs, then maps success or failure to a toast or error state and a tracking event. trackReason
 * only reports an open event.
 */
package com.jalbenex.feature.account.impl.inappmoneypot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.impl.inappmoneypot.usecase.ObserveInAppMoneyPot
import com.jalbenex.feature.account.impl.inappmoneypot.usecase.PinInAppMoneyPot
import com.jalbenex.feature.account.impl.inappmoneypot.usecase.UnpinInAppMoneyPot
import com.jalbenex.feature.account.impl.model.SharedInAppMoneyPotAccountImpl
import com.jalbenex.feature.account.impl.tracking.SharedInAppMoneyPotTracker
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.Reason
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InAppMoneyPotAccountViewModel @Inject constructor(
    private val observeInAppMoneyPot: ObserveInAppMoneyPot,
    private val pinInAppMoneyPot: PinInAppMoneyPot,
    private val unpinInAppMoneyPot: UnpinInAppMoneyPot,
    private val tracker: SharedInAppMoneyPotTracker,
) : BaseViewModel() {

    /**
     * Last known account, written by both observeAccount and switchPin; null until one of them
     * sets it.
     */
    var account: SharedInAppMoneyPotAccount? = null
    /**
     * Overwritten by each switchPin call; defaults to ACCOUNTS_TAB.
     */
    private var trackingReason: Reason = Reason.ACCOUNTS_TAB
    private val mutableUiState: MutableLiveData<UIState> = MutableLiveData()
    /**
     * States are assigned through value, which LiveData only accepts on the main thread.
     */
    val uiState: LiveData<UIState> = mutableUiState.asLiveData()

    /**
     * Each call starts another subscription; an error emits ErrorNoMoneyPotToObserve and leaves
     * the cached account as it was.
     */
    fun observeAccount(id: Long) {
        observeInAppMoneyPot.executeWithCallbacks(
            ObserveInAppMoneyPot.Params(id),
            onNext = { optionalAccount ->
                val observedAccount = optionalAccount.orNull()
                if (observedAccount != null) {
                    // Cached before emitting, so a later empty emission can replay this account.
                    this.account = observedAccount
                    mutableUiState.value = UIState.ChangedAccount(observedAccount)
                } else account?.let {
                    // No account emitted: re-emit the last known one
                    mutableUiState.value = UIState.ChangedAccount(it)
                }
            },
            onError = {
                mutableUiState.value = UIState.ErrorNoMoneyPotToObserve
            },
        )
    }

    /**
     * An auto-save pot is unpinned and any other pot is pinned, whatever its current isPinned. The
     * cast throws ClassCastException unless the account is a SharedInAppMoneyPotAccountImpl.
     */
    fun switchPin(account: SharedInAppMoneyPotAccount, reason: Reason) {
        trackingReason = reason

        when {
            account.isAutoSave -> {
                val copy = (account as SharedInAppMoneyPotAccountImpl).copy(isPinned = false)
                // account already holds isPinned = false while the request runs, and the error
                // callback does not restore it.
                this.account = copy
                unpinInAppMoneyPot.execute (
                    scope = viewModelScope,
                    params = UnpinInAppMoneyPot.Params(copy),
                    onSuccess = {
                        mutableUiState.value = UIState.ShowUnpinToast
                        tracker.trackUrlUnpinned(reason)
                    },
                    onError = {
                        mutableUiState.value = UIState.ErrorOnUnpinSwitch
                    },
                )
            }
            // Always true when reached, since the first branch takes every auto-save account.
            !account.isAutoSave -> {
                val copy = (account as SharedInAppMoneyPotAccountImpl).copy(isPinned = true)
                this.account = copy
                pinInAppMoneyPot.execute (
                    scope = viewModelScope,
                    params = PinInAppMoneyPot.Params(copy),
                    onSuccess = {
                        mutableUiState.value = UIState.ShowPinToast
                        tracker.trackUrlPinned(reason)
                    },
                    onError = {
                        mutableUiState.value = UIState.ErrorOnPinSwitch
                    },
                )
            }
        }
    }

    /**
     * Only sends the open event; UI state and trackingReason are untouched.
     */
    fun trackReason(reason: Reason) {
        tracker.trackUrlOpened(reason)
    }

    /**
     * Only ChangedAccount carries data; the other states are singletons for toasts and errors.
     */
    sealed class UIState {
        data class ChangedAccount(val account: SharedInAppMoneyPotAccount): UIState()
        object ShowPinToast: UIState()
        object ErrorOnPinSwitch: UIState()
        object ShowUnpinToast: UIState()
        object ErrorOnUnpinSwitch: UIState()
        object ErrorNoMoneyPotToObserve: UIState()
    }
}
