/*
 * Plays a video full screen behind a title and up to two call-to-action buttons. InvestVideoScreen
 * gets a player for the URI from rememberExoPlayer and picks a screen state from isNewUser, which
 * supplies the button labels. It then hands InvestFullScreenContent a SurfaceView as background
 * content. The view's holder callback attaches its surface to the player while the surface exists
 * and detaches it when the surface goes away. The player itself is released when the screen leaves
 * composition.
 */
package com.jalbenex.feature.investment.view.composable.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.jalbenex.designsystem.core.applySafeNavigationBarPadding
import com.jalbenex.designsystem.core.testableHierarchy
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.view.model.InvestmentVideoScreenState

val investVideoContent = @Composable {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Black)
    )
}

@UnstableApi
@Composable
internal fun InvestVideoScreen(
    onBackPressed: () -> Unit,
    startSubscriptionUser: () -> Unit,
    videoUri: String,
    isNewUser: Boolean
) {
    // remember in rememberExoPlayer has no key, so the player and its media item are created once
    // and kept for as long as this call stays in composition, even if videoUri changes.
    val exoPlayer = rememberExoPlayer(uri = videoUri)
    // Keyed on isNewUser, so the state object is rebuilt only when that flag changes, not on every
    // recomposition.
    val screenState: InvestmentVideoScreenState =
        remember(isNewUser) {
            if (isNewUser) InvestmentVideoScreenState.NewUser() else InvestmentVideoScreenState.InvestUser()
        }

    val title = stringResource(id = R.string.invest_video_feature_presentation_title)
    // A null label resource gives a null text, and InvestFullScreenContent then leaves that button
    // out.
    val mainCtaTitle = screenState.mainCTATitle?.let { stringResource(id = it) }
    val secondCtaTitle = screenState.secondCTATitle?.let { stringResource(id = it) }

    // The secondary button goes back for both kinds of user; only the main button's action depends
    // on the state.
    InvestFullScreenContent(
        onSecondCtaClick = onBackPressed,
        onMainCtaClick = {
            when (screenState) {
                is InvestmentVideoScreenState.InvestUser -> onBackPressed()
                is InvestmentVideoScreenState.NewUser -> startSubscriptionUser()
            }
        },
        title = title,
        mainCtaText = mainCtaTitle,
        secondCtaText = secondCtaTitle,
        content = {
            val surface = remember { mutableStateOf<Surface?>(null) }

            AndroidView(
                factory = { context ->
                    SurfaceView(context).apply {
                        // Binds the player output to the view's surface while it exists
                        holder.addCallback(
                            object : SurfaceHolder.Callback {
                                // Stores the new surface and hands it to the player so decoded
                                // frames render into this view as soon as it can draw.
                                override fun surfaceCreated(holder: SurfaceHolder) {
                                    surface.value = holder.surface
                                    exoPlayer.setVideoSurface(surface.value)
                                }

                                // Size or format changes need no action, because the player keeps
                                // rendering into the same Surface object.
                                override fun surfaceChanged(
                                    holder: SurfaceHolder,
                                    format: Int,
                                    width: Int,
                                    height: Int
                                ) {
                                }

                                // Detaches the player before the surface is torn down, so it does
                                // not keep rendering into a surface that no longer exists.
                                override fun surfaceDestroyed(holder: SurfaceHolder) {
                                    surface.value = null
                                    exoPlayer.setVideoSurface(null)
                                }
                            }
                        )
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    )
}

/**
 * Layers the caller's content under an overlay column, with the title block at the top and the
 * buttons at the bottom. Each button is shown only when both its text and its click handler are
 * non-null. Otherwise the slot is left empty rather than showing a button that does nothing.
 */
@UnstableApi
@Composable
private fun InvestFullScreenContent(
    title: String,
    subtitle: String? = null,
    mainCtaText: String? = null,
    secondCtaText: String? = null,
    onSecondCtaClick: (() -> Unit)? = null,
    onMainCtaClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    ElectrumTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            // Drawn first because Box draws later children on top, which keeps the video behind
            // the texts and buttons.
            content()
            // SpaceBetween pushes the first child column to the top and the second to the bottom.
            // The navigation bar padding plus the sm spacer keeps the buttons clear of the system
            // bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .applySafeNavigationBarPadding(additionalPadding = ElectrumTheme.spacers.sm),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .padding(top = ElectrumTheme.spacers.xl)
                        .padding(ElectrumTheme.spacers.m),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title,
                        color = ElectrumTheme.colors.text.primary,
                        style = ElectrumTheme.typography.headLine2
                    )
                    // The subtitle is optional, and InvestVideoScreen never passes one, so there
                    // only the title shows.
                    subtitle?.let { subtitle ->
                        Text(
                            text = subtitle,
                            color = ElectrumTheme.colors.text.secondary,
                            style = ElectrumTheme.typography.body.regular
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .testableHierarchy()
                        .fillMaxWidth()
                        .padding(horizontal = ElectrumTheme.spacers.m),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Both values are required: for example, a label with a null handler draws no
                    // button at all.
                    if (mainCtaText != null && onMainCtaClick != null) {
                        ElectrumButton(
                            modifier = Modifier.testTag("QA_main_CTA_button"),
                            type = ElectrumButtonType.Primary,
                            text = mainCtaText,
                            onClick = onMainCtaClick
                        )
                    }
                    if (secondCtaText != null && onSecondCtaClick != null) {
                        ElectrumButton(
                            modifier = Modifier.testTag("QA_secondary_CTA_Button"),
                            type = ElectrumButtonType.TextOnly(color = ElectrumTheme.colors.text.secondary),
                            decoration = TextDecoration.Underline,
                            text = secondCtaText,
                            onClick = onSecondCtaClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the overlay with fixed sample texts and empty content, so the preview needs no player or
 * video source.
 */
@UnstableApi
@Composable
@Preview(device = Devices.PIXEL_3A_XL)
private fun InvestVideoScreenPreviewXL() {
    InvestFullScreenContent(
        title = "Invest in seconds",
        subtitle = "Subtitle",
        mainCtaText = "Create an account",
        secondCtaText = "Close",
        onSecondCtaClick = { },
        onMainCtaClick = { },
        content = { }
    )
}

/**
 * Builds a player, loads the single media item from the URI and calls prepare. Setting
 * playWhenReady makes playback start by itself once enough data is buffered. A DisposableEffect
 * releases the player when the caller leaves composition, so callers must not keep the returned
 * instance beyond that.
 */
@Composable
private fun rememberExoPlayer(uri: String): ExoPlayer {
    val context = LocalContext.current

    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(uri))
            prepare()
            playWhenReady = true
        }
    }

    // The Unit key means the effect is never restarted, so onDispose runs once, when this call
    // leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            exoPlayer.release()
        }
    }

    return exoPlayer
}
