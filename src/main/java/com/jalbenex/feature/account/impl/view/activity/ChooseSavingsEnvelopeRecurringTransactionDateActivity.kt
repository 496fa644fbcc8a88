/*
 * Lets the user choose an amount and a day of the month for a recurring transfer into a savings
 * envelope, then asks AccountViewModel to create that envelope. Input comes from the intent extra
 * "PARAMS", which holds the sub-account, an optional starting amount and an optional chosen item.
 * The Compose screen keeps the amount and day in remembered state, and the save action passes them
 * to createEnvelope, which shows a loader. In onCreate, the viewModel.subAccountState stream is
 * observed before the content is set. When it emits EnvelopeCreated, the loader is dismissed, the
 * user is sent to the sub-account and this activity finishes.
 */
package com.jalbenex.feature.account.impl.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.jalbenex.core.extension.finishWithCancel
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.core.extension.navigateToDeeplink
import com.jalbenex.designsystem.electrum.template.loader.utils.ElectrumLoaderBuilder
import com.jalbenex.designsystem.electrum.template.loader.utils.createLoaderBuilder
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.view.screen.ChooseSavingsEnvelopeRecurringTransactionDateScreen
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ChooseSavingsEnvelopeRecurringTransactionDateActivity :
    Hilt_ChooseSavingsEnvelopeRecurringTransactionDateActivity() {

    /**
     * Arguments read back from the "PARAMS" intent extra, where a null amount means the screen
     * starts at 0.
     */
    @Parcelize
    data class Params(
        val subAccount: SubAccount,
        val amount: Int?,
        val fromChosenItem: SubAccountCategoryItem?,
    ) : Parcelable

    private val viewModel: AccountViewModel by viewModels()
    private val loaderBuilder: ElectrumLoaderBuilder = createLoaderBuilder()

    /**
     * If params carry no sub-account, this returns before the loader appears. Once shown, the
     * loader is dismissed only when EnvelopeCreated reaches handleSubAccountState.
     */
    private fun createEnvelope(amount: Int, dayInMonth: Int) {
        val subAccount = subAccount ?: return
        loaderBuilder.showLoader()
        viewModel.createAccountEnvelopeFor(
            subAccount = subAccount,
            params = AccountViewModel.SubAccountCreationExtraParams.EnvelopeParams(
                transferAmount = amount,
                envelopDayInMonth = dayInMonth,
                transferName = getString(R.string.savings_envelope_recurring_transaction_label),
            ),
        )
    }

    /**
     * Each access parses the intent again. The getter returns null when the extra is absent or is
     * not a Params.
     */
    private val params: Params?
        get() = intent.run {
            // On API 33 and above, the typed overload is used. Older versions use the deprecated
            // untyped call, and the safe cast turns any other type into null.
            return@run if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(
                    "PARAMS",
                    Params::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra("PARAMS") as? Params
            }
        }

    private val initialAmount: Int
        get() = params?.amount ?: 0

    private val chosenItem: SubAccountCategoryItem?
        get() = params?.fromChosenItem

    private val subAccount: SubAccount?
        get() = params?.subAccount

    /**
     * Only EnvelopeCreated is acted on, and every other state is ignored here.
     */
    private fun handleSubAccountState(state: AccountViewModel.SubAccountState) {
        when (state) {
            is AccountViewModel.SubAccountState.EnvelopeCreated -> {
                loaderBuilder.dismissLoader()
                navigateToAccount(
                    subAccount = state.subAccount,
                    transferEnvelopeAmount = state.envelope.amount,
                )
            }

            else -> Unit
        }
    }

    /**
     * transferEnvelopeAmount stays null when this is reached through onFinished rather than
     * through envelope creation.
     */
    private fun navigateToAccount(
        subAccount: SubAccount,
        transferEnvelopeAmount: Float? = null,
    ) {
        navigator.navigateToSubAccount(
            context = this,
            subAccount = subAccount,
            fromNotification = false,
            transferEnvelopeAmount = transferEnvelopeAmount,
            fromChosenItem = chosenItem,
        )

        // The toast is shown only if the chosen item has a confirmation toast resource.
        chosenItem?.confirmationCreationToast?.let {
            showToastResId(it, 0)
        }

        // Closes this screen after the navigation call, so back does not return here.
        finishWithCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(viewModel.subAccountState, ::handleSubAccountState)

        setContent {
            ElectrumTheme {

                // remember keeps both values across recompositions. initialAmount is read only on
                // the first composition, and a params amount of null gives 0.
                var amount by remember { mutableIntStateOf(initialAmount) }
                // Recurring transfer day defaults to the last day of the month
                var dayInMonth by remember { mutableIntStateOf(31) }

                // initialValue always receives the amount from params, not the edited amount held
                // in state.
                ChooseSavingsEnvelopeRecurringTransactionDateScreen(
                    initialValue = initialAmount,
                    navigateToHelp = {
                        navigateToDeeplink(
                            getString(R.string.savings_envelope_recurring_transaction_help_url),
                        )
                    },
                    onAmountChanged = { amount = it },
                    onDayChanged = { dayInMonth = it },
                    onCloseClick = { onBackPressedDispatcher.onBackPressed() },
                    onSaveClick = { createEnvelope(amount, dayInMonth) },
                    onFinished = {
                        subAccount?.also {
                            // Navigation happens only when params include a sub-account, and no
                            // envelope amount is passed.
                            navigateToAccount(it)
                        }
                    },
                )
            }
        }
    }

    companion object
}
