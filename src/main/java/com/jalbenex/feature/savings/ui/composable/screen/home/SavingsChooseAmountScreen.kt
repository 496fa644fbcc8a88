/*
 * Shows a savings withdrawal screen that hosts the payment module's amount-entry fragment inside
 * Compose and caps the amount at the balance minus ten. The screen composable watches the shared
 * PayFragmentViewModel state. When the fragment reports a chosen amount, it runs an authentication
 * check and, on success, returns that amount to the caller before calling the view model's
 * second-button action. The content composable works out the limit, may show a warning chip, and
 * commits the fragment into a container view with a fixed id.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.designsystem.core.applyFraction
import com.jalbenex.designsystem.electrum.molecules.chip.compose.LydiaChipType
import com.jalbenex.designsystem.electrum.molecules.chip.compose.LydiaChip
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.payment.view.PayFragment
import com.jalbenex.feature.payment.viewmodel.PayFragmentViewModel
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.monolith.R as MonolithR
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max

/**
 * The container view takes this id and the transaction replaces into it, so the fragment lands in
 * the view built below.
 */
val fragmentContainerId = MonolithR.id.fragment_container

@Composable
fun SavingsChooseAmountScreen(
    destinationsNavigator: DestinationsNavigator,
    checkAuthNavigator: CheckAuthNavigator,
    savingsChooseAmountAmount: Float,
    resultBackNavigator: ResultBackNavigator<Float>,
    paymentFragmentViewModel: PayFragmentViewModel
) {
    // This context is cast to BaseActivity when authentication starts, so the screen must be
    // hosted in one.
    val applicationContext = LocalContext.current

    // The effect is keyed on the observed state, so it restarts whenever the LiveData emits a new
    // value.
    paymentFragmentViewModel.state.observeAsState().value.let { state ->
        LaunchedEffect(state) {
            // The state is null before the first emission, and the is-check rejects null, so only
            // a real AmountChosen starts authentication.
            if (state is PayFragmentViewModel.PayFragmentState.AmountChosen) {
                // On success the chosen amount goes back to the caller first, and only then is the
                // view model's second button triggered.
                checkAuthNavigator.checkAuth(
                    activity = applicationContext as BaseActivity,
                    toConfirm = true,
                    onSuccess = {
                        resultBackNavigator.navigateBack(state.amount)
                        paymentFragmentViewModel.clickSecondButton()
                    }
                )
            }
        }
    }
    ChooseAmountContent(
        amount = savingsChooseAmountAmount,
        onBack = { destinationsNavigator.navigateUp() }
    )
}

/**
 * Gets the limit from amount.toString(), so it uses the shown decimal and not the float's binary
 * expansion. Then it subtracts ten, truncates to two decimals and floors at zero. For example,
 * 500.678 gives 490.67, 19 gives 9.00, and 5 gives -5, which becomes 0.
 */
@Composable
private fun ChooseAmountContent(
    amount: Float = 0f,
    onBack: () -> Unit = {}
) {
    // 10 is the minimum withdrawal amount
    val maximumAmount =
        max(BigDecimal(amount.toString()).subtract(BigDecimal.TEN).setScale(2, RoundingMode.DOWN).toFloat(), 0f)
    ElectrumTheme {
        ElectrumSubPageStringScaffold(
            stringResource(R.string.savings_withdraw_title),
            stringResource(R.string.savings_withdraw_subtitle),
            onCloseClick = onBack,
            hasLazyContent = true,
            content = { Column {
                // The chip appears only when the limit reaches the fragment's minimum of 10, so a
                // balance of 19 shows no alert.
                if (maximumAmount >= 10f) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        LydiaChip(
                            type = LydiaChipType.Warning(
                                text = stringResource(
                                    id = R.string.savings_withdraw_amount_alert_label,
                                    maximumAmount
                                ),
                                icon = DesignSystemR.drawable.ic_information_fill,
                                onClick = null
                            )
                        )
                    }
                }
                // The factory builds the container and commits the fragment only when the view is
                // created, not on every recomposition.
                AndroidView(
                    modifier = Modifier.fillMaxHeight().applyFraction(),
                    factory = { context ->
                        FragmentContainerView(context)
                            .apply {
                                id = fragmentContainerId
                                // If the context isn't a BaseActivity, the transaction is null,
                                // nothing is replaced, and the container stays empty.
                                with ((context as? BaseActivity)?.supportFragmentManager?.beginTransaction()) {
                                    this?.replace(
                                        id,
                                        PayFragment.newInstance(
                                            params = PayFragment.PayFragmentParams.WithCallback(
                                                confirmButtonStringId = R.string.savings_withdraw_cta,
                                                isAmountSuggestionsDisplayed = true,
                                                minimumAmount = 10f,
                                                maximumAmount = maximumAmount
                                            )
                                        )
                                    )
                                    // commit() schedules the transaction, so the fragment is
                                    // attached after the factory returns.
                                    this?.commit()
                                }
                            }
                    }
                )
            } }
        )
    }
}

@Preview
@Composable
private fun SavingsChooseAmountScreenPreviewSmall() {
    // A balance of 19 gives a limit of 9.0, so this preview has no warning chip.
    ChooseAmountContent(amount = 19f)
}

@Preview
@Composable
private fun SavingsChooseAmountScreenPreviewXL() {
    // A balance of 500.678 gives a limit of 490.67, so this preview shows the chip.
    ChooseAmountContent(amount = 500.678f)
}
