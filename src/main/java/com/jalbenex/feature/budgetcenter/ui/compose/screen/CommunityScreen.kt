/*
 * Shows a scrollable community page inside the design-system sub-page scaffold: a stories card
 * grid from the stories SDK, with a centred help text below it. String resources supply the title,
 * subtitle, help text and the stories alias. Theme values and design-system resources style the
 * SDK view. The SDK view is built only in the AndroidView factory and has no update block, so
 * values read at creation stay fixed for that view.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.telverio.androidsdk.CardGridConfiguration
import com.telverio.androidsdk.JOINStoriesInit
import com.telverio.androidsdk.PlayerConfiguration
import com.telverio.androidsdk.PlayerVerticalAnchor
import com.telverio.androidsdk.ui.CardTriggerView
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDimension
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.designsystem.R as DesignR

/**
 * Holds no state of its own apart from the scroll position; the back action is handed straight to
 * the scaffold.
 */
@Composable
fun CommunityScreen(
    onBackClick: () -> Unit
) {
    // The scaffold passes a modifier into the content lambda, and the Column applies it before its
    // own padding so the scaffold's layout comes first.
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.budget_center_community_screen_title),
        subtitle = stringResource(R.string.budget_center_community_screen_subtitle),
        onBackClick = onBackClick
    ) { modifier ->
        val storiesId = stringResource(R.string.budget_center_community_screen_stories_id)
        // Only the bare number of the TextUnit is kept, because the SDK takes a plain Float; for
        // example, a 20.sp headline becomes 20f.
        val textSize = ElectrumTheme.typography.headLine2.fontSize.value

        // Padding comes before verticalScroll, so the top and side gaps stay fixed while the
        // content scrolls inside them.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = ElectrumTheme.spacers.m)
                .padding(horizontal = ElectrumTheme.spacers.m)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The factory runs when the view is first created; with no update lambda, later
            // changes to textSize or storiesId do not reach an existing view.
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = { context ->
                    val librarian = ResourcesCompat.getFont(context, DesignR.font.proxima_nova_bold)
                    // Without the font the stories widget is replaced by an empty view.
                    if (librarian != null) {
                        // Dimension resources come back as floats and are truncated with toInt()
                        // for the SDK's integer fields, so 8.75 becomes 8.
                        CardTriggerView(context).apply {
                            // Card titles use the bold font resolved above and the
                            // opposite-primary text colour; they wrap to at most two lines and are
                            // clipped beyond that.
                            cardConfiguration = CardGridConfiguration(
                                cornerRadius = context.getDimension(DesignR.dimen.radius_8dp)
                                    .toInt(),
                                singleLine = false,
                                titleTypeface = librarian,
                                titleTextColor = context.getColorCompat(DesignR.color.text_opposite_primary),
                                titleTextSize = textSize,
                                clipTitles = true,
                                maxTextLines = 2
                            )
                            // The player is anchored at the vertical centre over a translucent
                            // black background, inset horizontally by the small spacer, with the
                            // same corner radius as the cards.
                            playerConfiguration = PlayerConfiguration(
                                playerVerticalAnchor = PlayerVerticalAnchor.CENTER,
                                playerBackgroundColor = context.getColorCompat(DesignR.color.black_alpha_60),
                                playerHorizontalMargins = context.getDimension(DesignR.dimen.spacer_sm)
                                    .toInt(),
                                playerCornerRadius = context.getDimension(DesignR.dimen.radius_8dp)
                                    .toInt()
                            )
                            // storiesId is read outside the factory because stringResource can
                            // only be called from composable code, and the factory lambda is not
                            // composable.
                            init = JOINStoriesInit(alias = storiesId)
                        }
                    } else View(context)
                },
            )

            // The help text sits below the stories grid and adds its own small side inset inside
            // the Column's padding.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ElectrumTheme.spacers.xs)
                    .padding(vertical = ElectrumTheme.spacers.m),
                text = stringResource(R.string.budget_center_community_screen_help_text),
                color = ElectrumTheme.colors.text.secondary,
                textAlign = TextAlign.Center,
                style = ElectrumTheme.typography.body.regular,
            )
        }
    }
}

/**
 * The preview uses a no-op back handler.
 */
@Preview
@Composable
internal fun CommunityScreenPreview() {
    CommunityScreen(
        onBackClick = {}
    )
}
