/*
 * Renders the round-up callout as a lazy-list item, sending taps on the card and on its switch to
 * the same onCalloutClick handler while the link goes to onLinkClick.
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
 * Callout offering to round up transactions to the nearest euro
 *
 * @property onCalloutClick Action invoked when the callout or its switch is clicked
 * @property onLinkClick Action invoked when the link is clicked
 */
internal class RoundUpCalloutContent(private val onCalloutClick: () -> Unit, private val onLinkClick: () -> Unit) : CalloutContent {

    /**
     * As a composable extension on LazyItemScope, this can only be called from inside a lazy list
     * item while composing, where stringResource can resolve the texts.
     */
    @Composable
    override fun LazyItemScope.renderContent() {
        // The switch is always given false as its starting value, so it shows as off. The
        // accessibility id gives the switch a fixed identifier for lookup.
        callout(
            modifier = Modifier.noRippleClickable { onCalloutClick() },
            title = stringResource(id = R.string.automatic_savings_callout_round_up_title),
            description = stringResource(id = R.string.automatic_savings_callout_round_up_description),
            buttonType = ElectrumCalloutButtonType.Link(
                title = stringResource(id = R.string.automatic_savings_callout_round_up_link),
                onLinkClick = onLinkClick
            ),
            actionType = ElectrumCalloutActionType.Switch(initialValue = false, onSwitch = { onCalloutClick() }, accessibilityId = "saving_tool_switch_rouding_nearest_euro")
        )
    }
}
