/*
 * Hosts the token savings game: it reads the game parameters from the launching intent, draws the
 * Compose screen, and turns each screen callback into a tracker event, a view-model call or a
 * navigation. Screen state comes only from the view model's uiState. The top-up and confirm
 * actions act only while that state is RevealGame and holds an account to pay with. Confirming
 * hands off to the transaction loading screen and closes this activity, as skipping does with the
 * finished screen.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.token

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.gson.annotations.SerializedName
import com.jalbenex.core.extension.openUrlInBrowser
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.model.SavingsGame
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.model.SavingsGameParams
import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.SumeriaPlusSavingsGameTracker
import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.model.SavingsGameExitStep
import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.model.SavingsGameExitType
import com.jalbenex.feature.sumeriaplussavingsgame.ui.SumeriaPlusSavingsGameInternalNavigator
import com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.screen.token.TokenGameScreen
import com.jalbenex.feature.sumeriaplussavingsgame.ui.model.uistate.TokenGameUiState
import com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel.token.TokenGameViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class TokenGameActivity : Hilt_TokenGameActivity() {

    /**
     * Scoped to this activity by viewModels(), so the game state outlives configuration changes
     * such as rotation.
     */
    private val viewModel: TokenGameViewModel by viewModels()

    @Inject
    lateinit var sumeriaPlusSavingsGameInternalNavigator: SumeriaPlusSavingsGameInternalNavigator

    @Inject
    lateinit var sumeriaPlusSavingsGameTracker: SumeriaPlusSavingsGameTracker

    /**
     * Wraps the token game parameters so they travel as one Parcelable extra under the PARAMS key.
     */
    @Parcelize
    data class Params(
        val tokenGameParams: SavingsGameParams.TokenGameParams,
    ) : Parcelable

    /**
     * Returns null when the extra is absent or is not a Params. API 33+ uses the typed lookup, and
     * older versions use the untyped one with a safe cast.
     */
    @Suppress("DEPRECATION")
    private fun readParamsFromIntent(): Params? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PARAMS, Params::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(PARAMS) as? Params
        }

    /**
     * Falls back to default TokenGameParams when the intent carries none. Each call reads the
     * intent again rather than caching the value.
     */
    private fun loadTokenGameParams(): SavingsGameParams.TokenGameParams = readParamsFromIntent()?.tokenGameParams
        ?: SavingsGameParams.TokenGameParams()

    private fun onAccountSelected(paymentSource: PaymentSource) {
        viewModel.setPaymentSource(paymentSource)
    }

    /**
     * Records a DISMISS exit at the step the screen reports, then runs the normal back handling.
     */
    private fun onBackPressedClicked(exitStep: SavingsGameExitStep) {
        sumeriaPlusSavingsGameTracker.trackGameExited(SavingsGame.TOKEN, exitStep, SavingsGameExitType.DISMISS)
        onBackPressed()
    }

    private fun onInfoButtonClicked() {
        openUrlInBrowser(getString(com.jalbenex.feature.sumeriaplussavingsgame.impl.R.string.savings_game_token_help_url))
    }

    private fun onInsufficientFundsPopupDismissed() {
        viewModel.clearPaymentSource()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The highest possible amount is the stake times the multiplier; for example, 5 played
        // with multiplier 3 gives maxAmount 15.
        sumeriaPlusSavingsGameTracker.trackGameViewed(
            SavingsGame.TOKEN,
            lowestAmount = loadTokenGameParams().amountPlayed,
            maxAmount = loadTokenGameParams().amountPlayed * loadTokenGameParams().multiplier,
        )

        setContent {
            ElectrumTheme {
                // collectAsStateWithLifecycle stops collecting uiState while the activity is below
                // the started state.
                TokenGameScreen(
                    uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
                    amountPlayed = loadTokenGameParams().amountPlayed,
                    multiplier = loadTokenGameParams().multiplier,
                    onBackPressedClicked = ::onBackPressedClicked,
                    onInfoButtonClicked = ::onInfoButtonClicked,
                    onStartGameClicked = ::onStartGameClicked,
                    onSkipGameClicked = ::onSkipGameClicked,
                    onTokenChosen = ::onTokenChosen,
                    onTokenRevealed = ::onTokenRevealed,
                    onTransactionBottomSheetDismissed = ::onTransactionBottomSheetDismissed,
                    onTransactionBottomSheetReopened = ::onTransactionBottomSheetReopened,
                    onTransactionConfirmButtonClicked = ::onTransactionConfirmButtonClicked,
                    onAccountSelected = ::onAccountSelected,
                    onUserNeedsToTopUp = ::onUserNeedsToTopUp,
                    onTopUpClicked = ::onTopUpClicked,
                    onInsufficientFundsPopupDismissed = ::onInsufficientFundsPopupDismissed,
                )
            }
        }
    }

    /**
     * Declining from the introduction is tracked as a DECLINE exit, unlike the DISMISS used for
     * back presses.
     */
    private fun onSkipGameClicked() {
        sumeriaPlusSavingsGameTracker.trackGameExited(
            SavingsGame.TOKEN,
            SavingsGameExitStep.INTRODUCTION,
            SavingsGameExitType.DECLINE,
        )
        sumeriaPlusSavingsGameInternalNavigator.navigateToFinished(this)
        // Finishing after navigating removes the game from the back stack, so Back from the
        // finished screen does not return here.
        finish()
    }

    private fun onStartGameClicked() {
        sumeriaPlusSavingsGameTracker.trackGameStarted(SavingsGame.TOKEN)
        viewModel.enableSavingsGame()
    }

    /**
     * The chosen token index goes to the view model together with the stake and multiplier from
     * the intent parameters.
     */
    private fun onTokenChosen(tokenIndex: Int) {
        viewModel.getMainAccount(
            userTokenNumberChosen = tokenIndex,
            amountPlayed = loadTokenGameParams().amountPlayed,
            multiplier = loadTokenGameParams().multiplier,
        )
    }

    private fun onTokenRevealed() {
        // Waits 500 ms before showing the sheet, giving the reveal time to appear first.
        viewModel.showTransactionBottomSheet(delayInMillis = 500)
    }

    /**
     * Does nothing unless the state is RevealGame with a non-null accountToPayWith.
     */
    private fun onTopUpClicked() {
        (viewModel.uiState.value as? TokenGameUiState.RevealGame)?.run {
            accountToPayWith?.let {
                // The payment source is cleared before the top-up opens, so the confirm step has
                // no account until one is set again.
                viewModel.clearPaymentSource()
                // The top-up amount is the winnings as a Float. A successful top-up asks the view
                // model for the account again with a fresh balance.
                navigator.topUpNavigator.navigateToTopUpLydiaAccount(
                    context = this@TokenGameActivity,
                    amount = winnings.toFloat(),
                    account = it as LydiaAccount,
                    trackingReason = "savings_game",
                    onSuccess = { viewModel.getAccountWithRefreshBalance() },
                )
            }
        }
    }

    private fun onTransactionBottomSheetDismissed() {
        viewModel.hideTransactionBottomSheet()
    }

    private fun onTransactionBottomSheetReopened() {
        viewModel.showTransactionBottomSheet()
    }

    /**
     * Acts only in RevealGame with a selected account; otherwise the tap is ignored.
     */
    private fun onTransactionConfirmButtonClicked() {
        (viewModel.uiState.value as? TokenGameUiState.RevealGame)?.run {
            // For a SubAccount, the source is the serialized name of its tracking account type, or
            // an empty string if the type or its annotation is missing. Any other account is
            // reported as the main account.
            accountToPayWith?.let { account ->
                sumeriaPlusSavingsGameTracker.trackAmountSavedFromPot(
                    SavingsGame.TOKEN, savedAmountValue = winnings, sourcePotType = if (account is SubAccount) {
                        // The tracked value is the @SerializedName of the matching account type constant
                        account.accountType?.toTrackingAccountType()?.name?.let { typeName ->
                            AccountTrackingEvent.AccountType::class.java
                                .getField(typeName)
                                .getAnnotation(SerializedName::class.java)?.value
                        } ?: ""
                    } else {
                        MAIN_ACCOUNT_TRACKING_NAME
                    },
                )

                // Passes the winnings and the paying account, cast to LydiaAccount, to the loading
                // screen. The activity then finishes so the game cannot be replayed by going back.
                sumeriaPlusSavingsGameInternalNavigator.navigateToTransactionLoading(
                    activity = this@TokenGameActivity,
                    transactionAmount = winnings,
                    accountToPayWith = account as LydiaAccount,
                )
                finish()
            }
        }
    }

    /**
     * Opens the payment source picker so the user can choose another account when funds are short.
     */
    private fun onUserNeedsToTopUp() {
        viewModel.showPaymentSourcePicker()
    }

    companion object {
        /**
         * Intent extra key used by readParamsFromIntent.
         */
        private const val PARAMS = "PARAMS"
        /**
         * Tracking name sent as the source pot when the paying account is not a SubAccount.
         */
        private const val MAIN_ACCOUNT_TRACKING_NAME = "main_account"
    }
}
