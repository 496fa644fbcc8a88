/*
 * Renders an empty-state block inside a lazy list item: a medium vertical gap followed by a
 * highlighted callout. The callout's title, description and button label come from string
 * resources, and its button forwards taps to the click callback given to the class.
 */
package com.jalbenex.feature.history.view.activity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

import com.jalbenex.feature.history.impl.R

private class EmptyStateContent(private val onClick: () -> Unit) {
    @Composable
    fun renderEmptyState(scope: LazyItemScope) {
        // The medium spacer sits above the callout and matches the callout's horizontal padding,
        // so the gaps on top and at the sides are the same.
        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
        // Button taps invoke the constructor's onClick directly; this class keeps no state of its
        // own.
        callout(
            modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
            title = stringResource(
                R.string.history_upcoming_transactions_section_sheduled_transactions_empty_state_title
            ),
            description = stringResource(
                R.string.history_upcoming_transactions_section_sheduled_transactions_empty_state_description
            ),
            type = ElectrumCalloutType.Highlight,
            buttonType = 
                ElectrumCalloutButtonType.Button(
                    title = stringResource(
                        R.string.history_upcoming_transactions_section_sheduled_transactions_empty_state_button
                    ),
                    onClick = onClick,
                ),
        )
    }
}
