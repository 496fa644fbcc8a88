/*
 * Builds the recurring transaction callout whose trailing action is a switch instead of an arrow,
 * with a description that carries no amount. The class stores the two callbacks, and Content maps
 * both a row tap and a switch toggle onto onClick.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutActionType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType

import com.jalbenex.feature.budgetcenter.impl.R

/**
 * Callout item for recurring transaction tool with a switch.
 */
internal class AutomaticSavingsSwitchContent(
    private val onClick: () -> Unit,
    private val onLinkClick: () -> Unit,
) {
    /**
     * The switch is given false as its initial value every time this class builds it. The toggle
     * callback drops whatever the switch reports, so onClick cannot tell on from off and behaves
     * the same as a tap on the row body. The accessibilityId string identifies the switch for
     * accessibility lookup, and the link still goes only to onLinkClick.
     */
    @Composable
    fun LazyItemScope.Content() =
        callout(
            modifier = Modifier.noRippleClickable { onClick() },
            title = stringResource(R.string.automatic_savings_callout_recurring_transaction_title),
            description = stringResource(R.string.automatic_savings_callout_recurring_transaction_description),
            buttonType =
                ElectrumCalloutButtonType.Link(
                    title = stringResource(R.string.automatic_savings_callout_recurring_transaction_link),
                    onLinkClick = onLinkClick,
                ),
            actionType =
                ElectrumCalloutActionType.Switch(
                    initialValue = false,
                    onSwitch = { onClick() },
                    accessibilityId = "saving_tool_switch_start_of_month",
                ),
        )
}
