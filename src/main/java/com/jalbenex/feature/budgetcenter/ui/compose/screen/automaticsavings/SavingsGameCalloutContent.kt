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
 * Callout for the savings game, with a switch showing whether it is on
 *
 * @property onCalloutClick Action invoked when the callout or its switch is clicked
 * @property onLinkClick Action invoked when the link is clicked
 * @property isSwitchOn State of the callout's switch
 */
internal class SavingsGameCalloutContent(private val onCalloutClick: () -> Unit, private val onLinkClick: () -> Unit, private val isSwitchOn: Boolean) : CalloutContent {

    /**
     * Tapping the callout and toggling its switch both call onCalloutClick. Only the link calls
     * onLinkClick.
     */
    @Composable
    override fun LazyItemScope.renderContent() {
        // The switch only reflects isSwitchOn. The value passed to onCheckedChange is dropped, so
        // the switch moves only when a new instance is built with the updated flag.
        callout(
            modifier = Modifier.noRippleClickable { onCalloutClick() },
            title = stringResource(id = R.string.automatic_savings_callout_savings_game_title),
            description = stringResource(id = R.string.automatic_savings_callout_savings_game_description),
            buttonType = ElectrumCalloutButtonType.Link(
                title = stringResource(id = R.string.automatic_savings_callout_savings_game_link),
                onLinkClick = onLinkClick
            ),
            actionType = ElectrumCalloutActionType.Switch(initialValue = isSwitchOn, onSwitch = { onCalloutClick() })
        )
    }
}
