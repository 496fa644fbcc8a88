/*
 * Builds the design-system callout row for the recurring transaction tool and shows the caller's
 * amount in its description. The class only holds the two callbacks and the amount text. Content
 * reads the string resources when it is composed and passes everything to callout.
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
 * Callout item for recurring transaction tool.
 */
internal class AutomaticSavingsRecurringContent(
    private val onClick: () -> Unit,
    private val amount: String,
    private val onLinkClick: () -> Unit,
) {
    /**
     * Content is an extension on LazyItemScope, so it can only be called inside a lazy list item.
     * Tapping the row body and tapping the arrow both call the same onClick, while the link calls
     * onLinkClick alone. The amount fills the format argument of the description string exactly as
     * passed, so any formatting has to be done beforehand.
     */
    @Composable
    fun LazyItemScope.Content() =
        callout(
            modifier = Modifier.noRippleClickable { onClick() },
            title = stringResource(R.string.automatic_savings_callout_recurring_transaction_title),
            description =
                stringResource(
                    R.string.automatic_savings_callout_recurring_transaction_amount_date_description,
                    amount,
                ),
            buttonType =
                ElectrumCalloutButtonType.Link(
                    title = stringResource(R.string.automatic_savings_callout_recurring_transaction_link),
                    onLinkClick = onLinkClick,
                ),
            actionType =
                ElectrumCalloutActionType.Arrow(
                    onClick = onClick,
                ),
        )
}
