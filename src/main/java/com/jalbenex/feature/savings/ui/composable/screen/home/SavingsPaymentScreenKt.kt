/*
 * Builds the screen where the user picks how to add money to a savings account: from their in-app
 * wallet or from an external bank. The public composable reads the savings state from
 * SavingsViewModel and turns it into plain values and callbacks. The private composable draws
 * those values inside a bottom sheet that wraps the page. The wallet path opens the payment flow
 * with the wallet IBAN preset as the only recipient. The bank path either goes straight to the RIB
 * screen or first shows the sheet, depending on whether the user has products. The sheet is opened
 * and closed through coroutines launched on a scope owned by the composition.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.openLink
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.payment.PaymentNavigator
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.tracking.SavingsAccountTrackerImpl
import com.jalbenex.feature.savings.ui.composable.bottomsheet.SavingsBottomSheet
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAccountScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsRIBScreenDestination
import com.jalbenex.feature.savings.ui.model.SavingsUIState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Turns view-model state into values for the private screen, and wires navigation and payment
 * callbacks.
 */
@Suppress("LongMethod")
@Composable
fun SavingsPaymentScreen(
    destinationsNavigator: DestinationsNavigator,
    paymentNavigator: PaymentNavigator,
    savingsViewModel: SavingsViewModel
) {
    val context = LocalContext.current
    // Collecting with lifecycle awareness stops updates while the screen is below STARTED, and
    // recomposes this function whenever a new state arrives.
    val uiState by savingsViewModel.getUiState().collectAsStateWithLifecycle()
    // Any state other than Success leaves user null, so every value derived below falls back to
    // its default: 0 remaining, no products and no wallet.
    val savingsSuccessState = uiState as? SavingsUIState.Success
    val user = savingsSuccessState?.user
    val wallet = user?.wallet
    // True only when some first-payment amount is still owed; a missing user counts as 0, so it is
    // false.
    val firstPaymentLeft = (user?.firstPaymentLeft ?: 0F) > 0F
    // A null product list counts as empty, so a missing user gives false.
    val hasProducts = !user?.products.isNullOrEmpty()
    // Read here because stringResource is composable and cannot be called inside the
    // non-composable click lambda below.
    val recipientName: String = stringResource(id = R.string.savings_add_money_recipient_name)

    // The amount passed on is 1000 minus the remaining first payment. For example, 400 remaining
    // gives 600, and a missing user gives 1000.
    SavingsPaymentScreen(
        amount = 1000F - (user?.firstPaymentLeft ?: 0F),
        onBackClick = destinationsNavigator::navigateUp,
        onFromLydiaClick = {
            if (wallet != null && wallet.iban != null) {
                // The save-flow tracking event is sent only when the click actually goes on to
                // open the payment flow.
                val beneficiaryTracker = SavingsAccountTrackerImpl.SavingsSaveFlowStarted()
                beneficiaryTracker.track(context)
                // The payment flow is locked to one preset recipient (the savings IBAN) and hides
                // recipient and card or bank source choices, while the amount stays editable. The
                // initial amount is the full 1000 whenever any first payment is still owed, not
                // the remainder, and 0 otherwise. On success the toast is requested before
                // navigating to the savings account screen.
                paymentNavigator.navigateToPayOrRequest(
                    context = context,
                    summaryPayParams = SummaryPayParams(
                        openPaymentSourceEdition = false,
                        forcePaymentSourceDisplayCreditAd = false,
                        paymentSourceAutoSelectionEnabled = false,
                        paymentSourceSelectionEnabled = false,
                        amountSelectionEnabled = true,
                        initialAmount = if (firstPaymentLeft) 1000F else 0F,
                        openRecipientPicker = false,
                        initialRecipients = arrayListOf(
                            Recipient(
                                recipientType = MeansType.REMUNERATED_SAVINGS.code,
                                recipientId = requireNotNull(value = wallet.iban),
                                displayName = recipientName
                            )
                        ),
                        enableRecipientsSelection = false,
                        displayPaymentSourceCreditCards = false,
                        displayPaymentSourceBankAccounts = false,
                        displayInsufficientFunds = true,
                        isTopUpSentAutomatically = true,
                        displayMainLydiaAccountOnly = true,
                        displayTransferWording = false,
                        redirectToTopUpWhenSelectingUserAccount = true
                    ),
                    isSegmentedControlDisplayed = false,
                    isQRCodeDisplayed = false,
                    onSuccess = {
                        savingsViewModel.showTransferSuccessToast()
                        destinationsNavigator.navigate(
                            direction = SavingsAccountScreenDestination
                        )
                    }
                )
            }
        },
        onNavigateToRib = {
            destinationsNavigator.navigate(
                direction = SavingsRIBScreenDestination
            )
        },
        hasProducts = hasProducts
    )
}

/**
 * Stateless layout: holds only the bottom-sheet state, and sends every action out through its
 * callbacks. The amount defaults to 0, which hides the warning.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("LongMethod")
@Composable
private fun SavingsPaymentScreen(
    amount: Float = 0F,
    onBackClick: () -> Unit,
    onFromLydiaClick: () -> Unit,
    onNavigateToRib: () -> Unit,
    hasProducts: Boolean
) {
    val context = LocalContext.current
    // Tied to this composition, so any pending show or hide is cancelled when the screen leaves
    // it.
    val scope = rememberCoroutineScope()
    // Starts hidden, and skipHalfExpanded makes show() go straight to fully expanded.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // System back first closes an open sheet; only when the sheet is not visible does it leave the
    // screen.
    BackHandler {
        if (modalState.isVisible) {
            hideModalBottomSheet(scope, modalState)
        } else {
            onBackClick.invoke()
        }
    }

    ElectrumTheme {
        // The sheet wraps the whole page, so the page stays its content and the sheet slides over
        // it. The single CTA hides the sheet before navigating to the RIB screen.
        SavingsBottomSheet(
            state = modalState,
            title = stringResource(id = R.string.savings_add_money_choice_screen_first_payment_bottom_sheet_title),
            description = stringResource(id = R.string.savings_add_money_choice_screen_first_payment_bottom_sheet_description),
            buttonItems = listOf(
                ElectrumBottomSheetButtonItem(
                    text = stringResource(id = R.string.savings_add_money_choice_screen_first_payment_bottom_sheet_action_cta),
                    type = ElectrumButtonType.Primary,
                    size = ElectrumButtonSize.Normal,
                    shape = ElectrumButtonShape.Stacked,
                    onClick = {
                        hideModalBottomSheet(scope, modalState)
                        onNavigateToRib.invoke()
                    }
                )
            )
        ) {
            // The scaffold's back arrow calls onBackClick directly and does not check the sheet;
            // an open sheet covers it anyway.
            ElectrumSubPageScaffold(
                title = stringResource(id = R.string.savings_add_money_choice_screen_title).toElectrumAnnotatedString(),
                onBackClick = onBackClick,
            ) { _ ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ElectrumTheme.spacers.m),
                    verticalArrangement = Arrangement.spacedBy(space = ElectrumTheme.spacers.m),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Wallet funding row; whether it does anything is decided by the caller's
                    // callback.
                    PaymentRow(
                        titleRes = R.string.savings_add_money_choice_screen_from_lydia_title,
                        subtitleRes = R.string.savings_add_money_choice_screen_from_lydia_description,
                        icon = com.jalbenex.designsystem.R.drawable.ic_home_fill,
                        onClick = onFromLydiaClick
                    )
                    // External-bank row. Users without products see the explanatory sheet first,
                    // while users with products go directly to the RIB screen.
                    PaymentRow(
                        titleRes = R.string.savings_add_money_choice_screen_from_external_bank_title,
                        subtitleRes = R.string.savings_add_money_choice_screen_from_external_bank_description,
                        icon = com.jalbenex.core.R.drawable.ic_bank_filled,
                        onClick = {
                            if (!hasProducts) {
                                showModalBottomSheet(scope, modalState)
                            } else {
                                onNavigateToRib.invoke()
                            }
                        }
                    )
                    // The warning shows only for amounts strictly between 0 and 1000. With 600 it
                    // is shown, and with 1000 (nothing left to pay) or 0 it is not.
                    if (amount > 0F && amount < 1000F) {
                        // Resolved outside the link lambda for the same composable-call reason.
                        // The link opens only when the context is a BaseActivity, and otherwise
                        // the click does nothing.
                        val warningLink: String = stringResource(id = R.string.savings_add_money_choice_screen_warning_link_URL)
                        callout(
                            modifier = Modifier
                                .padding(bottom = ElectrumTheme.spacers.l),
                            description = stringResource(R.string.savings_add_money_choice_screen_warning_title, amount),
                            type = ElectrumCalloutType.Warning,
                            buttonType = ElectrumCalloutButtonType.Link(
                                title = stringResource(R.string.savings_add_money_choice_screen_warning_link),
                                onLinkClick = {
                                    (context as? BaseActivity)?.openLink(url = warningLink)
                                }
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * One tappable option line with a leading icon, rounded clipping and no trailing element, always
 * enabled.
 */
@Composable
private fun PaymentRow(
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    electrumInteractiveLine(
        modifier = Modifier.clip(shape = ElectrumTheme.radius.mShape),
        title = stringResource(id = titleRes),
        subtitle = stringResource(id = subtitleRes),
        startLineStyle = StartLineStyle.Icon(iconResId = icon),
        endLineStyle = EndLineStyle.None,
        isEnabled = true,
        onClick = { onClick() }
    )
}

/**
 * hide() is a suspend function that animates the sheet, so it runs in a coroutine on the caller's
 * composition scope.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun hideModalBottomSheet(scope: CoroutineScope, modalState: ModalBottomSheetState) {
    scope.launch {
        modalState.hide()
    }
}

/**
 * Counterpart to hideModalBottomSheet; show() also suspends until its animation ends.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun showModalBottomSheet(scope: CoroutineScope, modalState: ModalBottomSheetState) {
    scope.launch {
        modalState.show()
    }
}

/**
 * Amount 1000 does not satisfy the strict upper bound, so this preview renders without the warning
 * callout.
 */
@Preview
@Composable
private fun SavingsAccountScreenPreviewSmall() {
    SavingsPaymentScreen(amount = 1000F, onBackClick = {}, onFromLydiaClick = {}, onNavigateToRib = {}, hasProducts = false)
}

/**
 * Amount 500 falls inside the range, so this preview shows the warning callout, and hasProducts
 * true makes the bank row skip the sheet.
 */
@Preview
@Composable
private fun SavingsAccountScreenPreviewXL() {
    SavingsPaymentScreen(amount = 500F, onBackClick = {}, onFromLydiaClick = {}, onNavigateToRib = {}, hasProducts = true)
}
