/*
 * Draws the empty state of the upcoming-transactions list as a highlighted callout below a spacer,
 * with a link that runs the callback given at construction. renderEmptyState is an extension on
 * LazyItemScope, so it can only be called from inside a lazy list item's content. Because it is
 * composable, it reads theme spacers and string resources during composition.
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

internal class EmptyStateRenderer(private val onSeeCardsClick: () -> Unit) {
    @Composable
    fun LazyItemScope.renderEmptyState() {
        // The large spacer comes before the callout, separating it from whatever precedes it in
        // the list.
        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))
        val modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.l)
        val title = stringResource(id = R.string.history_upcoming_transactions_empty_state_title)
        val description =
            stringResource(id = R.string.history_upcoming_transactions_empty_state_description)
        val type = ElectrumCalloutType.Highlight
        // The link's click callback is onSeeCardsClick itself, passed on without wrapping, so
        // tapping the link runs it with no argument.
        val buttonType = ElectrumCalloutButtonType.Link(
            title = stringResource(id = R.string.history_upcoming_transactions_empty_state_see_cards),
            onLinkClick = onSeeCardsClick,
        )
        // Title, description, highlight type and link button are all resolved above and handed to
        // the design-system callout together.
        callout(
            modifier = modifier,
            title = title,
            description = description,
            type = type,
            buttonType = buttonType,
        )
    }
}
