/*
 * Shows a full-width card with a one-line title and a chevron, and shows its body only while a
 * boolean state is true. Each click on the card flips that state and then runs the optional
 * callback. Five animated values follow the state: vertical padding, chevron rotation, title
 * scale, fill color and border color. The layout reads them through .value, so each animation
 * frame recomposes the card. The state defaults to an internally remembered false, but a caller
 * can pass its own MutableState to read or drive expansion from outside.
 */
package com.jalbenex.designsystem.electrum.organism.expandablecard.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.compose.util.AnimationSpecUtil
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumPagedSheetScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Electrum design system expandable card component for Android.
 *
 * It's used to display small to large content in an expandable area, a container for optional content.
 * It has a title at the top and content is shown when 'expanded', otherwise hidden.
 *
 * See [ElectrumExpandableCardType] and related subtypes for a list of card types.
 *
 * @param modifier The Modifier to be applied to this card.
 * @param title Title of the expandable card.
 * @param state The state of the expandable card.
 * @param content The content of the expandable card.
 * @param type The card type for the expandable card.
 * @param direction The direction for the chevron.
 * @param onClick Action to be executed when the expandable card is clicked.
 */
@Composable
fun ElectrumExpandableCard(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit,
    state: MutableState<Boolean> = remember { mutableStateOf(false) },
    type: ElectrumExpandableCardType = ElectrumExpandableCardType.Default,
    direction: ElectrumExpandableCardChevronDirection = ElectrumExpandableCardChevronDirection.BOTTOM,
    onClick: (() -> Unit)? = null
) {
    //Animates the values according to whether the card is expanded.
    val padding = animateDpAsState(
        targetValue = when (state.isExpanded) {
            // Only the vertical padding animates; the horizontal padding stays at
            // type.horizontalPadding in both states.
            true -> type.verticalExpandedPadding
            false -> type.verticalPadding
        },
        label = ""
    )
    // The drawable is a downward chevron, so 0 degrees points down and -90 turns it
    // counterclockwise to point right.
    val rotation = animateFloatAsState(
        targetValue = when (state.isExpanded) {
            true -> 180f
            // Direction only changes the collapsed angle. From RIGHT the chevron sweeps from -90
            // to 180, which is 270 degrees; from BOTTOM it sweeps 180.
            false -> when (direction) {
                ElectrumExpandableCardChevronDirection.RIGHT -> -90f
                ElectrumExpandableCardChevronDirection.BOTTOM -> 0f
            }
        },
        animationSpec = AnimationSpecUtil.FloatUtil.fastSpringSpec,
        label = ""
    )
    // The scale is applied in the graphics layer, so the title shrinks to 90% visually while its
    // measured layout size stays the same.
    val scale = animateFloatAsState(
        targetValue = when (state.isExpanded) {
            true -> 1.0f
            false -> 0.9f
        },
        animationSpec = AnimationSpecUtil.FloatUtil.regularSpringSpec,
        label = ""
    )
    // Both colors use the same color spec, so fill and border change color together.
    val containerColor = animateColorAsState(
        targetValue = when (state.isExpanded) {
            true -> type.backgroundExpandedColor
            false -> type.backgroundColor
        },
        animationSpec = AnimationSpecUtil.ColorUtil.colorSpec,
        label = ""
    )
    val borderColor = animateColorAsState(
        targetValue = when (state.isExpanded) {
            true -> type.borderExpandedColor
            false -> type.borderColor
        },
        animationSpec = AnimationSpecUtil.ColorUtil.colorSpec,
        label = ""
    )

    //Toggles the expanded state when the card is clicked.
    val rootModifier = modifier
        .fillMaxWidth()
        .noRippleClickable(onClick = {
            state.isExpanded = !state.isExpanded
            onClick?.invoke()
        })

    // Elevation is zero, so only the animated border and the fill separate the card from its
    // background.
    Card(
        modifier = rootModifier,
        border = BorderStroke(width = type.borderSize, color = borderColor.value),
        backgroundColor = containerColor.value,
        elevation = 0.dp,
        shape = type.borderShape
    ) {
        // The clickable modifier sits on the Card around this Column, so a tap inside the expanded
        // content also collapses the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = padding.value, horizontal = type.horizontalPadding),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The fixed xs spacer separates the title from the chevron.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs)
            ) {
                // Weight 1f gives the title all the width the chevron does not use, so a long
                // title is cut to one ellipsized line. The transform origin (0, 0.5) anchors the
                // scaling at the start edge, vertically centered, so the text shrinks toward the
                // start rather than toward its middle.
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .graphicsLayer(scaleX = scale.value, scaleY = scale.value, transformOrigin = TransformOrigin(0.0f, 0.5f)),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = ElectrumTheme.colors.text.primary,
                    style = when(type) {
                        is ElectrumExpandableCardType.Inlined -> ElectrumTheme.typography.headLine1
                        else -> ElectrumTheme.typography.headLine1
                    }
                )
                // The icon has a null content description, so accessibility services get the
                // expanded or collapsed meaning only from the title and the content.
                Icon(
                    modifier = Modifier.rotate(rotation.value),
                    painter = painterResource(R.drawable.ic_chevron_down_small),
                    tint = ElectrumTheme.colors.text.primary,
                    contentDescription = null
                )
            }
            // On enter, the height expands while the fade waits 250 ms and then runs for 500 ms,
            // so the content is fully opaque only at about 750 ms. On exit, the fade finishes
            // within 150 ms, while the height shrinks on the slower size spec.
            AnimatedVisibility(
                visible = state.isExpanded,
                enter = expandVertically(animationSpec = AnimationSpecUtil.IntSizeUtil.fastSizeSpec) +
                        fadeIn(initialAlpha = 0.0f, animationSpec = tween(durationMillis = 500, delayMillis = 250)),
                exit = shrinkVertically(animationSpec = AnimationSpecUtil.IntSizeUtil.slowSizeSpec) +
                        fadeOut(targetAlpha = 0.0f, animationSpec = tween(durationMillis = 150, delayMillis = 0))
            ) {
                // The content is composed only while it is visible or still running its exit
                // animation, so any state held inside it is reset after each collapse.
                content()
            }
        }
    }
}

/**
 * The private alias reads and writes the MutableState's value directly, so a write here recomposes
 * every animation target above that reads it.
 */
private var MutableState<Boolean>.isExpanded: Boolean
    get() = value
    set(value) { this.value = value }

//region Previews
@Preview
@Composable
private fun ElectrumExpandableCardDefaultPreview() {
    // The scaffold's modifier v is passed through as the card modifier, and no state is given, so
    // the preview starts collapsed with the Default type and the downward chevron.
    ElectrumPagedSheetScaffold(title = "Demo".toElectrumAnnotatedString(), content = { v ->
        ElectrumExpandableCard(title = "Expandable Cards", modifier = v, content = {
            Text(text = "Displays small to large content in an expandable area, a container for optional content.")
        })
    })
}

/**
 * This preview is the same as the default one, except that the Highlighted type supplies the
 * colors, padding, border and shape.
 */
@Preview
@Composable
private fun ElectrumExpandableCardHighlightedPreview() {
    ElectrumPagedSheetScaffold(title = "Demo".toElectrumAnnotatedString(), content = { v ->
        ElectrumExpandableCard(title = "Expandable Cards",
            type = ElectrumExpandableCardType.Highlighted,
            modifier = v, content = {
            Text(text = "Displays small to large content in an expandable area, a container for optional content.")
        })
    })
}

/**
 * The None type is previewed with the same title, content and collapsed start state.
 */
@Preview
@Composable
private fun ElectrumExpandableCardNonePreview() {
    ElectrumPagedSheetScaffold(title = "Demo".toElectrumAnnotatedString(), content = { v ->
        ElectrumExpandableCard(title = "Expandable Cards",
            type = ElectrumExpandableCardType.None,
            modifier = v, content = {
            Text(text = "Displays small to large content in an expandable area, a container for optional content.")
        })
    })
}

/**
 * The Inlined type goes through the same title style branch as every other type, so this preview
 * differs only in the values the type itself supplies.
 */
@Preview
@Composable
private fun ElectrumExpandableCardInlinedPreview() {
    ElectrumPagedSheetScaffold(title = "Demo".toElectrumAnnotatedString(), content = { v ->
        ElectrumExpandableCard(title = "Expandable Cards",
            type = ElectrumExpandableCardType.Inlined,
            modifier = v, content = {
            Text(text = "Displays small to large content in an expandable area, a container for optional content.")
        })
    })
}
//endregion
