/*
 * Renders the history list's empty and error placeholders with Compose. Two public composables
 * choose an icon, a message and an optional button, then hand them to one private layout function.
 * That function stacks them in a top-aligned, horizontally centered column. Preview functions show
 * each state with and without the illustration inside ElectrumTheme, which supplies the spacers,
 * colors and typography the layout reads.
 */
package com.jalbenex.feature.history.view.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R

/**
 * Shared layout used by both states. Each optional part is drawn only when its argument is
 * non-null, so callers switch parts off by passing null. handleCta only matters when ctaText is
 * set.
 */
@Composable
private fun BaseHistoryListPlaceHolder(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int?,
    tint: Color? = null,
    @StringRes text: Int,
    @StringRes ctaText: Int? = null,
    handleCta: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacer sits inside this block, so a null icon also removes the gap above the text
        // instead of leaving an empty space.
        icon?.let { icon ->
            Image(
                modifier = Modifier.size(ElectrumTheme.spacers.m),
                painter = painterResource(icon),
                colorFilter = tint?.let { ColorFilter.tint(it) },
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xs))
        }

        Text(
            modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.xs),
            text = stringResource(text),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular,
            textAlign = TextAlign.Center
        )

        // The spacer comes before the button, so the gap only appears when a button is shown.
        ctaText?.let {
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xs))
            ElectrumButton(
                size = ElectrumButtonSize.Small,
                shape = ElectrumButtonShape.Floating,
                text = stringResource(ctaText),
                onClick = handleCta,
            )
        }
    }
}

@Composable
fun HistoryListEmptyState(modifier: Modifier = Modifier, showIllustration: Boolean) {
    // No ctaText is passed, so the empty state never shows a button. With showIllustration false
    // it reduces to the message alone.
    BaseHistoryListPlaceHolder(
        modifier = modifier,
        icon = if (showIllustration) CoreR.drawable.ic_empty_state_sun else null,
        text = R.string.history_adv_search_empty_no_search_result,
    )
}

@Composable
@Preview
fun HistoryListEmptyStateWithIllustrationPreview() {
    ElectrumTheme {
        HistoryListEmptyState(showIllustration = true)
    }
}

@Composable
@Preview
fun HistoryListEmptyStateWithoutIllustrationPreview() {
    ElectrumTheme {
        HistoryListEmptyState(showIllustration = false)
    }
}

@Composable
fun HistoryListErrorState(
    modifier: Modifier = Modifier,
    showIllustration: Boolean,
    handleCta: () -> Unit = {},
) {
    // The button is always shown here. Icon and tint both follow showIllustration: with false,
    // both are null and only the message and button remain.
    BaseHistoryListPlaceHolder(
        modifier = modifier,
        icon = if (showIllustration) R.drawable.ic_cross_circle else null,
        text = R.string.history_adv_search_error,
        ctaText = R.string.history_adv_search_error_cta,
        handleCta = handleCta,
        tint = if (showIllustration) ElectrumTheme.colors.text.status.danger else null,
    )
}

@Composable
@Preview
fun HistoryListErrorStateWithIllustrationPreview() {
    // The default no-op handleCta makes the preview button do nothing when clicked.
    ElectrumTheme {
        HistoryListErrorState(showIllustration = true)
    }
}

@Composable
@Preview
fun HistoryListErrorStateWithoutIllustrationPreview() {
    ElectrumTheme {
        HistoryListErrorState(showIllustration = false)
    }
}
