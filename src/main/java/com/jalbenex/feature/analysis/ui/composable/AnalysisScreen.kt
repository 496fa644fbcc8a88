/*
 * Renders the analysis sub-page as a scaffold with a back button around a lazy list, and adds
 * previews and sample data. The list's first item is a header that shows when the analysis was
 * last updated, with a know-more link. After it comes one row per analysis section, or an
 * empty-state illustration when a successful analysis has no sections. Sections and the header
 * draw only for AnalysisUiState.Success; any other state leaves the list with one header item that
 * draws nothing. Tapping a section passes its localized header text to onValueChange.
 */
package com.jalbenex.feature.analysis.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.extension.printDayMonthSlash
import com.jalbenex.core.extension.printHourMinutesColons2
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.core.platform.view.compose.ClickableDescriptionText
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.core.painterAspectRatio
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.analysis.domain.model.Analysis
import com.jalbenex.feature.analysis.domain.model.AnalysisUiState
import com.jalbenex.feature.analysis.impl.R
import app.strings.O

/**
 * Entry composable; only analysisUiState is required, and the callbacks default to no-ops or null,
 * so previews can call it with the state alone.
 */
@Composable
fun AnalysisScreen(
    analysisUiState: AnalysisUiState,
    onKnowMoreClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit) = {},
    onValueChange : (String) -> Unit = {},
) {
    // Read here because the click lambda below is not composable and cannot read LocalContext
    // itself; the captured context later resolves each section header's localisation key.
    val context = LocalContext.current

    // The plain string resource is turned into an annotated string because the scaffold's title
    // takes that form.
    val headerTitle =
        stringResource(R.string.analysis_header_title).toElectrumAnnotatedString()

    // The scaffold supplies the modifier for the content, and the list extends it with full size
    // and medium horizontal padding.
    ElectrumSubPageScaffold(
        title =  headerTitle,
        onBackClick = onBackClick,
        showBackButton = true,
        content ={ modifier ->
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .padding(horizontal = ElectrumTheme.spacers.m),
                verticalArrangement = Arrangement.Center,
            ) {
                // The header item is always emitted, whatever the state; AnalysisHeaderDescription
                // decides whether anything visible is drawn.
                item {
                    AnalysisHeaderDescription(analysisUiState, onKnowMoreClick)
                }
                // The type check smart-casts the state so the analysis and its sections can be
                // read inside the branch.
                if (analysisUiState is AnalysisUiState.Success) {
                    val sections = analysisUiState.analysis.sections

                    // A Success with an empty section list gets a single empty-state item instead
                    // of an empty list below the header.
                    if (sections.isNotEmpty()) {
                        // Items are built by index without keys, so each row is identified by its
                        // position in sections.
                        items(sections.size) { index ->
                            val section = sections[index]
                            // The header text is localized when the row is tapped, not when it is
                            // composed, and the click gives no ripple feedback.
                            AnalysisSection(
                                modifier = Modifier.noRippleClickable { onValueChange(section.sectionHeader.localized(context)) },
                                section = section,
                            )
                        }
                    } else {
                        item {
                            AnalysisEmptyState()
                        }
                    }
                }
            }
        }
    )
}

@Composable
internal fun AnalysisEmptyState() {
    // Stacks the illustration above the message, both centred horizontally.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val image = painterResource(com.jalbenex.core.R.drawable.ic_empty_state_sun)
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it; its size is the xxl spacer, adjusted by the painter's aspect ratio.
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier
                .size(ElectrumTheme.spacers.xxl)
                .painterAspectRatio(image)
        )
        // Secondary-coloured centred body text, padded horizontally so it does not touch the
        // screen edges.
        Text(
            text = stringResource(R.string.analysis_empty_state_text),
            style = ElectrumTheme.typography.body.regular,
            color = ElectrumTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ElectrumTheme.spacers.s),
        )
    }
}

/**
 * Draws nothing unless the state is Success and lastUpdated is non-null. Otherwise it fills the
 * subtitle string with the update's day/month and hour:minute and attaches the know-more text,
 * which calls onKnowMoreClick.
 */
@Composable
internal fun AnalysisHeaderDescription(
    analysisUiState: AnalysisUiState,
    onKnowMoreClick: (() -> Unit)? = null,
) {
    if (analysisUiState is AnalysisUiState.Success) {
        val lastUpdatedInstant = analysisUiState.analysis.lastUpdated
        if (lastUpdatedInstant != null) {
            ClickableDescriptionText(
                nonClickableText = stringResource(
                    R.string.analyse_list_subtitle,
                    lastUpdatedInstant.printDayMonthSlash(),
                    lastUpdatedInstant.printHourMinutesColons2()
                ),
                onClick = onKnowMoreClick,
                clickableTextRes = R.string.analyse_list_know_more,
                style = TextStyle(textAlign = TextAlign.Start),
            )
        }
    }
}

@Preview
@Composable
private fun AnalysisScreenPreview() {
    ElectrumTheme {
        // Previews the full screen with the three-section sample, so the section rows are shown.
        AnalysisScreen(AnalysisUiState.Success(analysisPreview))
    }
}

@Preview
@Composable
private fun AnalysisHeaderDescriptionPreview() {
    ElectrumTheme {
        // Previews only the header; the sample's lastUpdated is the current time, so the subtitle
        // is drawn.
        AnalysisHeaderDescription(AnalysisUiState.Success(analysisPreview))
    }
}

@Preview
@Composable
private fun AnalysisScreenWithEmptyStatePreview() {
    ElectrumTheme {
        // A Success with no sections exercises the empty-state branch, while the header still
        // shows because lastUpdated is set.
        AnalysisScreen(AnalysisUiState.Success(Analysis(nowInDefaultZone(), emptyList())))
    }
}

// Sample data used by the previews.
val analysisPreview = Analysis(
    nowInDefaultZone(),
    listOf(
        Analysis.AnalysisSection(
            LocalisationKey(O.a(2884)),
            listOf(
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("1", "2")),
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("3", "4")),
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("5", "6")),
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("7", "8")),
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("9", "10")),
            ),
            true,
        ),
        Analysis.AnalysisSection(
            LocalisationKey(O.a(2884)),
            listOf(
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("11", "12")),
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("13", "14")),
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("15", "16")),
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("17", "18")),
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("19", "20")),
            ),
            true,
        ),
        Analysis.AnalysisSection(
            LocalisationKey(O.a(2884)),
            listOf(
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("21", "22")),
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("23", "24")),
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("25", "26")),
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("27", "28")),
                Analysis.AnalysisSection.AnalysisSectionItem(LocalisationKey("analysis_last_updated"), listOf("29", "30")),
            ),
        ),
    ),
)

/**
 * first() would throw on an empty list; the sample holds three sections, so this resolves to the
 * first one. The third section omits the boolean argument and takes the constructor's default.
 */
val analysisSectionPreview = analysisPreview.sections.first()

/**
 * Resolves to the first section's first item, the pair "1" and "2".
 */
val analysisSectionItemPreview = analysisPreview.sections.first().sectionItems.first()
