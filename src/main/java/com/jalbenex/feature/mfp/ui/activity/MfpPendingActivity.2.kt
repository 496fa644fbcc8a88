package com.jalbenex.feature.mfp.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.align
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.timeline.ElectrumTimeline
import com.jalbenex.designsystem.electrum.organism.timeline.TimelineImageStyle
import com.jalbenex.designsystem.electrum.organism.timeline.TimelineItem
import com.jalbenex.designsystem.electrum.organism.timeline.TimelineStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.mfp.impl.R

/**
 * Three fixed steps in display order. Only the first is marked active, and only the second uses
 * the Highlight image style. The icons come from two resource modules, so each R class must keep
 * its drawable.
 */
@Composable
private fun MfpPendingTimeline(
    modifier: Modifier = Modifier,
) {
    ElectrumTimeline(
        modifier = modifier,
        items = listOf(
            TimelineItem.TimelineClassicItem(
                icon = com.jalbenex.core.R.drawable.ic_envelope_nofill,
                titleRes = R.string.mfp_video_pending_step1_title,
                descriptionRes = R.string.mfp_video_pending_step1_description,
                isActive = true,
            ),
            TimelineItem.TimelineClassicItem(
                icon = com.jalbenex.core.R.drawable.ic_scan,
                titleRes = R.string.mfp_video_pending_step2_title,
                descriptionRes = R.string.mfp_video_pending_step2_description,
                imageStyle = TimelineImageStyle.Highlight,
            ),
            TimelineItem.TimelineClassicItem(
                icon = com.jalbenex.designsystem.R.drawable.ic_silhouette_filled,
                titleRes = R.string.mfp_video_pending_step3_title,
                descriptionRes = R.string.mfp_video_pending_step3_description,
            ),
        ),
        style = TimelineStyle.Wrap.Default,
    )
}

/**
 * No-op callbacks, so the preview renders without any navigation wiring.
 */
@Composable
@Preview
private fun PendingScreenPreview() =
    PendingScreen(
        onBack = {},
        onCtaClick = {},
    )

/**
 * onBack goes only to the scaffold's back action and onCtaClick only to the button, so the screen
 * calls neither on its own.
 */
@Composable
@Suppress("LongMethod")
private fun PendingScreen(
    onBack: () -> Unit,
    onCtaClick: () -> Unit,
) {
    ElectrumTheme {
        ElectrumSubPageStringScaffold(
            title = stringResource(id = R.string.mfp_video_pending_title),
            description = stringResource(R.string.mfp_video_pending_description),
            onBackClick = onBack,
            darkIcons = true,
            closeIcon = com.jalbenex.designsystem.R.drawable.ic_close_size_default,
        ) { padding ->
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = ElectrumTheme.spacers.screenTop),
                Alignment.TopStart,
            ) {
                // Box stacks its children in order, so the Column below is drawn over this
                // timeline wherever the two overlap.
                MfpPendingTimeline()

                // fillMaxHeight lets the Column span the Box, so its own align on the Box decides
                // where the text and button sit, independent of the timeline's height. The gap
                // between the subtitle and the button matches the bottom padding, both
                // itemSpacing.
                Column(
                    modifier =
                        Modifier
                            .wrapContentSize()
                            .fillMaxHeight()
                            .padding(
                                start = ElectrumTheme.spacers.screenHorizontal,
                                end = ElectrumTheme.spacers.screenHorizontal,
                                bottom = ElectrumTheme.spacers.itemSpacing,
                            ).align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(id = R.string.mfp_video_pending_cta_subtitle),
                        textAlign = TextAlign.Center,
                        style =
                            ElectrumTheme.typography.body.small.copy(
                                color = ElectrumTheme.colors.text.secondary,
                            ),
                    )
                    ElectrumButton(
                        text = stringResource(id = R.string.mfp_video_pending_cta),
                        onClick = onCtaClick,
                    )
                }
            }
        }
    }
}
