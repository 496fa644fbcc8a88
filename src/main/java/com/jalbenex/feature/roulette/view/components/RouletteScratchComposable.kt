package com.jalbenex.feature.roulette.view.components

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.HistoryReceiptType
import com.jalbenex.feature.roulette.impl.R
import com.jalbenex.feature.roulette.model.RouletteItem
import kotlin.random.Random
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.consumeAsFlow

/**
 * Draws [content] together with the roulette scratch overlay image inside a [ParallaxView].
 *
 * The pair is shifted by readings from a [SensorRotationManager]; the sensor is registered while
 * this composable is in the composition and unregistered when it leaves.
 *
 * @param modifier applied to the outer [Box].
 * @param content the composable drawn under the overlay image.
 */
@Composable
fun RouletteParallaxComposable(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.roulette_scratch_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Stays null until the first reading arrives. Each new reading replaces it and recomposes the
    // parallax view.
    var rotationOutput by remember { mutableStateOf<SensorData?>(null) }

    // Keyed on `Unit`, so the sensor is created and registered once each time this composable
    // enters the composition, and it is released in `onDispose`.
    DisposableEffect(Unit) {
        val sensorRotationManager = SensorRotationManager(context)
        val listener = SensorSmoothRotationListener()
        sensorRotationManager.register()

        val job = scope.launch {
            // The listener is attached inside the coroutine, right before its channel is
            // collected. `consumeAsFlow` lets the channel be collected only once, and that
            // collection ends when the job is cancelled.
            sensorRotationManager.setListener(listener)
            listener.dataChannel.consumeAsFlow().collect { sensorData ->
                rotationOutput = sensorData
            }
        }
        onDispose {
            // Readings stop at the sensor before the collector is cancelled.
            sensorRotationManager.unregister()
            job.cancel()
        }
    }

    Box(
        modifier = modifier
    ) {
        ParallaxView(
            content,
            painterResource(id = R.drawable.roulette_scratch_overlay),
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            amount = 5,
            sensorData = rotationOutput
        )
    }
}

/**
 * Renders the roulette scratch card: a winner/loser card beneath a scratch overlay that the user
 * (or an auto-scratch) erases to reveal it.
 *
 * The loser variant shows a random description from
 * [com.jalbenex.core.R.array.history_receipt_roulette_loose_description] on the card.
 * The overlay itself is a [ScratchImageView] hosted inside an [AndroidView], with a text showing
 * the item's amount.
 *
 * @param rouletteItem the outcome displayed behind the scratch overlay; a [RouletteItem.Winner]
 *   selects the winner artwork, anything else selects the loser artwork.
 * @param revealed whether the scratch card has been revealed; once `true`, the overlay is no
 *   longer composed.
 * @param modifier applied to the outer container [Box].
 * @param autoScratch when `true`, the overlay's auto-scratch is started on each view update.
 * @param autoScratchDuration animation duration in milliseconds for the auto-scratch.
 * @param onFirstReveal passed to the overlay's reveal listener.
 * @param onSecondReveal passed to the overlay's reveal listener.
 */
@Composable
fun RouletteScratchComposable(
    rouletteItem: RouletteItem,
    revealed: Boolean,
    modifier: Modifier = Modifier,
    autoScratch: Boolean = false,
    autoScratchDuration: Long = 1500L,
    onFirstReveal: (Boolean) -> Unit = {},
    onSecondReveal: (Boolean) -> Unit = {},
) {
    val isWinner = rouletteItem is RouletteItem.Winner
    val bgRes = if (isWinner) R.drawable.roulette_scratch_winner else R.drawable.roulette_scratch_looser
    val bgPainter = painterResource(id = bgRes)
    // Width over height of the artwork, so a 1000×600 image gives about 1.67. Both the card and
    // the overlay use this ratio, which keeps the scratch layer aligned with the artwork.
    // `aspectRatio` needs a positive, finite value.
    val bgRatio = bgPainter.intrinsicSize.width / bgPainter.intrinsicSize.height

    Box(
        modifier = modifier
            .fillMaxSize()
            .aspectRatio(bgRatio),
        contentAlignment = Alignment.Center
    ) {
        // Card artwork, winner or loser
        Image(
            painter = bgPainter,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )

        // Only the loser card gets a description text, and it sits over the artwork beneath the
        // scratch overlay.
        if (!isWinner) {
            val descriptions = stringArrayResource(
                id = com.jalbenex.core.R.array.history_receipt_roulette_loose_description
            )
            val randomDescription = remember {
                // Seeding with the item's hash makes the same item always pick the same
                // description, and the empty-key `remember` keeps that choice for as long as this
                // branch stays composed. The array must not be empty, because `nextInt(0)` throws.
                val random = Random(seed = rouletteItem.hashCode())
                descriptions[random.nextInt(descriptions.size)]
            }

            Text(
                text = randomDescription,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = 64.dp, vertical = 24.dp)
                    .align(Alignment.Center),
                style = ElectrumTheme.typography.body.regular,
                color = ElectrumTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }

        // Scratch overlay, removed once revealed
        if (!revealed) {
            val context = LocalContext.current
            // Text overlay
            val builder = SpannableStringBuilder()

            val style1 = TextAppearanceSpan(
                context,
                R.style.ScratchFirstLine
            )
            val start1 = builder.length
            builder.append(stringResource(id = R.string.roulette_scratch_card_overlay_text_first_line)).append('\n')
            // The range starts at the length before the append and ends after the '\n', so the
            // line break is styled with the first line. Each span only covers text appended after
            // the previous span ends.
            builder.setSpan(style1, start1, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            val style2 = TextAppearanceSpan(
                context,
                R.style.ScratchSecondLine
            )
            val start2 = builder.length
            builder.append(stringResource(id = R.string.roulette_scratch_card_overlay_text_second_line))
            builder.setSpan(style2, start2, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            val style3 = TextAppearanceSpan(
                context,
                R.style.ScratchAmount
            )
            val start3 = builder.length
            // The leading space separates the amount from the second line's text, and it takes the
            // amount's style.
            builder.append(" "+ MappingManager.formatEuro(rouletteItem.rewardAmount))
            builder.setSpan(style3, start3, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // Makes an immutable copy of the builder, so the view gets text that later edits to
            // the builder cannot change.
            val spannedString = SpannedString(builder)

            // The factory runs only once for each view instance. The text, duration and reveal
            // callbacks it captures come from that first composition and are not reapplied later.
            // The only thing `update` does is start the auto-scratch.
            AndroidView(
                factory = { ctx ->
                    FrameLayout(ctx).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                        )
                        // `update` finds this view as the first child of the FrameLayout, so it
                        // must stay the first view added here.
                        addView(ScratchImageView(ctx).apply {
                            setRevealOnMinimumPercent(0.05f)
                            setAutoRevealAfterInactiveDelay(100)
                            setAutoScratchDuration(autoScratchDuration)
                            setTextOverlay(spannedString)
                            setAutoScratchPatternJsonRes(R.raw.auto_scratch_pattern)
                            setRevealListener(
                                null,
                                { onSecondReveal.invoke(it) },
                                { onFirstReveal.invoke(it) },
                            )
                        })
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(bgRatio),
                update = { view ->
                    if (autoScratch) {
                        (view.getChildViews().firstOrNull() as? ScratchImageView)
                            ?.startAutoScratch()
                    }
                }
            )
        }
    }
}

@Preview
@Composable
fun RouletteScratchComposablePreview() {
    RouletteScratchComposable(
        rouletteItem = RouletteItem.Looser(
            15.99f,
            revealed = false,
            transactionType = HistoryReceiptType.UNKNOWN,
            transactionId = "id",
            date = nowInDefaultZone()
        ),
        revealed = false
    )
}
