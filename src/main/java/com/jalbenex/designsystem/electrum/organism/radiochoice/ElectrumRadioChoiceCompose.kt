/*
 * Renders a radio-choice group: an optional clickable title above either a row of vertical radio
 * boxes or a column of horizontal ones, depending on which variant of the style is passed.
 * Selection is not held here. The caller passes the selected item in and receives taps through
 * onItemSelected, and each box's checked state is recomputed from that on every recomposition.
 * Each item may wrap its box in its own container before it is shown.
 */
package com.jalbenex.designsystem.electrum.organism.radiochoice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxHorizontal
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxItem
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxVertical
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioChoiceStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * A group of radio boxes with an optional title, laid out according to [style].
 *
 * @param modifier The [Modifier] to be applied to the layout.
 * @param title The [AnnotatedString] title.
 * @param titleColor The [Color] of the title.
 * @param onIndexSelected The block to be executed when the title is clicked, with the clicked character offset.
 * @param style The [ElectrumRadioChoiceStyle]: a row of [ElectrumRadioBoxVertical] or a column of [ElectrumRadioBoxHorizontal].
 * @param item The currently selected [ElectrumRadioBoxItem.Vertical] or [ElectrumRadioBoxItem.Horizontal] item.
 * @param onItemSelected The block to be executed when an item is selected.
 */
@Composable
fun ElectrumRadioChoice(
    modifier: Modifier = Modifier,
    title: AnnotatedString? = null,
    titleColor: Color = ElectrumTheme.colors.text.primary,
    onIndexSelected: (Int) -> Unit = {},
    style: ElectrumRadioChoiceStyle,
    item: ElectrumRadioBoxItem? = null,
    onItemSelected: ((ElectrumRadioBoxItem) -> Unit)? = null,
) {
    // The caller's modifier applies only to this outer column, which stacks the title above the
    // item layout.
    Column(
        modifier = modifier,
    ) {
        // Title
        if (title != null) {
            // On a tap, ClickableText passes the character offset within the title to
            // onIndexSelected. The default empty block ignores the tap.
            ClickableText(
                text = title,
                modifier =
                    Modifier.padding(
                        bottom = ElectrumTheme.spacers.xs,
                    ),
                style =
                    ElectrumTheme.typography
                        .headLine2
                        .copy(color = titleColor),
                onClick = onIndexSelected,
            )
        }

        // A Horizontal style lays items side by side, so it expects Vertical boxes. A Vertical
        // style stacks items, so it expects Horizontal boxes.
        when (style) {
            is ElectrumRadioChoiceStyle.Horizontal ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    style.items.forEach {
                        // Every item in a Horizontal style must be an
                        // ElectrumRadioBoxItem.Vertical. Any other item type makes this cast throw
                        // a ClassCastException at composition.
                        val verticalItem = it as ElectrumRadioBoxItem.Vertical
                        // weight(1f) gives every box an equal share of the row. With three items,
                        // each gets a third of the width left after the xs spacing between them.
                        Box(
                            modifier = Modifier.weight(1.0f),
                        ) {
                            // The box is built as a composable lambda so that it can either be
                            // passed into a custom container or invoked directly below.
                            val content = @Composable {
                                // checked compares this item with the selected item using the item
                                // type's equals. When item is null, no box is checked.
                                ElectrumRadioBoxVertical(
                                    item = verticalItem,
                                    checked = verticalItem == item,
                                    modifier =
                                        Modifier.modifierIf(verticalItem.accessibilityId.isNotBlank()) {
                                            // The test tag is added only for a non-blank
                                            // accessibilityId, so a blank id leaves the box
                                            // untagged.
                                            testTag(verticalItem.accessibilityId)
                                        },
                                    withSelectedBackground = verticalItem.withSelectedBackground,
                                    onClick = {
                                        onItemSelected?.invoke(verticalItem)
                                    },
                                )
                            }
                            // An item may provide its own container around the radio box
                            verticalItem.customContainer?.let { container ->
                                container { content() }
                            } ?: content()
                        }
                    }
                }

            is ElectrumRadioChoiceStyle.Vertical ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
                    horizontalAlignment = Alignment.Start,
                ) {
                    style.items.forEach {
                        // Every item in a Vertical style must be an
                        // ElectrumRadioBoxItem.Horizontal, or this cast throws.
                        val horizontalItem = it as ElectrumRadioBoxItem.Horizontal
                        // fillMaxWidth lets each horizontal box span the full column width,
                        // instead of weighting items as the row branch does.
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            val content = @Composable {
                                // As in the row branch, a tap only calls onItemSelected. The box
                                // stays unchecked until the caller passes this item back in as
                                // item.
                                ElectrumRadioBoxHorizontal(
                                    item = horizontalItem,
                                    checked = horizontalItem == item,
                                    modifier =
                                        Modifier.modifierIf(horizontalItem.accessibilityId.isNotBlank()) {
                                            testTag(horizontalItem.accessibilityId)
                                        },
                                    withSelectedBackground = horizontalItem.withSelectedBackground,
                                    onClick = {
                                        onItemSelected?.invoke(horizontalItem)
                                    },
                                )
                            }
                            // An item may provide its own container around the radio box
                            horizontalItem.customContainer?.let { container ->
                                container { content() }
                            } ?: content()
                        }
                    }
                }
        }
    }
}

/**
 * Preview with an empty item list, so only the title and an empty column are drawn.
 */
@Preview
@Composable
private fun ElectrumRadioChoiceVerticalPreview() {
    ElectrumTheme {
        ElectrumRadioChoice(
            title = AnnotatedString("Title"),
            style = ElectrumRadioChoiceStyle.Vertical(items = emptyList()),
        )
    }
}

/**
 * Preview with an empty item list, so only the title and an empty full-width row are drawn.
 */
@Preview
@Composable
private fun ElectrumRadioChoiceHorizontalPreview() {
    ElectrumTheme {
        ElectrumRadioChoice(
            title = AnnotatedString("Title"),
            style = ElectrumRadioChoiceStyle.Horizontal(items = emptyList()),
        )
    }
}
