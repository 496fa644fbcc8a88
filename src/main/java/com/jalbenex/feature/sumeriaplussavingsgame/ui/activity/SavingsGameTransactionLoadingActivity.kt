/*
 * Runs a savings game payment behind a loading screen. The intent carries Params under ARG_PARAMS,
 * which give the amount and the paying account. On first composition the view model is asked to
 * send the transaction, and the payment states it then emits go to onPaymentState. A successful
 * card payment opens the success screen and closes this activity, while declines and failed
 * requests surface popups.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.network.error.NetworkConnectionError
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilder
import com.jalbenex.feature.sumeriaplussavingsgame.impl.R
import com.jalbenex.feature.sumeriaplussavingsgame.ui.SumeriaPlusSavingsGameInternalNavigator
import com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.screen.SavingsGameTransactionLoadingScreen
import com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel.SavingsGameTransactionLoadingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class SavingsGameTransactionLoadingActivity : Hilt_SavingsGameTransactionLoadingActivity() {

	@Inject
	lateinit var paymentErrorPopupBuilder: PaymentErrorPopupBuilder

	@Inject
	lateinit var historyNavigator: HistoryNavigator

	@Inject
	lateinit var sumeriaPlusSavingsGameInternalNavigator: SumeriaPlusSavingsGameInternalNavigator

	private val viewModel: SavingsGameTransactionLoadingViewModel by viewModels()

	private fun getAccountToPayWith(): LydiaAccount? = params?.accountToPayWith
	/**
	 * Falls back to 0 when the intent carries no Params.
	 */
	private fun getTransactionAmount(): Int = params?.transactionAmount ?: 0
	// The typed getParcelableExtra overload only exists from API 33 on
	@Suppress("DEPRECATION")
	private val params
		get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			intent.getParcelableExtra(ARG_PARAMS, Params::class.java)
		} else {
			// The safe cast gives null rather than throwing when the extra is missing or of
			// another type.
			intent.getParcelableExtra(ARG_PARAMS) as? Params
		}

	@Parcelize
	data class Params(val transactionAmount: Int, val accountToPayWith: LydiaAccount) : Parcelable

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContent {
			ElectrumTheme {
				// Starts the transaction once, when the screen is first composed
				LaunchedEffect(Unit) {
					// With no account in the Params, no transaction is sent.
					this@SavingsGameTransactionLoadingActivity.getAccountToPayWith()?.let {
						viewModel.sendTransaction(
							getTransactionAmount(),
							it,
							getString(R.string.savings_game_transaction_label)
						)
					}
				}

				SavingsGameTransactionLoadingScreen()
			}
		}

		// Every state emitted by paymentState2 is routed to onPaymentState.
		observeEvents(viewModel.paymentState2, ::onPaymentState)
	}

	/**
	 * A PaymentError whose cause is not an IOException, and any state not matched below, is
	 * ignored.
	 */
	private fun onPaymentState(paymentState: PaymentState) {
		when (paymentState) {
			is PaymentState.PaymentError -> {
				val error = paymentState.throwable
				// Only connectivity failures are reported here
				if (error is IOException) {
					onNetworkConnectionErrorEvent(NetworkConnectionError(error))
				}
			}

			is PaymentState.PaymentDeclined -> paymentErrorPopupBuilder.buildPopup(this, paymentState.popup).show()

			is PaymentState.PayWithCreditCardSuccess -> {
				// The amount texts come from the view model, while the amount itself is read again
				// from the intent Params.
				sumeriaPlusSavingsGameInternalNavigator.navigateToSuccess(
					this,
					viewModel.initialAmountText,
					viewModel.finalAmountText,
					getTransactionAmount()
				)
				// Finishing removes the loading screen, so going back from the success screen does
				// not land on it.
				finish()
			}

			is PaymentState.PayRequestKO -> {
				// The failed request can ask to stay silent, and then nothing is shown.
				if (paymentState.showErrorPopup) {
					handleError(
						paymentState.error,
						paymentState.errorName,
						paymentState.info,
						paymentState.title
					)
				}
			}

			else -> Unit
		}
	}

	companion object {
		/**
		 * The key under which the intent must carry Params for the params getter to find them.
		 */
		const val ARG_PARAMS = "PARAMS"
	}
}
