/*
 * Shows the community area of the human banking screen: a themed title, plus a composable that
 * embeds a stories bubble strip from an Android view SDK. CommunityListItem reads a theme color
 * and the story id during composition, then builds and configures the SDK view once inside
 * AndroidView's factory. Fetch outcomes come back through the SDK listener and are reduced to one
 * boolean passed to onResult, so the caller can decide whether to show the row.
 */
package com.jalbenex.feature.humanbanking.bank.ui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.telverio.androidsdk.BubbleConfiguration
import com.telverio.androidsdk.JOINStoriesAnalyticsListener
import com.telverio.androidsdk.JOINStoriesInit
import com.telverio.androidsdk.JOINStoriesListener
import com.telverio.androidsdk.PlayerConfiguration
import com.telverio.androidsdk.PlayerVerticalAnchor
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDimension2
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.humanbanking.bank.R

@Composable
internal fun CommunityListItem(
    modifier: Modifier = Modifier,
    onResult: ((Boolean) -> Unit),
    analyticsListener: JOINStoriesAnalyticsListener? = null,
) {
    // Theme values can only be read in composition, not inside the factory lambda, so the color is
    // resolved here and converted to an ARGB Int for the SDK.
    val textHighlighColor = ElectrumTheme.colors.text.highlight.keyInfo.toArgb()
    // Read again on every recomposition, but only the value present when the factory first runs
    // reaches the view.
    val storyId: String = LocalContext.current.getString(R.string.help_astuces_joinstories)

    // factory runs only when the view is first created and no update block is given, so later
    // changes to the parameters or theme are not pushed to the existing view.
    AndroidView(
        modifier = modifier
            .height(68.dp)
            .fillMaxWidth(),
        factory = { context ->
            val view = com.telverio.androidsdk.ui.BubbleTriggerView(context = context)
            view.joinAnalyticsListener = analyticsListener

            view.bubbleConfiguration = BubbleConfiguration(
                displayTitle = false,
                bubbleSpacing = 16,
                bubbleSize = 68,
                gradientColors = intArrayOf(
                    context.getColorCompat(com.jalbenex.designsystem.R.color.text_highlight_keyinfo),
                    context.getColorCompat(com.jalbenex.designsystem.R.color.text_highlight_keyinfo),
                ),
                borderWidth = 3,
                textColor = textHighlighColor,
                isTextBold = false,
            )
            view.playerConfiguration = PlayerConfiguration(
                playerVerticalAnchor = PlayerVerticalAnchor.CENTER,
                playerBackgroundColor = view.context.getColorCompat(com.jalbenex.designsystem.R.color.black_alpha_60),
                playerCornerRadius = view.context.getDimension2(com.jalbenex.designsystem.R.dimen.spacer_sm).toInt(),
                playerHorizontalMargins = 8,
            )
            // Reports whether the stories could be loaded
            view.joinListener = object : JOINStoriesListener {
                // Any successful fetch reports true, whatever itemCount is.
                override fun onStoriesFetched(itemCount: Int) {
                    super.onStoriesFetched(itemCount)
                    onResult.invoke(true)
                }

                // Errors and empty results both report false, so the caller cannot tell them apart
                // from the boolean alone.
                override fun onFetchError(errorMessage: String) {
                    super.onFetchError(errorMessage)
                    onResult.invoke(false)
                }

                override fun onFetchEmpty() {
                    super.onFetchEmpty()
                    onResult.invoke(false)
                }
            }
            view.init = JOINStoriesInit(storyId, 10)
            view
        },
    )
}

/**
 * Only renders the section title; it does not place CommunityListItem itself.
 */
@Composable
fun CommunitySection(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = R.string.human_banking_community_title),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.headLine2,
        )
    }
}

/**
 * Wrapped in ElectrumTheme because the composable reads theme colors and typography.
 */
@Preview
@Composable
fun CommunitySectionPreview() {
    ElectrumTheme {
        CommunitySection()
    }
}
