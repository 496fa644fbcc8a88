/*
 * Draws a rounded info row for the voucher scan screen: an optional still or Lottie image, a
 * title, an optional description and an optional underlined link, all colored from the state's
 * style. VoucherScanInfoBox lays out one state. VoucherScanInfoBoxAnimated wraps it in
 * AnimatedContent and picks a transition by comparing the old and new states, using the private
 * enter/exit transitions and the horizontalAnim and verticalAnim builders. Line counts of the
 * texts depend on which optional parts are present, which keeps the box's height bounded. Two
 * previews render sample states inside the theme.
 */
package com.jalbenex.feature.kycv4.scan.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.core.extension.showToastTextDefaults
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.textOf
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.impl.R
import app.strings.O

/**
 * Used only when the box appears or disappears: the new content starts 200 px above its place and
 * fades in over 400 ms.
 */
private val infoBoxVerticalEnterFromTop: EnterTransition = slideInVertically(
    animationSpec = tween(durationMillis = 400, easing = LinearOutSlowInEasing),
    initialOffsetY = { -200 },
) + fadeIn(animationSpec = tween(durationMillis = 400))

/**
 * Pairs with the enter transition above: the old content moves 200 px down while fading out, so a
 * vanishing box leaves toward the bottom.
 */
private val infoBoxVerticalExitToBottom: ExitTransition = slideOutVertically(
    animationSpec = tween(durationMillis = 400, easing = LinearOutSlowInEasing),
    targetOffsetY = { 200 },
) + fadeOut(animationSpec = tween(durationMillis = 400))

/**
 * Renders one state with no transition of its own; onClick makes the whole row tappable, while
 * onLinkClick fires only from the link text.
 */
@Composable
internal fun VoucherScanInfoBox(
    modifier: Modifier = Modifier,
    state: VoucherScanInfoBoxState,
    onClick: (() -> Unit)? = null,
    onLinkClick: (() -> Unit)? = null,
) {
    // Needed because title, description and link text are StringOrRes values that are resolved
    // against a Context here, not inside the state.
    val context = LocalContext.current

    // Title and link share this bold style in the style's text color; the description uses the
    // regular weight in the same color.
    val baseTextStyle = ElectrumTheme.typography.body.bold.copy(
        color = state.style.textColor(),
    )

    // Remembered so the same source survives recomposition; with indication set to null the tap
    // shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The whole box is only clickable when a handler is provided
    val boxClickModifier = Modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick?.invoke() },
        )
        .takeIf { onClick != null }

    // The caller's modifier comes first, then the optional click, full width, the rounded
    // background and finally the padding, so the padding lies inside the colored area.
    Row(
        modifier = modifier
            .then(boxClickModifier ?: Modifier)
            .fillMaxWidth()
            .background(
                color = state.style.backgroundColor(),
                shape = ElectrumTheme.radius.mShape,
            )
            .padding(ElectrumTheme.spacers.xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A still image can be tinted, an animated one plays a Lottie resource, and a null image
        // leaves the text alone in the row.
        when (val image = state.image) {
            is VoucherScanInfoBoxImage.Still -> {
                // When shouldTint is set the drawable is recolored to the text color so icon and
                // text match; otherwise its own colors are kept.
                Image(
                    painter = painterResource(id = image.drawableRes),
                    contentDescription = null,
                    modifier = Modifier.size(image.size),
                    colorFilter = if (image.shouldTint) ColorFilter.tint(state.style.textColor()) else null,
                )
            }

            is VoucherScanInfoBoxImage.Animated -> {
                // The composition is parsed from the raw resource and may still be null on the
                // first frames, during which nothing is drawn.
                val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(image.rawRes))
                // Int.MAX_VALUE iterations keep the animation repeating for as long as the box is
                // shown.
                val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)

                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier.size(image.size),
                )
            }
            // No image means no leading spacer either; see the start padding below.
            null -> Unit
        }

        // The xs start gap separates text from the image; without an image the text starts right
        // at the row's inner padding.
        ConstraintLayout(
            modifier = Modifier.padding(start = ElectrumTheme.spacers.xs.takeIf { state.image != null } ?: 0.dp),
        ) {
            // All three references are created every time; a reference whose Text is not composed
            // stays unused and constrains nothing.
            val (
                title,
                description,
                link,
            ) = createRefs()

            val textSpacing = ElectrumTheme.spacers.xs

            // Lines are capped by what follows: with a link the title gets 1 line, without one it
            // gets 2.
            Text(
                modifier = Modifier.constrainAs(title) { top.linkTo(parent.top) },
                text = state.title.resolve(context).toString(),
                style = baseTextStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1.takeIf { state.link != null } ?: 2,
            )

            if (state.description != null) {
                // Placed below the title; it gets 2 lines when a link follows and 3 when it is the
                // last text, so the box grows by at most one line per optional part.
                Text(
                    modifier = Modifier.constrainAs(description) {
                        top.linkTo(title.bottom, margin = textSpacing)
                        // Chaining the description's bottom to the link or to the parent keeps the
                        // vertical chain closed in either case.
                        bottom.linkTo(if (state.link != null) link.top else parent.bottom)
                    },
                    text = state.description.resolve(context).toString(),
                    style = ElectrumTheme.typography.body.regular.copy(color = state.style.textColor()),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (state.link != null) 2 else 3,
                )
            }

            if (state.link != null) {
                // The link has its own remembered interaction source and no ripple, so tapping it
                // is handled apart from the row's onClick.
                Text(
                    modifier = Modifier
                        .background(Color.Transparent, ElectrumTheme.radius.mShape)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onLinkClick?.invoke() },
                        )
                        .constrainAs(link) {
                            // Anchors under the description when there is one, else directly under
                            // the title, keeping the same spacing either way.
                            top.linkTo(
                                if (state.description != null) description.bottom else title.bottom,
                                margin = textSpacing,
                            )
                            bottom.linkTo(parent.bottom)
                        },
                    text = state.link.text.resolve(context).toString(),
                    style = baseTextStyle,
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
    }
}

/**
 * Accepts a nullable state so the caller can hide the box by passing null and have it animate
 * away.
 */
@Composable
internal fun VoucherScanInfoBoxAnimated(
    modifier: Modifier = Modifier,
    state: VoucherScanInfoBoxState?,
    onClick: (() -> Unit)? = null,
    onLinkClick: (() -> Unit)? = null,
) {
    // AnimatedContent swaps content only when the new state is not equal to the old one; an equal
    // state causes no transition.
    AnimatedContent(
        targetState = state,
        transitionSpec = {
            when {
                // Because && binds tighter than ||, this is true exactly when the box appears or
                // disappears.
                initialState == null && targetState != null || initialState != null && targetState == null -> {
                    infoBoxVerticalEnterFromTop togetherWith infoBoxVerticalExitToBottom
                }
                // A different scan stage slides sideways; a null state or stage counts as order 0.
                initialState?.voucherScanStage != targetState?.voucherScanStage -> {
                    // Example: going from stage order 1 to 2 gives true, so the new box enters
                    // from the right; going back from 2 to 1 mirrors it. Same-stage changes fall
                    // through to verticalAnim.
                    horizontalAnim(
                        (initialState?.voucherScanStage?.order ?: 0) < (targetState?.voucherScanStage?.order ?: 0),
                    )
                }
                else -> verticalAnim()
            }
        },
    ) { animatedState ->
        if (animatedState != null) {
            // Each state, old and new, is rendered by its own VoucherScanInfoBox during the
            // transition, so both are visible while it runs.
            VoucherScanInfoBox(
                modifier = modifier,
                state = animatedState,
                onClick = onClick,
                onLinkClick = onLinkClick,
            )
        } else {
            // A null state still renders an empty box with the caller's modifier, giving the
            // outgoing box a slot to animate out of.
            Box(modifier = modifier)
        }
    }
}

/**
 * True makes the new content start 400 px to the right and the old content leave 400 px to the
 * left; false swaps both directions. Both halves last 400 ms.
 */
internal fun horizontalAnim(isRightToLeft: Boolean): ContentTransform {
    val offset = if (isRightToLeft) 400 else -400
    return (
        slideInHorizontally(
            animationSpec = tween(durationMillis = 400, easing = LinearOutSlowInEasing),
            initialOffsetX = { offset },
        ) + fadeIn(animationSpec = tween(durationMillis = 400))
        ) togetherWith (
        slideOutHorizontally(
            animationSpec = tween(durationMillis = 400, easing = LinearOutSlowInEasing),
            targetOffsetX = { -offset },
        ) + fadeOut(animationSpec = tween(durationMillis = 400))
        )
}

/**
 * Used for a new state within the same stage: the new content rises from 200 px below while the
 * old moves 200 px up, the opposite of the appear/disappear pair.
 */
internal fun verticalAnim(): ContentTransform = (
    slideInVertically(
        animationSpec = tween(durationMillis = 400, easing = LinearOutSlowInEasing),
        initialOffsetY = { 200 },
    ) + fadeIn(animationSpec = tween(durationMillis = 400))
    ) togetherWith (
    slideOutVertically(
        animationSpec = tween(durationMillis = 400, easing = LinearOutSlowInEasing),
        targetOffsetY = { -200 },
    ) + fadeOut(animationSpec = tween(durationMillis = 400))
    )

/**
 * Shows three static boxes: a warning with icon, description and link, then a default and a
 * highlight box with only a title.
 */
@Preview
@Composable
private fun VoucherScanInfoBoxPreview() {
    val context = LocalContext.current
    ElectrumTheme {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(ElectrumTheme.spacers.xs)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            horizontalAlignment = Alignment.Start,
        ) {
            // The onClick shows a toast, so tapping the row in an interactive preview gives
            // visible feedback.
            VoucherScanInfoBox(
                state = VoucherScanInfoBoxState(
                    title = StringOrRes.of(R.string.kycv4_voucher_scan_info_no_document_detected_title),
                    description = StringOrRes.of(R.string.kycv4_voucher_scan_info_no_document_detected_description),
                    image = VoucherScanInfoBoxImage.Still.Icon(com.jalbenex.monolith.R.drawable.ic_add_recipient),
                    style = VoucherScanInfoBoxStyle.Warning,
                    link = VoucherScanInfoBoxLink(
                        text = StringOrRes.of(R.string.kycv4_scan_info_get_help_button),
                        type = VoucherScanInfoBoxLinkType.HelpOcr(),
                    ),
                ),
                onClick = { context.showToastTextDefaults(O.a(6576)) },
            )

            VoucherScanInfoBox(
                state = VoucherScanInfoBoxState(
                    title = StringOrRes.of(R.string.kycv4_voucher_scan_info_in_progress_title),
                    style = VoucherScanInfoBoxStyle.Default,
                ),
            )

            VoucherScanInfoBox(
                state = VoucherScanInfoBoxState(
                    title = StringOrRes.of(R.string.kycv4_voucher_scan_info_id_front_side_success_title),
                    style = VoucherScanInfoBoxStyle.Highlight,
                ),
            )
        }
    }
}

@Preview
@Composable
private fun VoucherScanInfoBoxAnimatedPreview() {
    ElectrumTheme {
        Box {
            // The state here never changes, so only the initial content is shown and no transition
            // plays.
            VoucherScanInfoBoxAnimated(
                state = VoucherScanInfoBoxState(
                    title = StringOrRes.of(R.string.kycv4_voucher_scan_info_in_progress_title),
                    style = VoucherScanInfoBoxStyle.Default,
                ),
                onClick = {},
                onLinkClick = {},
            )
        }
    }
}
