/*
 * Renders the Sumeria Plus method sub-page: a scrollable list with a summary section and a
 * discover section, plus a floating primary button pinned over the bottom of the same area. Every
 * user action goes straight to a callback supplied by the caller. The screen holds no state of its
 * own, so navigation and activation are handled by the caller.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.compose.screen.sumeriaplusmethod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.onboardingsumeriaplus.impl.R
import com.jalbenex.feature.onboardingsumeriaplus.ui.compose.section.sumeriaplusmethod.SumeriaPlusMethodSummarySection
import com.jalbenex.feature.onboardingsumeriaplus.ui.compose.section.sumeriaplusmethod.SumeriaPlusMethodDiscoverSection

/**
 * The title argument is not shown in the top bar. It becomes the summary section's description,
 * while the bar text comes from a string resource.
 */
@Composable
fun SumeriaPlusMethodScreen(
    title: String,
    onBackPressedClicked: () -> Unit,
    onFirstLinkClicked: () -> Unit,
    onStoryClicked: () -> Unit,
    onActivateMethodClicked: () -> Unit,
) {
    // The scaffold passes in a modifier for its content slot. It is applied to the outer Box so
    // the content keeps the scaffold's layout, while the inner children start from a fresh
    // Modifier.
    ElectrumSubPageStringScaffold(
        title = stringResource(id = R.string.sumeria_plus_method_summary_title),
        onBackClick = onBackPressedClicked,
    ) { modifier ->
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = ElectrumTheme.spacers.m)
        ) {
            // The list starts one l spacer below the top edge, and its items are separated by the
            // xs spacer.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ElectrumTheme.spacers.l),
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            ) {
                item {
                    SumeriaPlusMethodSummarySection(
                        description = title,
                        onFirstLinkClicked = onFirstLinkClicked,
                    )
                }

                item {
                    SumeriaPlusMethodDiscoverSection(
                        onStoryClicked = onStoryClicked,
                    )
                }

                // Space due to the "got it" button floating under the lazy column
                item {
                    // The 60 dp is a fixed height. If the button's size or bottom padding grows,
                    // the last section may again end up hidden beneath it.
                    Spacer(modifier = Modifier.height(60.dp))
                }
            }

            // Declared after the LazyColumn inside the same Box, so it is drawn on top of the list
            // and stays fixed while the list scrolls. The test tag exposes it to UI tests.
            ElectrumButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = ElectrumTheme.spacers.l)
                    .testTag(tag = "activate_sumeria_program"),
                text = stringResource(
                    id = R.string.sumeria_plus_method_got_it_primary_button,
                ),
                shape = ElectrumButtonShape.Floating,
                onClick = onActivateMethodClicked,
            )
        }
    }
}

/**
 * No-op callbacks let the layout render in the IDE preview without any navigation wiring.
 */
@Preview
@Composable
private fun SumeriaPlusMethodScreenPreview() {
    SumeriaPlusMethodScreen(
        title = "Voyage \u00e0 Madagascar",
        onBackPressedClicked = {},
        onFirstLinkClicked = {},
        onStoryClicked = {},
        onActivateMethodClicked = {},
    )
}
