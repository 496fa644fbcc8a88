/*
 * Builds the callout row for the round up savings tool, with a fixed title, description and link
 * text from resources. The class keeps only the row callback and the link callback, and Content
 * joins them to callout.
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
 * Callout item for round up savings tool.
 */
internal class AutomaticSavingsRoundUpContent(
    private val onClick: () -> Unit,
    private val onLinkClick: () -> Unit,
) {
    /**
     * Like the other callout items, this only runs inside a lazy list item. A tap on the row body
     * without ripple and a tap on the arrow both end in onClick, and the link is the only path to
     * onLinkClick. The arrow gets a new lambda that forwards to onClick rather than onClick
     * itself.
     */
    @Composable
    fun LazyItemScope.Content() =
        callout(
            modifier = Modifier.noRippleClickable { onClick() },
            title = stringResource(R.string.automatic_savings_callout_round_up_title),
            description = stringResource(R.string.automatic_savings_callout_round_up_description),
            buttonType =
                ElectrumCalloutButtonType.Link(
                    title = stringResource(R.string.automatic_savings_callout_round_up_link),
                    onLinkClick = onLinkClick,
                ),
            actionType =
                ElectrumCalloutActionType.Arrow(
                    onClick = { onClick() },
                ),
        )
}
