/*
 * Draws selectable radio cards in a horizontal layout and a vertical layout, both built on one
 * private container that handles the click, the selected background and an optional diagonal
 * banner. Each public composable keeps a remembered Offset that the radio button's
 * positionInParentOffset modifier overwrites after layout. That value is passed back to the
 * container as the point the selected background is revealed from, so the reveal follows wherever
 * the button actually sits. Until the first layout pass reports a position the offset stays at (0,
 * 0).
 */
package com.jalbenex.designsystem.electrum.organism.radiobox

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.core.circularReveal
import com.jalbenex.designsystem.electrum.molecules.radiobutton.ElectrumRadioButton
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Stacks three layers in order: the rounded background, then content, then the banner, so the
 * banner is drawn over everything. The click has no indication, so no ripple shows. clipToBounds
 * keeps the rotated banner and the background inside the card. revealOffset is a fraction of the
 * card size, so the default (0.5, 0.5) is its centre.
 */
@Composable
private fun ElectrumRadioBox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    revealOffset: Offset = Offset(0.5f, 0.5f),
    banner: ElectrumRadioBoxItem.Vertical.Banner? = null,
    withSelectedBackground: Boolean = true,
    backgroundColor: Color = ElectrumTheme.colors.background.highlight.z0,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {

    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on onClick so a new lambda is made only when the callback changes. A null onClick
    // still leaves the card clickable, but tapping does nothing.
    val onClickWrapper: () -> Unit = remember(onClick) {
        { onClick?.invoke() }
    }

    Box(
        modifier = modifier
            .wrapContentSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClickWrapper,
            )
            .clipToBounds(),
    ) {
        // When false, no background layer is composed, so checked then only affects the radio
        // button in the content.
        if (withSelectedBackground) {
            // circularReveal receives the checked flag and the fractional offset. matchParentSize
            // sizes this layer from the content without adding to the card's own size.
            Box(
                modifier = Modifier
                    .circularReveal(checked, revealOffset)
                    .matchParentSize()
            ) {

                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(ElectrumTheme.radius.m))
                        .background(backgroundColor)
                        .matchParentSize()
                )
            }
        }

        content()

        // The banner only appears when the caller passes one, which here happens only through
        // ElectrumRadioBoxVertical.
        if (banner != null) {
            // The constraints seen by layout come from matchParentSize, so c.maxHeight is the card
            // height and c.maxWidth the card width. The banner is shifted by one spacer left and
            // down before the 45 degree rotation about its centre.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .offset(x = -ElectrumTheme.spacers.l, y = ElectrumTheme.spacers.l)
                    // The banner is as wide as the box is tall and centred horizontally before rotation
                    .layout { m, c ->
                        val placeable = m.measure(
                            c.copy(
                                minWidth = c.maxHeight,
                                maxWidth = c.maxHeight,
                            )
                        )
                        layout(placeable.width, placeable.height) {
                            // For a 300 by 120 card the banner is forced to 120 wide and placed at
                            // x = (300 - 120) / 2 = 90, centring it before the offset and rotation
                            // apply.
                            placeable.place((c.maxWidth - placeable.width) / 2, 0)
                        }
                    }
                    .rotate(45f),
            ) {
                // fillMaxWidth makes the coloured strip span the whole forced banner width, not
                // just the text.
                Text(
                    text = banner.text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(banner.type.color())
                        .padding(vertical = ElectrumTheme.spacers.l),
                    color = ElectrumTheme.colors.text.opposite.primary,
                    style = ElectrumTheme.typography.tiny.regular,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Title and description share the body regular style and differ only in name, so either can be
 * restyled on its own.
 */
@Composable
private fun ElectrumRadioBoxTitle(
    text: String,
    alignment: TextAlign,
    color: Color = ElectrumTheme.colors.text.primary,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = alignment,
        style = ElectrumTheme.typography.body.regular,
    )
}

@Composable
private fun ElectrumRadioBoxDescription(
    text: String,
    alignment: TextAlign,
    color: Color = ElectrumTheme.colors.text.primary,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = alignment,
        style = ElectrumTheme.typography.body.regular,
    )
}

/**
 * When item.isEnabled is false, both the card and the radio button ignore taps, but the checked
 * look is still drawn.
 */
@Composable
fun ElectrumRadioBoxHorizontal(
    item: ElectrumRadioBoxItem.Horizontal,
    checked: Boolean,
    modifier: Modifier = Modifier,
    withSelectedBackground: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // Holds the radio button centre as fractions of its parent size. It is written by
    // positionInParentOffset and read on the next recomposition.
    val radioButtonPosition = remember {
        mutableStateOf(Offset(0f, 0f))
    }

    // Passing null for a disabled item turns the container's click into a no-op.
    ElectrumRadioBox(
        checked = checked,
        modifier = modifier,
        revealOffset = radioButtonPosition.value,
        withSelectedBackground = withSelectedBackground,
        onClick = if (item.isEnabled) onClick else null
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = ElectrumTheme.spacers.s,
                vertical = ElectrumTheme.spacers.m
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button repeats the isEnabled check because it has its own click handler,
            // separate from the card's.
            ElectrumRadioButton(
                isSelected = checked,
                modifier = Modifier.positionInParentOffset(radioButtonPosition),
                style = item.radioButtonStyle,
                onClick = { if (item.isEnabled) onClick?.invoke() }
            )

            Column(
                modifier = Modifier.padding(start = ElectrumTheme.spacers.s),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // A null title or description is skipped entirely, so the column may hold only the
                // button.
                item.title?.let { text ->
                    ElectrumRadioBoxTitle(
                        text,
                        alignment = TextAlign.Start,
                        color = item.titleColor()
                    )
                }
                item.description?.let { text ->
                    ElectrumRadioBoxDescription(
                        text,
                        alignment = TextAlign.Start,
                        color = item.descriptionColor(),
                        modifier = Modifier.padding(top = ElectrumTheme.spacers.l)
                    )
                }

            }
        }
    }
}

/**
 * Preview of a checked horizontal card with both title and description.
 */
@Preview
@Composable
private fun ElectrumRadioBoxHorizontalSelectedPreview() {
    ElectrumTheme {
        ElectrumRadioBoxHorizontal(
            item = ElectrumRadioBoxItem.Horizontal(
                accessibilityId = "1",
                description = "This is a clickable value, do click it!",
                title = "Pay using Mobile Money"
            ),
            checked = true,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Preview of an unchecked horizontal card, showing no selected background.
 */
@Preview
@Composable
private fun ElectrumRadioBoxHorizontalUnselectedPreview() {
    ElectrumTheme {
        ElectrumRadioBoxHorizontal(
            item = ElectrumRadioBoxItem.Horizontal(
                accessibilityId = "1",
                description = "Main Branch, Example Street",
                title = "Pay using cash"
            ),
            checked = false,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Unlike the horizontal card there is no isEnabled check here, so onClick runs whenever it is
 * present. The item's banner, if any, is forwarded to the container.
 */
@Composable
fun ElectrumRadioBoxVertical(
    item: ElectrumRadioBoxItem.Vertical,
    checked: Boolean,
    modifier: Modifier = Modifier,
    withSelectedBackground: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // Same role as in the horizontal card: the reveal starts from the measured button centre.
    val radioButtonPosition = remember {
        mutableStateOf(Offset(0f, 0f))
    }
    ElectrumRadioBox(
        checked = checked,
        modifier = modifier,
        revealOffset = radioButtonPosition.value,
        banner = item.banner,
        withSelectedBackground = withSelectedBackground,
        onClick = onClick
    ) {
        // Centred horizontally, so the button, title and description are stacked centre-aligned.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ElectrumTheme.spacers.m,
                    vertical = ElectrumTheme.spacers.m
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            // Remembered per onClick so the radio button gets a stable lambda across
            // recompositions.
            val onClickWrapper: () -> Unit = remember(onClick) {
                { onClick?.invoke() }
            }

            // Tapping the button and tapping the card both call the same onClick.
            ElectrumRadioButton(
                isSelected = checked,
                modifier = Modifier.positionInParentOffset(radioButtonPosition),
                style = item.radioButtonStyle,
                onClick = onClickWrapper
            )

            // Title
            item.title?.let { text ->
                ElectrumRadioBoxTitle(
                    text,
                    alignment = TextAlign.Center,
                    color = item.titleColor(),
                    modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
                )
            }
            // Description
            item.description?.let { text ->
                ElectrumRadioBoxDescription(
                    text,
                    alignment = TextAlign.Center,
                    color = item.descriptionColor(),
                    modifier = Modifier.padding(top = ElectrumTheme.spacers.l)
                )
            }
        }
    }
}

/**
 * Preview of an unchecked vertical card.
 */
@Preview
@Composable
private fun ElectrumRadioBoxVerticalUnselectedPreview() {
    ElectrumTheme {
        ElectrumRadioBoxVertical(
            item = ElectrumRadioBoxItem.Vertical(
                accessibilityId = "1",
                description = "Main Branch, Example Street",
                title = "Pay using cash"
            ),
            checked = false,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Preview of a checked vertical card without a banner.
 */
@Preview
@Composable
private fun ElectrumRadioBoxVerticalSelectedPreview() {
    ElectrumTheme {
        ElectrumRadioBoxVertical(
            item = ElectrumRadioBoxItem.Vertical(
                accessibilityId = "1",
                description = "Something will come here later",
                title = "Pay using mobile money"
            ),
            checked = true,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Preview of a checked vertical card with a Default banner, to check the rotated strip and its
 * clipping.
 */
@Preview
@Composable
private fun ElectrumRadioBoxVerticalSelectedBannerPreview() {
    ElectrumTheme {
        ElectrumRadioBoxVertical(
            item = ElectrumRadioBoxItem.Vertical(
                accessibilityId = "1",
                description = "Something will come here later",
                title = "Pay using mobile money",
                banner = ElectrumRadioBoxItem.Vertical.Banner(
                    text = "Coming Soon",
                    type = ElectrumRadioBoxItem.Vertical.ElectrumBannerType.Default
                )
            ),
            checked = true,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/** Stores the centre of this element as a fraction of its parent's size. */
private fun Modifier.positionInParentOffset(position: MutableState<Offset>) =
    onGloballyPositioned { coordinates ->
        coordinates.parentLayoutCoordinates?.let { parent ->
            val offset = coordinates.positionInParent().let {
                // Adds half the element's size to its top-left position, then divides by the
                // parent size. A 24 px button at x = 16 in a 320 px wide parent gives (16 + 12) /
                // 320 = 0.0875.
                Offset(
                    (it.x + coordinates.size.width / 2f) / parent.size.width,
                    (it.y + coordinates.size.height / 2f) / parent.size.height,
                )
            }
            // Writing the state after each layout pass triggers a recomposition of whoever reads
            // it, which is how the reveal origin reaches the container. Nothing is written while
            // the element has no parent coordinates.
            position.value = offset
        }
    }
