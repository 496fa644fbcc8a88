/*
 * Drives the token savings game screen through one TokenGameUiState flow that starts at
 * Introduction. enableSavingsGame moves it to SetupGame, and getMainAccount moves it to
 * RevealGame. Every later method copies the current RevealGame, so those methods must run only
 * after that state is set, or the cast fails. Use-case results arrive through callbacks that write
 * the state through setUiState.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel.token

import androidx.lifecycle.viewModelScope
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.account.usecase.SyncAccount
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.model.SavingsGame
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase.EnableSavingsGame
import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.SumeriaPlusSavingsGameTracker
import com.jalbenex.feature.sumeriaplussavingsgame.ui.model.uistate.TokenGameUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class TokenGameViewModel @Inject constructor(
    private val enableSavingsGame: EnableSavingsGame,
    private val getMainAccount: GetMainAccount,
    private val syncAccount: SyncAccount,
    private val sumeriaPlusSavingsGameTracker: SumeriaPlusSavingsGameTracker
) : BaseViewModel() {

    /**
     * Every write goes through setUiState, and uiState exposes it read-only.
     */
    private val mutableUiState = MutableStateFlow<TokenGameUiState>(TokenGameUiState.Introduction)
    val uiState: StateFlow<TokenGameUiState> = mutableUiState.asStateFlow()

    fun getMainAccount(
        userTokenNumberChosen: Int,
        amountPlayed: Int,
        multiplier: Int
    ) {
        // Calls the GetMainAccount use case, not this method. The callback gets the account and
        // starts a fresh RevealGame, so any earlier flags reset to the copy defaults.
        getMainAccount(Unit, { account ->
            setUiState(
                TokenGameUiState.RevealGame(
                    amountPlayed = amountPlayed,
                    multiplier = multiplier,
                    userTokenNumberChosen = userTokenNumberChosen,
                    accountToPayWith = account
                )
            )
            // Winnings are read back from the state just set, so tracking uses the value
            // RevealGame derives from the amount and multiplier.
            sumeriaPlusSavingsGameTracker.trackAmountSaved(
                savingsGame = SavingsGame.TOKEN,
                savedAmountValue = (uiState.value as TokenGameUiState.RevealGame).winnings
            )
        })
    }

    fun showTransactionBottomSheet(delayInMillis: Long? = null) {
        viewModelScope.launch {
            // A null delay reveals at once. The cast runs after the wait, so the state must still
            // be RevealGame then.
            delayInMillis?.let {
                delay(it)
            }
            setUiState(
                (uiState.value as TokenGameUiState.RevealGame).copy(
                    isTokenRevealed = true,
                    isTransactionBottomSheetOpened = true
                )
            )
        }
    }

    fun hideTransactionBottomSheet() {
        // Only closes the sheet; isTokenRevealed stays true.
        setUiState(
            (uiState.value as TokenGameUiState.RevealGame).copy(
                isTransactionBottomSheetOpened = false
            )
        )
    }

    fun enableSavingsGame() {
        enableSavingsGame(Unit, {
            setUiState(TokenGameUiState.SetupGame)
        })
    }

    fun getAccountWithRefreshBalance() {
        // Requires RevealGame with a LydiaAccount as the payment source. The callback re-reads the
        // state, so flags changed during the sync are kept.
        syncAccount(
            SyncAccount.Params((uiState.value as TokenGameUiState.RevealGame).accountToPayWith as LydiaAccount),
            { account ->
                setUiState(
                    (uiState.value as TokenGameUiState.RevealGame).copy(
                        isTransactionBottomSheetOpened = true,
                        accountToPayWith = account as LydiaAccount
                    ),
                )
            }
        )
    }

    fun showPaymentSourcePicker() {
        // Opens the top-up popup over the current game.
        setUiState(
            (uiState.value as TokenGameUiState.RevealGame).copy(isTopUpPopupOpened = true)
        )
    }

    fun setPaymentSource(paymentSource: PaymentSource) {
        // Swaps the payment source but leaves the popup flag unchanged.
        setUiState(
            (uiState.value as TokenGameUiState.RevealGame).copy(accountToPayWith = paymentSource)
        )
    }

    fun clearPaymentSource() {
        // Closes the popup but keeps the chosen payment source.
        setUiState(
            (uiState.value as TokenGameUiState.RevealGame).copy(isTopUpPopupOpened = false)
        )
    }

    private fun setUiState(state: TokenGameUiState) {
        mutableUiState.value = state
    }
}
