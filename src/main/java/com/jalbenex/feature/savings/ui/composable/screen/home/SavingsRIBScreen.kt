/*
 * Shows the savings wallet's bank details, IBAN and BIC, in read-only fields with copy buttons,
 * optionally under a warning callout that links to a web page. SavingsRIBScreen collects the view
 * model's UI state, extracts plain values from the Success state and passes them to
 * SavingsRIBContent. SavingsRIBContent takes no view model, so the previews can render it
 * directly. Copy taps go through copyBankDetail to the clipboard extension, which also receives a
 * toast message.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.copyToClipboard
import com.jalbenex.core.extension.launchWebBrowser
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputEndIconType
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInput
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.model.SavingsUIState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
internal fun SavingsRIBScreen(
    destinationsNavigator: DestinationsNavigator,
    savingsViewModel: SavingsViewModel,
) {
    // Collection follows the lifecycle, so the state is only gathered while the screen is at least
    // started. Each new state triggers recomposition with fresh values.
    val uiState by savingsViewModel.getUiState().collectAsStateWithLifecycle()
    // Any state other than Success, or a null user, wallet or field, yields empty IBAN and BIC
    // strings. For the warning flag, the same chain gives null outside Success, and null != 0F is
    // true, so the callout also shows while loading.
    SavingsRIBContent(
        onBackClick = {
            destinationsNavigator.navigateUp()
        },
        iban = (uiState as? SavingsUIState.Success)?.user?.wallet?.iban.orEmpty(),
        bic = (uiState as? SavingsUIState.Success)?.user?.wallet?.bic.orEmpty(),
        // Shown unless the remaining first payment is exactly zero
        showFirstPaymentWarning = (uiState as? SavingsUIState.Success)?.user?.firstPaymentLeft != 0F,
    )
}

/**
 * The defaults let the previews pass only iban and bic. As a result, the previews always show the
 * warning and have a no-op back action.
 */
@Composable
private fun SavingsRIBContent(
    onBackClick: () -> Unit = {},
    showFirstPaymentWarning: Boolean = true,
    iban: String,
    bic: String,
) {
    // The context is captured once here and used by both the copy handlers and the link handler.
    val context = LocalContext.current
    ElectrumTheme {
        ElectrumSubPageStringScaffold(
            title = stringResource(id = R.string.savings_iban_title),
            onBackClick = onBackClick,
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(ElectrumTheme.spacers.l),
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l),
                horizontalAlignment = Alignment.Start,
            ) {
                if (showFirstPaymentWarning) {
                    // stringResource is composable and cannot be called inside the non-composable
                    // onLinkClick lambda, so the URL is resolved here during composition and
                    // captured by the lambda.
                    val warningUrl =
                        stringResource(id = R.string.savings_add_money_choice_screen_warning_link_URL)
                    // The link opens a browser only when the context is a BaseActivity. For any
                    // other context, the safe cast gives null and the tap does nothing.
                    callout(
                        modifier = Modifier.padding(bottom = ElectrumTheme.spacers.s),
                        description =
                            stringResource(id = R.string.savings_iban_first_payment_callout_description),
                        type = ElectrumCalloutType.Warning,
                        buttonType =
                            ElectrumCalloutButtonType.Link(
                                title = stringResource(id = R.string.savings_iban_first_payment_callout_link),
                                onLinkClick = {
                                    ((context as? BaseActivity))?.launchWebBrowser(url = warningUrl)
                                },
                            ),
                    )
                }
                // The text state is remembered with iban as its key, so a new value replaces the
                // holder. Without the key, a field first composed with "" while loading would keep
                // showing "" after the real IBAN arrives.
                ElectrumInput(
                    readOnly = true,
                    enabled = true,
                    label = "IBAN",
                    textState = remember(iban) { mutableStateOf(iban) },
                    endIcon =
                        remember { mutableStateOf(ElectrumInputEndIconType.Copy(DesignSystemR.drawable.ic_copy_legacy)) },
                    onCopy = {
                        copyBankDetail(
                            context,
                            "IBAN",
                            iban,
                            StringOrRes.of(com.jalbenex.core.R.string.iban_copied),
                        )
                    },
                )
                // Mirrors the IBAN field with its own key on bic, plus extra vertical padding.
                ElectrumInput(
                    modifier = Modifier.padding(vertical = ElectrumTheme.spacers.xs),
                    readOnly = true,
                    enabled = true,
                    label = "BIC",
                    textState = remember(bic) { mutableStateOf(bic) },
                    endIcon =
                        remember { mutableStateOf(ElectrumInputEndIconType.Copy(DesignSystemR.drawable.ic_copy_legacy)) },
                    onCopy = {
                        copyBankDetail(
                            context,
                            "BIC",
                            bic,
                            StringOrRes.of(com.jalbenex.core.R.string.bic_copied),
                        )
                    },
                )
            }
        }
    }
}

/**
 * Passes the label, value and toast message through unchanged to the clipboard extension, so both
 * fields share one copy path.
 */
private fun copyBankDetail(
    context: Context,
    label: String,
    value: String,
    toastMessage: StringOrRes,
) {
    context.copyToClipboard(
        label = label,
        value = value,
        toastString = toastMessage,
    )
}

/**
 * Both previews render the same content with empty details. They differ only in their names.
 */
@Preview
@Composable
private fun AgreementsScreenPreviewSmall() {
    SavingsRIBContent(iban = "", bic = "")
}

@Preview
@Composable
private fun AgreementsScreenPreviewXL() {
    SavingsRIBContent(iban = "", bic = "")
}
