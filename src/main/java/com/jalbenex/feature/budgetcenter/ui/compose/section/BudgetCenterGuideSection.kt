/*
 * Renders a guide section: a secondary section title stacked above one action card with a
 * background picture, laid out in a Column. A tap on the card is passed straight to the caller's
 * onActionCardClick, and the section keeps no state of its own.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.ElectrumActionCard
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.impl.R

@Composable
fun GuideSection(
    modifier: Modifier = Modifier,
    onActionCardClick: () -> Unit,
) {
    // The caller's modifier is applied only to this outer Column, so any padding the caller adds
    // stacks on top of the medium top spacing set here.
    Column(
        modifier = modifier
            .padding(
                top = ElectrumTheme.spacers.m,
            ),
    ) {
        // The title builds its padding on a fresh Modifier rather than the caller's, so it gets
        // medium side insets without repeating the caller's modifiers.
        ElectrumSectionTitle(
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.m),
            title = stringResource(R.string.budget_center_guide_section_title),
            type = ElectrumSectionTitleType.Secondary,
        )

        // The two chained padding calls give the card medium space below the title plus medium
        // side insets. The drawable is shown as the card background.
        ElectrumActionCard(
            modifier = Modifier
                .padding(
                    top = ElectrumTheme.spacers.m,
                )
                .padding(horizontal = ElectrumTheme.spacers.m),

            title = stringResource(R.string.sumeria_plus_advisor_action_card_title),
            description = stringResource(R.string.sumeria_plus_advisor_action_card_description),
            type = ElectrumActionCardType.BackgroundPicture(
                picture = R.drawable.sumeria_plus_advisor,
            ),
            onClickListener = onActionCardClick,
        )
    }
}

@Preview
@Composable
private fun GuideSectionPreview() {
    // The preview passes a no-op click lambda and relies on the default Modifier.
    GuideSection(
        onActionCardClick = {},
    )
}
