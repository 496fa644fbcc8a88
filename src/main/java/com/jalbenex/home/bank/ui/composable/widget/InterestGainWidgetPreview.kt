/*
 * Declares two Compose previews of InterestGainWidget that use the same padding, title and
 * description. They differ only in the subtitle string resource, so the empty and ongoing states
 * can be compared side by side.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R

/**
 * Empty state: the subtitle comes from the _empty resource. The values 3, 13/04 and 15h30 are
 * passed to stringResource to fill the format placeholders of the subtitle and description.
 */
@Preview(showSystemUi = true)
@Composable
private fun InterestGainWidgetEmptyStatePreview() {
    InterestGainWidget(
        modifier = Modifier.padding(ElectrumTheme.spacers.m),
        title = stringResource(R.string.home_counters_remuneration_title),
        subtitle = stringResource(id = R.string.home_counters_remuneration_subtitle_empty, "3"),
        description = stringResource(
            id = R.string.home_counters_remuneration_update,
            "13/04",
            "15h30"
        ),
    ) {}
}

/**
 * Only the subtitle resource changes here, to the _ongoing variant, which is formatted with the
 * same 3.
 */
@Preview(showSystemUi = true)
@Composable
private fun InterestGainWidgetPreview() {
    InterestGainWidget(
        modifier = Modifier.padding(ElectrumTheme.spacers.m),
        title = stringResource(R.string.home_counters_remuneration_title),
        subtitle = stringResource(R.string.home_counters_remuneration_subtitle_ongoing, "3"),
        description = stringResource(R.string.home_counters_remuneration_update, "13/04", "15h30"),
    ) {}
}
