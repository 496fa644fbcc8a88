/*
 * Draws a full-screen success message as three stacked layers in one Box: a background band,
 * optional confetti, and a scrolling list of content and buttons. Every visible part is picked
 * from the fields of an ElectrumSuccessMessageState: the gradient mode picks the background, and
 * each nullable resource or callback adds or leaves out one list item. The list ends with the
 * callout and buttons, and their count is passed to the list arrangement as the footer size.
 * createConfetti builds the particle burst used when confetti is on, and three previews render
 * sample states.
 */
package com.jalbenex.designsystem.electrum.organism.successmessage

import com.jalbenex.designsystem.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.designsystem.core.compose.ElectrumListWithFooterArrangement
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

/**
 * Builds the screen from state alone and holds no state of its own except the remembered footer
 * count. The modifier is applied only to the LazyColumn, not to the background or confetti layers.
 * Button clicks go straight to the callbacks in state.
 */
@Composable
fun ElectrumSuccessMessage(
    modifier: Modifier = Modifier,
    state: ElectrumSuccessMessageState
) {
    // The footer count is recomputed only when callOutTextResId or actionLabelResId changes, since
    // those are the remember keys.
    val footerItemsState = remember(state.callOutTextResId, state.actionLabelResId) {
        derivedStateOf {
            // The main button is always shown, so counting starts at 1 and each optional footer
            // item adds one. For example, a callout and an action label with no secondary text
            // give 3. These are the last items the LazyColumn emits, so the count matches the
            // trailing rows.
            var count = 1 // Main button
            if (state.callOutTextResId != null) count++
            if (state.secondaryButtonTextResId != null) count++
            if (state.actionLabelResId != null) count++
            count
        }
    }

    // Any gradient other than Colors gets two equal z1 colors, which makes the brush a flat z1
    // fill. The Image and None branches below paint over that fill anyway.
    val gradientColors = when (state.gradient) {
        is ElectrumSuccessMessageGradient.Colors -> state.gradient.colors
        else -> listOf(
            ElectrumTheme.colors.background.neutral.z1,
            ElectrumTheme.colors.background.neutral.z1
        )
    }
    // Compose resolves infinite offsets to the drawn size, so this gradient runs diagonally from
    // the bottom-left corner to the top-right corner of the band.
    val gradientBrush = Brush.linearGradient(
        colors = gradientColors,
        start = Offset(0f, Float.POSITIVE_INFINITY),
        end = Offset(Float.POSITIVE_INFINITY, 0f)
    )
    // Children of this Box draw in order, so the background goes first, the confetti sits over it,
    // and the LazyColumn is drawn last so its text and buttons stay on top.
    Box {
        // The weighted Box is the Column's only child, so it gets all the height the Column has to
        // share.
        Column {
            Box(
                modifier = Modifier
                    .weight(1.5f)
                    .background(gradientBrush),
                contentAlignment = Alignment.Center
            ) {
                // Picks what covers the diagonal brush: a cropped image, the type's flat container
                // color, or, for Colors, a fade laid over the brush.
                when (state.gradient) {
                    is ElectrumSuccessMessageGradient.Image -> {
                        // Crop scales the image to fill the band fully, cutting off any overflow
                        // instead of leaving empty edges.
                        Image(
                            painter = painterResource(state.gradient.resId),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                    // None ignores the brush entirely because this fill fully covers it.
                    ElectrumSuccessMessageGradient.None -> {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(state.type.containerColor)
                        )
                    }
                    else -> {
                        // Only the Colors case reaches here. It fades horizontally from
                        // transparent to z1, so the diagonal colors show on the left and blend
                        // into the neutral background toward the right.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    Brush.horizontalGradient(
                                        colors = listOf(
                                            Color.Transparent,
                                            ElectrumTheme.colors.background.neutral.z1,
                                        )
                                    )
                                )
                        )
                    }
                }
            }
        }
        // Confetti is drawn only while this flag is true. Turning it off removes the KonfettiView
        // from composition.
        if (state.isDisplayingConfetti) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // Drops the alpha byte of each theme color to get an RGB hex string.
                val uiColors = listOf(
                    ElectrumTheme.colors.background.neutral.z0.value.toString(16),
                    ElectrumTheme.colors.background.neutral.z2.value.toString(16),
                    ElectrumTheme.colors.background.neutral.z2.value.toString(16)
                ).map { "#${it.subSequence(2, 8)}" }.map {
                    // parseColor takes a "#RRGGBB" string and returns an ARGB Int, the form the
                    // Party colors list needs. A string of the wrong length or with non-hex
                    // characters makes it throw.
                    android.graphics.Color.parseColor(it)
                }

                // Fills the whole screen so particles starting along the top edge can fall over
                // every layer below the list.
                KonfettiView(
                    modifier = Modifier.fillMaxSize(),
                    parties = createConfetti(
                        uiColors
                    )
                )

            }
        }
        // The arrangement gets the footer count and centerVertical = true, so it can tell the
        // trailing footer rows apart from the content rows above them.
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = ElectrumListWithFooterArrangement(
                footerItemsCount = footerItemsState.value,
                centerVertical = true
            )
        ) {
            // The illustration is added only when its resource id is set. It is decorative, so
            // contentDescription is null.
            if (state.illustrationResId != null) {
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = ElectrumTheme.spacers.s,)
                    ) {
                        Image(
                            painter = painterResource(state.illustrationResId),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }
            // At most one of an animation or an icon is shown, chosen by the IconOrAnim subtype.
            // Both are pinned to the bottom center of their row so they sit just above the title.
            state.iconOrAnim?.let { iconOrAnim ->
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = ElectrumTheme.spacers.s,)
                    ) {
                        when (iconOrAnim) {
                            is IconOrAnim.Anim -> {
                                // The composition loads asynchronously and is null until ready, so
                                // the 40 dp slot can be blank for the first frames.
                                val composition by rememberLottieComposition(
                                    LottieCompositionSpec.RawRes(iconOrAnim.animResId)
                                )
                                // Only the size is fixed here. With no progress or iteration
                                // arguments, the library's default playback settings apply.
                                LottieAnimation(
                                    composition = composition,
                                    modifier = Modifier
                                        .size(40.dp)
                                        .align(Alignment.BottomCenter)
                                )
                            }

                            is IconOrAnim.Icon -> {
                                // Unlike the animation, the icon gets no size, so it draws at the
                                // drawable's own size.
                                Image(
                                    painter = painterResource(iconOrAnim.iconResId),
                                    contentDescription = null,
                                    modifier = Modifier.align(Alignment.BottomCenter)
                                )
                            }
                        }
                    }
                }
            }
            // The title and description are required and always shown, and their colors come from
            // the message type.
            item {
                Text(
                    text = stringResource(id = state.titleResId),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ElectrumTheme.spacers.l),
                    color = state.type.titleColor,
                    style = ElectrumTheme.typography.headLine2,
                    textAlign = TextAlign.Center
                )
            }
            // The extra top padding separates the description from the title, and the bottom
            // padding separates it from the footer.
            item {
                Text(
                    text = stringResource(id = state.textResId),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ElectrumTheme.spacers.l,
                            top = ElectrumTheme.spacers.xl,
                            end = ElectrumTheme.spacers.l,
                            bottom = ElectrumTheme.spacers.m,

                            )
                        .align(Alignment.Center),
                    color = state.type.descriptionColor,
                    style = ElectrumTheme.typography.body.regular,
                    textAlign = TextAlign.Center
                )
            }
            // The callout row exists only when its text id is non-null. This is one of the items
            // counted in the footer total.
            state.callOutTextResId?.let {
                item {
                    callout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ElectrumTheme.spacers.m,
                                end = ElectrumTheme.spacers.m,
                                bottom = ElectrumTheme.spacers.m
                            ),
                        description = stringResource(state.callOutTextResId)
                    )
                }
            }
            // This is the one footer item that is always shown. The test tag lets UI tests find it
            // by mainButtonTextAccessibilityId.
            item {
                ElectrumButton(
                    modifier = Modifier
                        .testTag(state.mainButtonTextAccessibilityId)
                        .fillMaxWidth()
                        .padding(
                            start = ElectrumTheme.spacers.m,
                            end = ElectrumTheme.spacers.m,
                            bottom = ElectrumTheme.spacers.m
                        ),
                    type = state.type.primaryButtonType,
                    text = stringResource(id = state.mainButtonTextResId)
                ) {
                    // Called on every click with no debounce, so a double tap calls onMainAction
                    // twice.
                    state.onMainAction()
                }
            }
            // The secondary button appears only when it has text. If onSecondaryAction is null,
            // clicking it does nothing.
            state.secondaryButtonTextResId?.let {
                item {
                    ElectrumButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ElectrumTheme.spacers.m)
                            .padding(bottom = ElectrumTheme.spacers.m),
                        type = ElectrumButtonType.Secondary,
                        text = stringResource(id = it),
                        onClick = {
                            state.onSecondaryAction?.invoke()
                        }
                    )
                }
            }
            // Shown as underlined link-style text in the type's hyperlink color, with the button's
            // own padding turned off. A click calls onClose, not a separate action callback.
            state.actionLabelResId?.let {
                item {
                    ElectrumButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = ElectrumTheme.spacers.s),
                        type = ElectrumButtonType.TextOnly(
                            color = state.type.hyperlinkTextColor,
                            padding = false
                        ),
                        decoration = TextDecoration.Underline,
                        text = stringResource(id = it)
                    ) {
                        // A null onClose makes the link do nothing when clicked.
                        state.onClose?.invoke()
                    }
                }
            }
        }
    }

}

/**
 * Returns a single burst: particles start at random points along the top edge, from relative x 0.0
 * to 1.0. Emission lasts 3 seconds with at most 100 particles in total.
 */
fun createConfetti(colors: List<Int>): List<Party> {
    // Speeds are drawn between 0 and 15 and slowed by the 0.9 damping. A 360 spread sends
    // particles in every direction, so the 90 angle has no effect on direction.
    val party = Party(
        speed = 0f,
        maxSpeed = 15f,
        damping = 0.9f,
        angle = 90,
        spread = 360,
        colors = colors,
        emitter = Emitter(duration = 3, TimeUnit.SECONDS).max(100),
        position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0))
    )

    // Wrapped in a list because KonfettiView takes a list of parties.
    return listOf(party)
}

/**
 * Uses the Primary type with a callout, a Lottie animation and an action label, so the footer
 * count is 3. It sets onSecondaryAction but no secondary text, so no secondary button appears.
 */
@Preview
@Composable
fun ElectrumSuccessMessagePrimaryPreview() {
    // The theme wrapper is needed because the screen reads colors, spacers and typography from
    // ElectrumTheme.
    ElectrumTheme {
        ElectrumSuccessMessage(
            state = ElectrumSuccessMessageState(
                titleResId = R.string.electrum_success_message_title,
                textResId = R.string.electrum_success_message_description,
                mainButtonTextResId = R.string.electrum_success_message_primary_action,
                type = ElectrumSuccessMessageType.Primary,
                callOutTextResId = R.string.electrum_success_message_callout,
                onMainAction = { },
                onClose = { },
                iconOrAnim = IconOrAnim.Anim(animResId = R.raw.loader),
                actionLabelResId = R.string.electrum_success_message_action_label,
                onSecondaryAction = {}
            )
        )
    }
}

/**
 * Exercises the Colors gradient with the brand green pair and an icon. With no callout, the footer
 * count is 2: the main button and the action label.
 */
@Preview
@Composable
fun ElectrumSuccessMessageGradientPreview() {
    // The gradient colors are read inside the theme so that ElectrumTheme.colors resolves.
    ElectrumTheme {
        ElectrumSuccessMessage(
            state = ElectrumSuccessMessageState(
                titleResId = R.string.electrum_success_message_title,
                textResId = R.string.electrum_success_message_description,
                mainButtonTextResId = R.string.electrum_success_message_primary_action,
                gradient = ElectrumSuccessMessageGradient.Colors(colors = ElectrumTheme.colors.brand.double.green),
                onMainAction = { },
                iconOrAnim = IconOrAnim.Icon(iconResId = R.drawable.checkmark_circled),
                onClose = { },
                actionLabelResId = R.string.electrum_success_message_action_label
            )
        )
    }
}

/**
 * Uses the Opposite type to show its title, description, button and link colors, with the same
 * footer count of 2 as the gradient preview.
 */
@Preview
@Composable
fun ElectrumSuccessMessageOppositePreview() {
    // No gradient is passed here, so the background depends on the state's default gradient.
    ElectrumTheme {
        ElectrumSuccessMessage(
            state = ElectrumSuccessMessageState(
                titleResId = R.string.electrum_success_message_title,
                textResId = R.string.electrum_success_message_description,
                mainButtonTextResId = R.string.electrum_success_message_primary_action,
                type = ElectrumSuccessMessageType.Opposite,
                onMainAction = { },
                onClose = { },
                iconOrAnim = IconOrAnim.Icon(iconResId = R.drawable.checkmark_circled),
                actionLabelResId = R.string.electrum_success_message_action_label,
            )
        )
    }
}
