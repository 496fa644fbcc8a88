/*
 * Shows a titled advice section with three tappable lines, each of which only calls a callback the
 * caller supplies, so the caller decides what every click does. The preview below draws the
 * section with empty callbacks.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.impl.R

/**
 * Holds no state, and each line's click does nothing but call its matching lambda. Icons come from
 * the design system's resources and text from this feature's strings.
 */
@Composable
internal fun AdviceMethodSection(
    modifier: Modifier = Modifier,
    onFirstLineClicked: () -> Unit,
    onEnvelopeMethodClicked: () -> Unit,
    onCommunityTipsClicked: () -> Unit,
) {
    // Padding is chained after the caller's modifier, so anything the caller sets, such as a
    // background, also covers this top gap.
    Column(
        modifier = modifier.padding(top = ElectrumTheme.spacers.m),
    ) {
        // Only the title gets horizontal padding here; the lines below get none from this code.
        ElectrumSectionTitle(
            modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
            title = stringResource(R.string.budget_center_advice_method_section_title),
            type = ElectrumSectionTitleType.Secondary,
        )
        // Only this first line gets a larger top gap, which separates the list from the title. The
        // two lines below follow with no extra spacing.
        electrumInteractiveLine(
            modifier = Modifier.padding(top = ElectrumTheme.spacers.l),
            startLineStyle = StartLineStyle.Icon(
                iconResId = com.jalbenex.designsystem.R.drawable.ic_chart_donut_size_16
            ),
            title = stringResource(R.string.budget_center_advice_method_section_interactive_line_1),
            onClick = { onFirstLineClicked() }
        )
        electrumInteractiveLine(
            startLineStyle = StartLineStyle.Icon(
                iconResId = com.jalbenex.designsystem.R.drawable.ic_envelope_size_16
            ),
            title = stringResource(R.string.budget_center_advice_method_section_interactive_line_2),
            onClick = { onEnvelopeMethodClicked() }
        )
        electrumInteractiveLine(
            startLineStyle = StartLineStyle.Icon(
                iconResId = com.jalbenex.designsystem.R.drawable.ic_thumb_up_size_16_timer
            ),
            title = stringResource(R.string.budget_center_advice_method_section_interactive_line_3),
            onClick = { onCommunityTipsClicked() }
        )
    }
}

/**
 * Clicks in the preview do nothing, because every callback is an empty lambda.
 */
@Preview
@Composable
fun OrganizeBudgetSectionPreview() {
    AdviceMethodSection(
        onFirstLineClicked = {},
        onEnvelopeMethodClicked = {},
        onCommunityTipsClicked = {},
    )
}
