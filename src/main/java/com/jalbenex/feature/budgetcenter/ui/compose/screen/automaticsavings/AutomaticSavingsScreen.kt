/*
 * Renders the automatic-savings settings page. AutomaticSavingsScreen puts a titled sub-page
 * scaffold with back navigation around a body chosen from the UI state: a shimmer placeholder
 * while loading, or a list of savings options on success. On success it turns the recurring
 * transaction id into a boolean and binds that id into the edit callback, so the list content
 * never handles the id itself. AutomaticSavingsContent then picks an active card or an offer card
 * for recurring transfers and for round-up, always appends the savings game callout and help text,
 * and adds a warning first when no option is active.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.shimmer
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.feature.budgetcenter.ui.model.uistate.AutomaticSavingsUiState

/**
 * Stateless list body: the three flags only decide which item composables are emitted, and every
 * callback is passed through unchanged.
 */
@Composable
private fun AutomaticSavingsContent(
    modifier: Modifier = Modifier,
    isRoundUpEnabled: Boolean,
    hasRecurringTransaction: Boolean,
    isSavingsGameEnabled: Boolean,
    recurringTransactionAmount: String?,
    onRoundUpLinkClicked: () -> Unit,
    onRecurringTransactionLinkClicked: () -> Unit,
    onEditRecurringTransactionClicked: () -> Unit,
    onEnableRoundUpOption: () -> Unit,
    onEditRoundUpOption: () -> Unit,
    onEnableDisableSavingsGameOption: () -> Unit,
    onSavingsGameLinkClicked: () -> Unit,
) {
    val spacers = ElectrumTheme.spacers

    // This padding comes after the modifier handed in by the scaffold, so it adds to whatever
    // spacing that modifier already carries; items are separated by the xs spacer.
    LazyColumn(
        modifier =
            modifier
                .padding(top = spacers.ml)
                .padding(horizontal = spacers.sm),
        verticalArrangement = Arrangement.spacedBy(spacers.xs),
    ) {
        // True only when all three options are off. For example, no round-up, no recurring
        // transaction and no savings game shows the warning, while turning on just the savings
        // game hides it.
        val showNoSavingsHint = !isRoundUpEnabled && !hasRecurringTransaction && !isSavingsGameEnabled
        if (showNoSavingsHint) {
            item {
                // The callout object receives the current LazyItemScope as `this`.
                AutomaticSavingsWarningCalloutContent.showWarningCallout(this)
            }
        }
        if (hasRecurringTransaction) {
            item {
                with(
                    AutomaticSavingsRecurringContent(
                        onClick = onEditRecurringTransactionClicked,
                        amount = recurringTransactionAmount.orEmpty(),
                        onLinkClick = onRecurringTransactionLinkClicked,
                    )
                ) { Content() }
            }
        } else {
            // With no recurring transaction, this card gets the same edit callback, so tapping it
            // reaches onEditRecurringTransactionClicked at screen level with a null id.
            item { with(AutomaticSavingsSwitchContent(onEditRecurringTransactionClicked, onRecurringTransactionLinkClicked)) { Content() } }
        }

        // Round-up shows an edit card when enabled and an enable callout otherwise; both share the
        // same link callback.
        if (isRoundUpEnabled) {
            item { with(AutomaticSavingsRoundUpContent(onEditRoundUpOption, onRoundUpLinkClicked)) { Content() } }
        } else {
            item { with(RoundUpCalloutContent(onEnableRoundUpOption, onRoundUpLinkClicked)) { renderContent() } }
        }
        // Always emitted. Unlike the two rows above, the enabled flag and a single toggle callback
        // go into one callout instead of choosing between two composables.
        item { with(SavingsGameCalloutContent(onEnableDisableSavingsGameOption, onSavingsGameLinkClicked, isSavingsGameEnabled)) { renderContent() } }
        // Help text is always the last item.
        item { AutomaticSavingsHelpTextContent.showHelpText(this) }
    }
}

/**
 * Public entry point. It holds no state of its own and relays every user action to the caller
 * through the given callbacks.
 */
@Composable
fun AutomaticSavingsScreen(
    uiState: AutomaticSavingsUiState,
    onBackPressed: () -> Unit,
    onRoundUpLinkClicked: () -> Unit,
    onRecurringTransactionLinkClicked: () -> Unit,
    onEditRecurringTransactionClicked: (String?) -> Unit,
    onEnableRoundUpOption: () -> Unit,
    onEditRoundUpOption: () -> Unit,
    onEnableDisableSavingsGameOption: () -> Unit,
    onSavingsGameLinkClicked: () -> Unit,
) {
    val screenTitle = stringResource(R.string.automatic_savings_title)
    val screenSubTitle = stringResource(R.string.automatic_savings_subtitle)

    ElectrumSubPageStringScaffold(
        title = screenTitle,
        subtitle = screenSubTitle,
        onBackClick = onBackPressed,
    ) { modifier ->
        when (uiState) {
            // States other than Loading and Success fall into the empty else branch, which leaves
            // the scaffold with no body.
            AutomaticSavingsUiState.Loading -> {
                LoadingScreen(modifier)
            }

            is AutomaticSavingsUiState.Success -> {
                // hasRecurringTransaction is just `recurringTransactionId != null`. The edit
                // lambda captures this Success instance's id, so each new state yields a callback
                // carrying the current id.
                AutomaticSavingsContent(
                    modifier = modifier,
                    isRoundUpEnabled = uiState.isRoundUpEnabled,
                    hasRecurringTransaction = uiState.recurringTransactionId != null,
                    isSavingsGameEnabled = uiState.isSavingsGameEnabled,
                    recurringTransactionAmount = uiState.recurringTransactionAmount,
                    onRoundUpLinkClicked = onRoundUpLinkClicked,
                    onRecurringTransactionLinkClicked = onRecurringTransactionLinkClicked,
                    onEditRecurringTransactionClicked = { onEditRecurringTransactionClicked(uiState.recurringTransactionId) },
                    onEnableRoundUpOption = onEnableRoundUpOption,
                    onEditRoundUpOption = onEditRoundUpOption,
                    onEnableDisableSavingsGameOption = onEnableDisableSavingsGameOption,
                    onSavingsGameLinkClicked = onSavingsGameLinkClicked,
                )
            }

            else -> {}
        }
    }
}

/**
 * Builds Success with no arguments, so the screen shows whatever the model's default values
 * produce.
 */
@Preview
@Composable
private fun AutomaticSavingsScreenWithNoSavingsPreview() {
    AutomaticSavingsScreen(
        uiState = AutomaticSavingsUiState.Success(),
        onBackPressed = {},
        onRoundUpLinkClicked = {},
        onRecurringTransactionLinkClicked = {},
        onEditRecurringTransactionClicked = {},
        onEnableRoundUpOption = {},
        onEditRoundUpOption = {},
        onEnableDisableSavingsGameOption = {},
        onSavingsGameLinkClicked = {},
    )
}

/**
 * A non-null id of "1" makes hasRecurringTransaction true, and the amount "100" appears in the
 * recurring card.
 */
@Preview
@Composable
private fun AutomaticSavingsScreenWithRecurringTransactionPreview() {
    AutomaticSavingsScreen(
        uiState =
            AutomaticSavingsUiState.Success(
                recurringTransactionId = "1",
                recurringTransactionAmount = "100",
            ),
        onBackPressed = {},
        onRoundUpLinkClicked = {},
        onRecurringTransactionLinkClicked = {},
        onEditRecurringTransactionClicked = {},
        onEnableRoundUpOption = {},
        onEditRoundUpOption = {},
        onEnableDisableSavingsGameOption = {},
        onSavingsGameLinkClicked = {},
    )
}

/**
 * Only round-up is enabled, so the round-up edit card replaces the enable callout.
 */
@Preview
@Composable
private fun AutomaticSavingsScreenWithRoundUpPreview() {
    AutomaticSavingsScreen(
        uiState =
            AutomaticSavingsUiState.Success(
                isRoundUpEnabled = true,
            ),
        onBackPressed = {},
        onRoundUpLinkClicked = {},
        onRecurringTransactionLinkClicked = {},
        onEditRecurringTransactionClicked = {},
        onEnableRoundUpOption = {},
        onEditRoundUpOption = {},
        onEnableDisableSavingsGameOption = {},
        onSavingsGameLinkClicked = {},
    )
}

/**
 * Only the savings game flag is set, which passes true to the savings game callout and suppresses
 * the no-savings warning.
 */
@Preview
@Composable
private fun AutomaticSavingsScreenWithSavingsGamePreview() {
    AutomaticSavingsScreen(
        uiState =
            AutomaticSavingsUiState.Success(
                isSavingsGameEnabled = true,
            ),
        onBackPressed = {},
        onRoundUpLinkClicked = {},
        onRecurringTransactionLinkClicked = {},
        onEditRecurringTransactionClicked = {},
        onEnableRoundUpOption = {},
        onEditRoundUpOption = {},
        onEnableDisableSavingsGameOption = {},
        onSavingsGameLinkClicked = {},
    )
}

/**
 * A single shimmer row inside a LazyColumn. It uses the scaffold's modifier, so it takes the same
 * area the success list would.
 */
@Composable
private fun LoadingScreen(modifier: Modifier = Modifier) {
    LazyColumn(modifier = modifier) {
        item {
            ShimmerItem()
        }
    }
}

/**
 * Skeleton of one row: two rounded bars, 128dp and 100dp wide and each one sm spacer tall, drawn
 * in neutral z2 over a neutral z1 background.
 */
@Composable
internal fun ShimmerItem() {
    // Order matters: the background is drawn before the horizontal padding, so it spans the full
    // width, and shimmer(500) comes last, after that padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ElectrumTheme.colors.background.neutral.z1)
            .padding(horizontal = ElectrumTheme.spacers.sm)
            .shimmer(500),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.sm, bottom = ElectrumTheme.spacers.sm),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            horizontalAlignment = Alignment.Start,
        ) {
            // clip comes before background so the bar's fill takes the rounded mShape.
            Box(
                modifier = Modifier
                    .width(128.dp)
                    .height(ElectrumTheme.spacers.sm)
                    .clip(ElectrumTheme.radius.mShape)
                    .background(ElectrumTheme.colors.background.neutral.z2),
            )
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .height(ElectrumTheme.spacers.sm)
                    .clip(ElectrumTheme.radius.mShape)
                    .background(ElectrumTheme.colors.background.neutral.z2),
            )
        }
    }
}
