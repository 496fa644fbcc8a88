/*
 * Shows a waiting screen with a three-step timeline and a call-to-action button, and sends the
 * user on to the security flow when they leave it. On creation the activity records a pending
 * event and draws the Compose screen. System back, the toolbar back arrow and the button all call
 * the same close(). close() reads the Params extra from the launching intent and passes its reason
 * and popup flag to the injected navigator.
 */
package com.jalbenex.feature.mfp.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import com.jalbenex.feature.mfp.MfpInternalNavigator
import com.jalbenex.feature.mfp.domain.model.MfpParams
import com.jalbenex.feature.mfp.ui.tracking.MfpTracker
import com.jalbenex.feature.passwordrecovery.view.MfpSecurityFlow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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

@AndroidEntryPoint
internal class MfpPendingActivity : Hilt_MfpPendingActivity() {

	/**
	 * A getter with no backing field, so the intent is read again on each access. From API 33 the
	 * typed overload is used. Older versions use a safe cast, so an extra of the wrong type gives
	 * null. requireNotNull throws on a missing or wrong extra, but only when close() runs, not in
	 * onCreate.
	 */
	val pendingParams: Params get() = requireNotNull(
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(PARAMS, Params::class.java)
		else intent.getParcelableExtra<Parcelable>(PARAMS) as? Params
	)

	@Inject lateinit var mfpNavigator: MfpInternalNavigator
	@Inject lateinit var mfpTracker: MfpTracker

	override fun onCreate(savedInstanceState: Bundle?) {
		// The Hilt base class injects the lateinit fields in this call. Touching mfpTracker before
		// it would throw UninitializedPropertyAccessException.
		super.onCreate(savedInstanceState)
		// savedInstanceState is not checked, so the event is recorded again each time the activity
		// is recreated, for example after rotation.
		mfpTracker.trackVideoPending()
		// An enabled callback takes over system back, so the default finish does not run and back
		// leads to close() instead.
		onBackPressedDispatcher.addCallback { close() }
		setContent {
			// The toolbar back arrow and the button get the same handler, so both lead to the
			// security flow.
			PendingScreen(::close, ::close)
		}
	}

	// Closing the pending screen continues to the security flow
	private fun close() {
		// When params is null the reason passed is null. The flow is always MFP_V3, and the popup
		// flag comes from the intent.
		mfpNavigator.navigateToSecurityFlow(this, pendingParams.params?.reason, MfpSecurityFlow.MFP_V3, pendingParams.showPopupAfterClose)
	}

	@Parcelize
	data class Params(val params: MfpParams?, val showPopupAfterClose: Boolean) : Parcelable

	companion object {
		private const val PARAMS = "PARAMS"
	}
}

/**
 * Only the first step sets isActive, and only the second uses the Highlight image style. The third
 * keeps the default look.
 */
@Composable
private fun MfpPendingTimeline(
    modifier: Modifier = Modifier,
) {
    ElectrumTimeline(
        modifier = modifier,
        items = listOf(
            TimelineItem.TimelineClassicItem(
                image = com.jalbenex.core.R.drawable.ic_envelope_nofill,
                titleRes = R.string.mfp_video_pending_step1_title,
                descriptionRes = R.string.mfp_video_pending_step1_description,
                isActive = true,
            ),
            TimelineItem.TimelineClassicItem(
                image = com.jalbenex.core.R.drawable.ic_scan,
                titleRes = R.string.mfp_video_pending_step2_title,
                descriptionRes = R.string.mfp_video_pending_step2_description,
                imageStyle = TimelineImageStyle.Highlight,
            ),
            TimelineItem.TimelineClassicItem(
                image = com.jalbenex.designsystem.R.drawable.ic_silhouette_filled,
                titleRes = R.string.mfp_video_pending_step3_title,
                descriptionRes = R.string.mfp_video_pending_step3_description,
            ),
        ),
        style = TimelineStyle.Wrap.Default,
    )
}

/**
 * Renders the screen in the IDE preview with no-op callbacks.
 */
@Composable
@Preview
private fun PendingScreenPreview() =
    PendingScreen(
        onBack = {},
        onCtaClick = {},
    )

/**
 * Holds no state, and every action goes out through the two callbacks. It creates its own theme,
 * so callers need no surrounding ElectrumTheme.
 */
@Composable
@Suppress("LongMethod")
private fun PendingScreen(
    onBack: () -> Unit,
    onCtaClick: () -> Unit,
) {
    ElectrumTheme {
        // The scaffold's padding lambda parameter is not applied to the content below.
        ElectrumSubPageStringScaffold(
            title = stringResource(id = R.string.mfp_video_pending_title),
            subtitle = stringResource(R.string.mfp_video_pending_description),
            onBackClick = onBack,
        ) { padding ->
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = ElectrumTheme.spacers.m),
                Alignment.TopStart,
            ) {
                // Box stacks its children in order, so the Column declared after the timeline is
                // drawn above it wherever the two overlap.
                MfpPendingTimeline()

                // fillMaxHeight lets the Column span the Box, so its bottom arrangement decides
                // where the text and button sit, independent of the timeline's height. The gap
                // between the subtitle and the button matches the bottom padding, both
                // itemSpacing.
                Column(
                    modifier =
                        Modifier
                            .wrapContentSize()
                            .fillMaxHeight()
                            .padding(
                                start = ElectrumTheme.spacers.m,
                                end = ElectrumTheme.spacers.m,
                                bottom = ElectrumTheme.spacers.xs,
                            ).align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs, Alignment.Bottom),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(id = R.string.mfp_video_pending_cta_subtitle),
                        textAlign = TextAlign.Center,
                        style =
                            ElectrumTheme.typography.small.regular.copy(
                                color = ElectrumTheme.colors.text.secondary,
                            ),
                    )
                    // Only the button's click reaches the caller. The subtitle text above it is
                    // not clickable.
                    ElectrumButton(
                        text = stringResource(id = R.string.mfp_video_pending_cta),
                        onClick = onCtaClick,
                    )
                }
            }
        }
    }
}
