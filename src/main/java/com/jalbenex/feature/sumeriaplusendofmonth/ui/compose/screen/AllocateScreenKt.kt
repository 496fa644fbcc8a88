/*
 * Renders the end-of-month allocation screen, where the reserve account's collected amount is
 * split across project accounts. The public AllocateScreen colors the system bars, plays a one-off
 * reveal animation, and delegates layout to the private overload. That overload builds a scaffold
 * with a lazy list: the reserve card, connector pipes, one editable row per project account, and a
 * trailing spacer sized to the floating validate button. Every edit, long press and input-error
 * event goes upward tagged with the account label; the screen itself keeps only layout state,
 * namely the reveal fraction and the button height.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.screen

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalbenex.core.extension.dotToComma
import com.jalbenex.core.platform.view.keyboard.isKeyboardVisibleAsState
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.core.util.CurrencyType
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.label.compose.ElectrumLabel
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component.AllocateEditableAccount
import com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component.AllocateReserveAccount
import com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component.AllocateVerticalPipe
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.projectAccountMock
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.subAccountMock
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.uistate.EndOfMonthUiState
import com.jalbenex.feature.sumeriaplusendofmonth.impl.R

/**
 * Stateless entry point: all amounts and error flags come from allocate, and every user action is
 * reported through the callbacks rather than handled here.
 */
@Composable
fun AllocateScreen(
    allocate: EndOfMonthUiState.Allocate,
    systemUiController: SystemUiController,
    onBackPressedClicked: () -> Unit,
    onAllocateProjectAmountChanged: (String, String) -> Unit,
    onAllocateProjectAmountChangedMinusLongPress: (String) -> Unit,
    onAllocateProjectAmountChangedPlusLongPress: (String) -> Unit,
    onAmountInputError: (isError: Boolean, value: String) -> Unit,
    onValidateSplit: () -> Unit,
) {
    val systemBarColor = ElectrumTheme.colors.background.neutral.z0
    // Starts at 1f so the overlay covers the full width on first composition, hiding the content
    // until the effect below starts the reveal.
    var fraction by remember { mutableFloatStateOf(1f) }
    val animatedFraction by animateFloatAsState(
        targetValue = fraction,
        animationSpec = tween(durationMillis = 800, easing = EaseInOut), label = "Fraction animation",
    )

    // Keyed on Unit, so it runs once when the screen enters composition; later recompositions with
    // new allocate state neither replay the reveal nor reset the bar colors.
    LaunchedEffect(Unit) {
        // darkIcons is false; setting fraction to 0f then tweens animatedFraction from 1 to 0 over
        // 800 ms, shrinking the overlay from full width to nothing.
        systemUiController.setSystemBarsColor(systemBarColor, false)
        fraction = 0f
    }
    // The overlay is declared after the content so it draws on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        AllocateScreen(
            allocate = allocate,
            onBackPressedClicked = onBackPressedClicked,
            onAllocateProjectAmountChanged = onAllocateProjectAmountChanged,
            onAllocateProjectAmountChangedMinusLongPress = onAllocateProjectAmountChangedMinusLongPress,
            onAllocateProjectAmountChangedPlusLongPress = onAllocateProjectAmountChangedPlusLongPress,
            onAmountInputError = onAmountInputError,
            onValidateSplit = onValidateSplit,
        )
        // Overlay that shrinks away once the screen is shown
        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(animatedFraction)
                .background(ElectrumTheme.colors.background.neutral.z1),
        )
    }
}

/**
 * Lays out the screen itself; kept private so callers must go through the overload that handles
 * system bars and the reveal.
 */
@Composable
private fun AllocateScreen(
    allocate: EndOfMonthUiState.Allocate,
    onBackPressedClicked: () -> Unit,
    onAllocateProjectAmountChanged: (String, String) -> Unit,
    onAllocateProjectAmountChangedMinusLongPress: (String) -> Unit,
    onAllocateProjectAmountChangedPlusLongPress: (String) -> Unit,
    onAmountInputError: (isError: Boolean, value: String) -> Unit,
    onValidateSplit: () -> Unit,
) {
    // Read here, outside the content lambda, because CompositionLocals can't be read inside the
    // non-composable click handler.
    val focusManager = LocalFocusManager.current
    ElectrumSubPageScaffold(
        title = stringResource(id = R.string.sumeria_plus_end_of_month_allocate_title),
        onBackClick = onBackPressedClicked,
        content = { modifier ->
            val keyboardVisible by isKeyboardVisibleAsState()
            val density = LocalDensity.current
            var buttonHeight by remember { mutableStateOf(0.dp) }
            Box(
                modifier = modifier
                    .noRippleClickable {
                        // Tapping anywhere outside a field drops focus from the active amount
                        // input.
                        focusManager.clearFocus()
                    },
            ) {
                // imePadding keeps the list's bottom above the keyboard so the focused row can
                // still be scrolled into view.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = ElectrumTheme.spacers.sm)
                        .imePadding(),
                ) {
                    item {
                        // CurrencyType.NONE formats the balance without a currency marker; split()
                        // supplies the separate integer and decimal strings the card shows.
                        val splittedBalance = BalanceFormat(
                            allocate.reserveAccount.balance,
                            currencyType = CurrencyType.NONE,
                        ).split()
                        // The collected amount is formatted to two decimals, for example 3f
                        // becomes "3.00" under a dot-decimal locale, and is then passed through
                        // dotToComma.
                        AllocateReserveAccount(
                            modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
                            title = allocate.reserveAccount.name,
                            accountBalance = splittedBalance.balance,
                            accountDecimal = splittedBalance.decimal,
                            collectedAmount = String.format("%.2f", allocate.collectedAmount).dotToComma(),
                            showCollectedAmount = allocate.isReserveBalanceGreaterThanCollectedAmount,
                        )
                    }
                    // Short pipe joining the reserve card to the first project row.
                    item {
                        AllocateVerticalPipe(
                            modifier = Modifier
                                .padding(start = ElectrumTheme.spacers.sm)
                                .height(8.dp),
                        )
                    }

                    // With three accounts, rows 0 and 1 each get a pipe below them, while row 2 is
                    // highlighted and has none. A label with no entry in projectsAmounts shows an
                    // empty amount. Every row receives the same amountRemainingToSplit as its
                    // weight, and rows are editable only while the keyboard is up.
                    itemsIndexed(allocate.projectAccounts) { index, account ->
                        val isLastItem = index == allocate.projectAccounts.size - 1
                        // Each callback is wrapped so the parent receives this account's label
                        // alongside the event.
                        AllocateEditableAccount(
                            modifier = Modifier,
                            title = account.name,
                            amount = allocate.projectsAmounts[account.label] ?: "",
                            weight = allocate.amountRemainingToSplit,
                            isHighlighted = isLastItem,
                            isEditable = keyboardVisible,
                            onAllocateProjectAmountChanged = { onAllocateProjectAmountChanged(account.label, it) },
                            onAllocateProjectAmountChangedMinusLongPress = { onAllocateProjectAmountChangedMinusLongPress(account.label) },
                            onAllocateProjectAmountChangedPlusLongPress = { onAllocateProjectAmountChangedPlusLongPress(account.label) },
                            onAmountInputError = { isError -> onAmountInputError(isError, account.label) },
                        )
                        // Skipping the pipe after the last row keeps the chain from dangling into
                        // the trailing spacer.
                        if (!isLastItem) {
                            AllocateVerticalPipe(
                                modifier = Modifier
                                    .padding(start = ElectrumTheme.spacers.sm)
                                    .height(8.dp),
                            )
                        }
                    }
                    // Trailing space after the last account so it can scroll clear of the floating
                    // button and is not flush with the bottom of the list.
                    item { Spacer(modifier = Modifier.padding(bottom = ElectrumTheme.spacers.sm).height(buttonHeight)) }
                }
                // onSizeChanged sits before padding in the chain, so it measures the outer size.
                // The pixel height is converted to dp (168 px at density 3 gives 56.dp) and feeds
                // the trailing spacer. The first frame uses 0.dp until the button has been
                // measured.
                ElectrumButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .onSizeChanged { buttonHeight = with(density) { it.height.toDp() } }
                        .padding(horizontal = ElectrumTheme.spacers.sm),
                    shape = ElectrumButtonShape.Floating,
                    text = stringResource(id = R.string.sumeria_plus_end_of_month_allocate_primary_button),
                    onClick = onValidateSplit,
                )
                // Shown only while the keyboard is visible and the state flags an error. The label
                // is pinned to the bottom and lifted by imePadding, so it sits above the keyboard
                // and over the button. amountErrorValue is formatted to two decimals without
                // dotToComma.
                if (keyboardVisible && allocate.isAmountInputError) {
                    ElectrumLabel(
                        modifier = Modifier
                            .align(alignment = Alignment.BottomCenter)
                            .imePadding(),
                        text = stringResource(
                            id = R.string.sumeria_plus_end_of_month_allocate_error_message,
                            String.format("%.2f", allocate.amountErrorValue),
                        ),
                        icon = com.jalbenex.designsystem.R.drawable.ic_cross_alt_size_24_fill,
                        type = ElectrumLabelType.Danger,
                    )
                }
            }
        },
    )
}

/**
 * Preview with one mock project account, a collected amount of 3 and no-op callbacks.
 */
@Preview
@Composable
fun AllocateScreenPreview() = AllocateScreen(
    allocate = EndOfMonthUiState.Allocate(
        reserveAccount = subAccountMock(),
        collectedAmount = 3f,
        projectAccounts = listOf(projectAccountMock()),
        isAmountInputError = true,
        isReserveBalanceGreaterThanCollectedAmount = true,
    ),
    systemUiController = rememberSystemUiController(),
    onBackPressedClicked = {},
    onAllocateProjectAmountChanged = { _, _ -> },
    onAllocateProjectAmountChangedMinusLongPress = { _ -> },
    onAllocateProjectAmountChangedPlusLongPress = { _ -> },
    onAmountInputError = { _, _ -> },
    onValidateSplit = {},
)
