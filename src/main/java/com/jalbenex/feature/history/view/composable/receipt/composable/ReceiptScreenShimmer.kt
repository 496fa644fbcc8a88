/*
 * Draws a loading placeholder for the receipt screen: grey shimmer blocks laid out like a receipt
 * card beneath an inert attachment clip and more-actions row. The public composable animates a
 * vertical page offset from the display flags and applies it through a graphics layer to the
 * private overload. That overload builds the layout in a ConstraintLayout and handles back
 * presses, passing them to the caller's callback while the placeholder is shown. The preview
 * renders the private overload directly, without any offset.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalbenex.core.compose.shimmerBrush
import com.jalbenex.designsystem.core.customShadow
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.view.composable.receipt.moreaction.ReceiptMoreActions

@Composable
private fun ReceiptScreenShimmer(modifier: Modifier = Modifier, onBackPressed: () -> Unit) {
    // While this composable is in the composition, the system back gesture is taken here and
    // passed to onBackPressed instead of the default back behaviour.
    BackHandler(onBack = { onBackPressed() })
    Column(modifier = modifier.fillMaxSize()) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // The vertical chain starts at the parent top: spacerBottom, then moreActions, then
            // spacerTop, then the attachment clip, then the receipt card. Each ref's top is linked
            // to the bottom of the element above it.
            val (receiptImage, attachmentCard, spacerTop, moreActions, spacerBottom) = createRefs()
            // The card's downward offset and the clip's top padding both use this value, so both
            // move by the same 8 dp.
            val receiptTopMargin = 8.dp
            // zIndex 1 draws the card above the attachment clip where they overlap. With start and
            // end linked to the parent, fillMaxWidth(0.78f) gives a centred card at 78% of the
            // parent width, for example 312 dp on a 400 dp wide parent.
            Column(
                modifier =
                    Modifier.constrainAs(receiptImage) {
                            top.linkTo(attachmentCard.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .wrapContentWidth()
                        .fillMaxWidth(0.78f)
                        .offset(y = receiptTopMargin)
                        .customShadow(alpha = 0.6f, blurRadius = 20.dp)
                        .background(
                            ElectrumTheme.colors.background.neutral.z0,
                            shape = ElectrumTheme.radius.lShape,
                        )
                        .zIndex(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.size(ElectrumTheme.spacers.m))
                // Each placeholder Box is clipped before it is filled with shimmerBrush(400), so
                // the shimmer takes the clip's shape, here a circle.
                Box(
                    modifier =
                        Modifier.size(ElectrumTheme.spacers.xl)
                            .clip(CircleShape)
                            .background(shimmerBrush(400)),
                )
                Spacer(modifier = Modifier.size(ElectrumTheme.spacers.l))
                Box(
                    modifier =
                        Modifier.size(width = 180.dp, height = 24.dp)
                            .clip(ElectrumTheme.radius.sShape)
                            .background(shimmerBrush(400)),
                )
                Spacer(modifier = Modifier.size(ElectrumTheme.spacers.m))
                // Separates the header placeholders from the three equal 180 by 16 dp text rows
                // below.
                ReceiptPaperDottedLine(
                    modifier =
                        Modifier.fillMaxWidth()
                            .height(1f.dp)
                            .padding(horizontal = ElectrumTheme.spacers.m),
                )
                Spacer(modifier = Modifier.size(ElectrumTheme.spacers.m))
                Box(
                    modifier =
                        Modifier.size(width = 180.dp, height = 16.dp)
                            .clip(ElectrumTheme.radius.sShape)
                            .background(shimmerBrush(400)),
                )
                Spacer(modifier = Modifier.size(ElectrumTheme.spacers.xs))
                Box(
                    modifier =
                        Modifier.size(width = 180.dp, height = 16.dp)
                            .clip(ElectrumTheme.radius.sShape)
                            .background(shimmerBrush(400)),
                )
                Spacer(modifier = Modifier.size(ElectrumTheme.spacers.xs))
                Box(
                    modifier =
                        Modifier.size(width = 180.dp, height = 16.dp)
                            .clip(ElectrumTheme.radius.sShape)
                            .background(shimmerBrush(400)),
                )
                Spacer(modifier = Modifier.size(ElectrumTheme.spacers.m))
                Box(
                    modifier =
                        Modifier.size(width = 150.dp, height = 24.dp)
                            .clip(ElectrumTheme.radius.sShape)
                            .background(shimmerBrush(400)),
                )
                Spacer(modifier = Modifier.size(ElectrumTheme.spacers.m))
            }
            // The clip has no attachment, is disabled and not clickable, and has empty handlers,
            // so it serves only as a visual placeholder.
            ReceiptAttachClip(
                modifier =
                    Modifier.constrainAs(attachmentCard) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(spacerTop.bottom)
                    },
                horizontalPadding = 0.dp,
                topPadding = receiptTopMargin,
                receiptAttachment = null,
                isEnabled = false,
                isClickable = false,
                onClick = {},
                onReceiptAttachmentClicked = {},
            )
            Spacer(
                modifier =
                    Modifier.size(ElectrumTheme.spacers.xxl).constrainAs(spacerTop) {
                        top.linkTo(moreActions.bottom)
                    }
            )
            // The empty onClick keeps the more-actions row inert while the placeholder is shown.
            ReceiptMoreActions(
                modifier =
                    Modifier.constrainAs(moreActions) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(spacerBottom.bottom)
                    },
                onClick = {},
            )
            Spacer(
                modifier =
                    Modifier.size(ElectrumTheme.spacers.s).constrainAs(spacerBottom) {
                        // Only this spacer is linked to the parent, so the vertical position of
                        // every other element depends on it.
                        top.linkTo(parent.top)
                    }
            )
        }
    }
}

@Composable
public fun ReceiptScreenShimmer(
    modifier: Modifier = Modifier,
    isFirstDisplay: Boolean,
    isLastDisplay: Boolean,
    onBackPressed: () -> Unit,
) {
    // animateFloatAsState starts at its first target without animating, then tweens over 200 ms
    // each time the target changes. For example, when isFirstDisplay goes from true to false, the
    // target moves from 1000 to 0 and the page slides up.
    val animatedPageTranslationY by
        animateFloatAsState(
            targetValue = pageTranslationY(isFirstDisplay, isLastDisplay),
            animationSpec = tween(durationMillis = 200),
            label = "animatedPageTranslationY",
        )
    // The translation is read inside the graphicsLayer block, so each animation frame updates only
    // the layer and does not recompose the layout.
    ReceiptScreenShimmer(
        modifier =
            modifier.graphicsLayer { translationY = animatedPageTranslationY },
        onBackPressed = onBackPressed,
    )
}

// Keeps the page pushed down while it is first or last displayed.
private fun pageTranslationY(isFirstDisplay: Boolean, isLastDisplay: Boolean): Float =
    when {
        // graphicsLayer translationY is in pixels, so 1000 is a pixel distance whose visible size
        // depends on screen density. Either flag alone is enough to select it.
        isFirstDisplay || isLastDisplay -> 1000f
        else -> 0f
    }

@Preview
@Composable
private fun HistoryReceiptScreenPreview() {
    // Only onBackPressed is passed, so this call resolves to the private overload because the
    // public one requires both display flags. The preview therefore shows no translation.
    ElectrumTheme { ReceiptScreenShimmer(onBackPressed = {}) }
}
