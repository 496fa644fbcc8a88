/*
 * Supplies a lazy-list item lambda that renders a centered warning callout whose title and
 * description come from string resources.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.feature.budgetcenter.impl.R

/**
 * Automatic Savings Warning Callout Content
 */
object AutomaticSavingsWarningCalloutContent {
    /**
     * Selecting ElectrumCalloutType.Warning gives the callout its warning styling, and
     * TextAlign.Center centers its text; the callout takes no other arguments.
     */
    val showWarningCallout: @Composable LazyItemScope.() -> Unit = {
        callout(
            title = stringResource(R.string.automatic_savings_warning_callout_title),
            description = stringResource(R.string.automatic_savings_warning_callout_description),
            type = ElectrumCalloutType.Warning,
            textAlign = TextAlign.Center,
        )
    }
}
