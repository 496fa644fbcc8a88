/*
 * Draws a mandates callout under a medium spacer, with a link whose click runs the callback given
 * at construction. As a LazyItemScope extension, it must be composed inside a lazy list item.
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
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R

internal class MandatesCalloutRenderer(private val onMandatesClick: () -> Unit) {
    @Composable
    fun LazyItemScope.renderMandatesCallout() {
        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
        // Unlike the empty-state callout, this one passes no title or type, which leaves those
        // parameters at the callout's defaults.
        callout(
            modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.l),
            description = stringResource(id = R.string.history_upcoming_transactions_mandates_callout_description),
            buttonType = ElectrumCalloutButtonType.Link(
                title = stringResource(R.string.history_upcoming_transactions_mandates_callout_cta),
                onLinkClick = onMandatesClick,
            ),
        )
    }
}
