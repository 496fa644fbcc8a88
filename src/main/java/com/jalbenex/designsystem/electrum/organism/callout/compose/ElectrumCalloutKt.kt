/*
 * Draws a full-width tinted callout box with an optional title, a description, optional buttons or
 * links under the text, and an optional trailing switch or arrow. The String overload turns its
 * text into ElectrumAnnotatedString values and delegates to the annotated overload, which does all
 * the layout. That overload passes the button configuration to CalloutButton, which picks a Row or
 * a Column and lets CalloutButtonContent emit the controls for each variant. CalloutAction draws
 * the trailing control. Colors come from the callout type, corner radius from the shape, and
 * spacing from ElectrumTheme.spacers; the previews at the end render each variant inside
 * ElectrumTheme.
 */
package com.jalbenex.designsystem.electrum.organism.callout.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.debounceLongClickable
import com.jalbenex.designsystem.core.debounceRippleClickable
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.toggle.ElectrumSwitch
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutActionType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutShape
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutTitleType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Plain-text entry point; it takes no onClick or onLongClick, so a callout built through it never
 * makes its description clickable.
 */
@Composable
fun ElectrumCallout(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String,
    type: ElectrumCalloutType = ElectrumCalloutType.Neutral,
    shape: ElectrumCalloutShape = ElectrumCalloutShape.Stacked,
    buttonType: ElectrumCalloutButtonType = ElectrumCalloutButtonType.None,
    actionType: ElectrumCalloutActionType = ElectrumCalloutActionType.None,
    titleType: ElectrumCalloutTitleType = ElectrumCalloutTitleType.Normal,
    horizontalAlignment: Alignment.Horizontal? = null,
    textAlign: TextAlign? = null,
) {
    // A null title stays null through the safe call, so the delegate draws no title Text.
    ElectrumCallout(
        modifier = modifier,
        title = title?.toElectrumAnnotatedString(),
        annotatedDescription = description.toElectrumAnnotatedString(),
        type = type,
        shape = shape,
        buttonType = buttonType,
        actionType = actionType,
        titleType = titleType,
        horizontalAlignment = horizontalAlignment,
        textAlign = textAlign,
    )
}

/**
 * Does all the layout. The description Text reacts to taps only when at least one of onClick or
 * onLongClick is given.
 */
@Composable
fun ElectrumCallout(
    modifier: Modifier = Modifier,
    title: ElectrumAnnotatedString? = null,
    annotatedDescription: ElectrumAnnotatedString,
    type: ElectrumCalloutType = ElectrumCalloutType.Neutral,
    shape: ElectrumCalloutShape = ElectrumCalloutShape.Stacked,
    buttonType: ElectrumCalloutButtonType = ElectrumCalloutButtonType.None,
    actionType: ElectrumCalloutActionType = ElectrumCalloutActionType.None,
    titleType: ElectrumCalloutTitleType = ElectrumCalloutTitleType.Normal,
    horizontalAlignment: Alignment.Horizontal? = null,
    textAlign: TextAlign? = null,
    onLongClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The clip sits in the Surface's modifier chain, so the Surface background is cut to the
    // shape's corner radius as well.
    val calloutModifier =
        modifier
            .clip(RoundedCornerShape(shape.cornerRadius))
            .fillMaxWidth()

    // Only Alignment.CenterHorizontally centers the column's children; null, Start or any other
    // alignment falls back to Start.
    val alignment = horizontalAlignment == Alignment.CenterHorizontally
    // An explicit textAlign always wins. Otherwise the description is centered only when there is
    // neither an action nor a button; for example, a Link button gives Start. horizontalAlignment
    // never affects this choice.
    val alignText =
        textAlign
            ?: if (actionType is ElectrumCalloutActionType.None && buttonType is ElectrumCalloutButtonType.None) {
                TextAlign.Center
            } else {
                TextAlign.Start
            }

    // Decides below whether the description gets a click handler at all.
    val hasClickAction = onLongClick != null || onClick != null

    Surface(
        modifier = calloutModifier,
        color = type.backgroundColor,
    ) {
        // The same xs spacer is used for both the column's inner padding and the gap between the
        // title, description and buttons.
        val padding = ElectrumTheme.spacers.xs

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) makes the Row measure the trailing action first, and this column takes
            // the width left over, so long text wraps instead of pushing the switch or arrow out.
            Column(
                modifier = Modifier.padding(padding).weight(1f),
                verticalArrangement = Arrangement.spacedBy(padding),
                horizontalAlignment = if (alignment) Alignment.CenterHorizontally else Alignment.Start,
            ) {
                // An empty title is skipped like a null one, so spacedBy adds no empty gap above
                // the description.
                title?.annotatedString?.takeIf { it.isNotEmpty() }?.let { title ->
                    Text(
                        text = title,
                        color = type.titleColor,
                        style = titleType.textStyle(),
                    )
                }
                // The description is always present; its color and the title color both come from
                // the callout type.
                Text(
                    text = annotatedDescription.annotatedString,
                    textAlign = alignText,
                    color = type.descriptionColor,
                    style = ElectrumTheme.typography.body.regular,
                    modifier =
                        Modifier.modifierIf(hasClickAction) {
                            // Both lambdas use safe calls, so when only one handler is given, the
                            // other gesture does nothing.
                            debounceLongClickable(
                                onClick = { onClick?.invoke() },
                                onLongClick = { onLongClick?.invoke() },
                            )
                        },
                )
                // Buttons sit inside the text column, so they share its padding and spacing, and
                // they are centered only when the column is centered.
                if (buttonType !is ElectrumCalloutButtonType.None) {
                    CalloutButton(
                        type = buttonType,
                        color = type.iconColor,
                        centered = alignment,
                    )
                }
            }
            // The action is a sibling of the column in the Top-aligned Row, so it lines up with
            // the first line of the title rather than the middle of the callout.
            if (actionType !is ElectrumCalloutActionType.None) {
                CalloutAction(type = actionType, color = type.iconColor)
            }
        }
    }
}

/**
 * Draws the trailing control for a callout; the None case emits nothing, and the caller skips it
 * anyway.
 */
@Composable
internal fun CalloutAction(
    modifier: Modifier = Modifier,
    type: ElectrumCalloutActionType,
    color: Color,
) {
    when (type) {
        is ElectrumCalloutActionType.Switch -> {
            // The checked state comes only from type.initialValue and no local state is kept, so
            // the thumb shows whatever value the current type instance carries. The test tag falls
            // back to a fixed id when no accessibilityId is set.
            ElectrumSwitch(
                modifier =
                    modifier
                        .testTag(type.accessibilityId ?: "electrum_callout_switch")
                        .padding(
                            top = ElectrumTheme.spacers.s,
                            end = ElectrumTheme.spacers.m,
                        ).size(ElectrumTheme.spacers.ml),
                checked = type.initialValue,
                onCheckedChange = { type.onSwitch(it) },
            )
        }
        is ElectrumCalloutActionType.Arrow -> {
            // The arrow uses s for its end padding where the switch uses m; both share the same
            // top padding and size.
            IconButton(
                onClick = { type.onClick() },
                modifier =
                    modifier
                        .padding(
                            top = ElectrumTheme.spacers.s,
                            end = ElectrumTheme.spacers.s,
                        ).size(ElectrumTheme.spacers.ml),
            ) {
                // The icon is tinted with the callout type's icon color, which the caller passes
                // in.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_orientation_right_size_normal),
                    contentDescription = null,
                    tint = color,
                )
            }
        }
        ElectrumCalloutActionType.None -> {}
    }
}

/**
 * Lays out the callout's buttons and links either side by side or stacked, with the l spacer
 * between items.
 */
@Composable
internal fun CalloutButton(
    modifier: Modifier = Modifier,
    type: ElectrumCalloutButtonType,
    color: Color,
    centered: Boolean = false,
) {
    // Anything but an exact true, including null if the type allows it, takes the stacked Column
    // branch.
    if (type.areOnTheSameLine == true) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CalloutButtonContent(type = type, color = color)
        }
    } else {
        // centered only matters in the stacked branch; the Row branch has no horizontal alignment,
        // so its items start at the leading edge.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l),
            horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start,
        ) {
            CalloutButtonContent(type = type, color = color)
        }
    }
}

/**
 * Emits one or two controls directly into the caller's Row or Column, so the parent's spacedBy
 * puts the gap between them.
 */
@Composable
private fun CalloutButtonContent(
    modifier: Modifier = Modifier,
    type: ElectrumCalloutButtonType,
    color: Color,
) {
    // Each variant reads only its own fields; None emits nothing.
    when (type) {
        is ElectrumCalloutButtonType.Link -> {
            // The clip comes before the click modifier, so the ripple is bounded by the rounded
            // mShape. The style comes from the Link type, not the theme.
            Text(
                text = type.title,
                color = color,
                style = type.textStyle,
                modifier =
                    modifier
                        .clip(ElectrumTheme.radius.mShape)
                        .debounceRippleClickable { type.onLinkClick() },
            )
        }
        is ElectrumCalloutButtonType.Button -> {
            // Always uses the Small size and Floating shape; only the button type, title and
            // callback vary.
            ElectrumButton(
                size = ElectrumButtonSize.Small,
                type = type.type,
                shape = ElectrumButtonShape.Floating,
                modifier = modifier,
                text = type.title,
                onClick = { type.onClick() },
            )
        }
        is ElectrumCalloutButtonType.ButtonAndLink -> {
            // The button comes first and the link second, in that order, whether they are laid out
            // in a Row or a Column.
            ElectrumButton(
                size = ElectrumButtonSize.Small,
                type = type.buttonType,
                shape = ElectrumButtonShape.Floating,
                text = type.buttonTitle,
                onClick = { type.onClickButton() },
            )
            // Unlike the single Link case, the link style here is fixed to the theme's body
            // regular.
            Text(
                text = type.linkTitle,
                color = color,
                style = ElectrumTheme.typography.body.regular,
                modifier =
                    Modifier
                        .clip(ElectrumTheme.radius.mShape)
                        .debounceRippleClickable { type.onClickLink() },
            )
        }
        is ElectrumCalloutButtonType.TwoLinks -> {
            // Both links share the same style, clip and debounced ripple; only the title and
            // callback differ.
            Text(
                text = type.firstLinkTitle,
                color = color,
                style = ElectrumTheme.typography.body.regular,
                modifier =
                    Modifier
                        .clip(ElectrumTheme.radius.mShape)
                        .debounceRippleClickable { type.onClickFirstLink() },
            )
            Text(
                text = type.secondLinkTitle,
                color = color,
                style = ElectrumTheme.typography.body.regular,
                modifier =
                    Modifier
                        .clip(ElectrumTheme.radius.mShape)
                        .debounceRippleClickable { type.onClickSecondLink() },
            )
        }
        is ElectrumCalloutButtonType.TwoButtons -> {
            // Both buttons are Small and Floating; each one's look comes from its own button type.
            ElectrumButton(
                size = ElectrumButtonSize.Small,
                type = type.firstButtonType,
                shape = ElectrumButtonShape.Floating,
                text = type.firstButtonTitle,
                onClick = { type.onClickFirstButton() },
            )
            ElectrumButton(
                size = ElectrumButtonSize.Small,
                type = type.secondButtonType,
                shape = ElectrumButtonShape.Floating,
                text = type.secondButtonTitle,
                onClick = { type.onClickSecondButton() },
            )
        }
        // Nothing is drawn, though CalloutButton is only reached for a non-None type.
        ElectrumCalloutButtonType.None -> Unit
    }
}

@Preview
@Composable
private fun ElectrumCalloutHighlightLargePreview() {
    ElectrumTheme {
        // A Large title type changes only the title's text style; the description keeps body
        // regular.
        ElectrumCallout(
            title = "Title",
            description = "Description",
            type = ElectrumCalloutType.Highlight,
            titleType = ElectrumCalloutTitleType.Large,
        )
    }
}

@Preview
@Composable
private fun ElectrumCalloutHighlightNormalPreview() {
    ElectrumTheme {
        ElectrumCallout(
            title = "Title",
            description = "Description",
            type = ElectrumCalloutType.Highlight,
        )
    }
}

@Preview
@Composable
private fun ElectrumCalloutNeutralPreview() {
    ElectrumTheme {
        ElectrumCallout(
            title = "Title",
            description = "Description",
            type = ElectrumCalloutType.Neutral,
        )
    }
}

@Preview
@Composable
private fun ElectrumCalloutWarningPreview() {
    ElectrumTheme {
        ElectrumCallout(
            title = "Title",
            description = "Description",
            type = ElectrumCalloutType.Warning,
        )
    }
}

@Preview
@Composable
private fun ElectrumCalloutErrorPreview() {
    ElectrumTheme {
        ElectrumCallout(
            title = "Title",
            description = "Description",
            type = ElectrumCalloutType.Error,
        )
    }
}

@Preview
@Composable
private fun ElectrumCalloutStickyPreview() {
    ElectrumTheme {
        // Sticky differs from the default Stacked only through its cornerRadius, which feeds the
        // clip.
        ElectrumCallout(
            title = "Title",
            description = "Description",
            shape = ElectrumCalloutShape.Sticky,
        )
    }
}

@Preview
@Composable
private fun ElectrumCalloutButtonAndLinkPreview() {
    ElectrumTheme {
        // Because a button is present and no textAlign is given, the description aligns to Start.
        ElectrumCallout(
            title = "Title",
            description = "Description",
            buttonType =
                ElectrumCalloutButtonType.ButtonAndLink(
                    buttonTitle = "Button",
                    linkTitle = "Link",
                    onClickButton = {},
                    onClickLink = {},
                ),
        )
    }
}

@Preview
@Composable
private fun ElectrumCalloutTwoButtonPreview() {
    ElectrumTheme {
        // Both buttons are Small and Floating, placed in a Row or Column according to
        // areOnTheSameLine.
        ElectrumCallout(
            title = "Title",
            description = "Description",
            buttonType =
                ElectrumCalloutButtonType.TwoButtons(
                    firstButtonTitle = "First",
                    secondButtonTitle = "Second",
                    onClickFirstButton = {},
                    onClickSecondButton = {},
                ),
        )
    }
}

@Preview
@Composable
private fun ElectrumCalloutAlignStart() {
    ElectrumTheme {
        // Start alignment keeps the column children left-aligned. The Link button alone already
        // makes the description Start-aligned.
        ElectrumCallout(
            title = "Title",
            description = "Description",
            buttonType = ElectrumCalloutButtonType.Link(title = "Link", onLinkClick = {}),
            horizontalAlignment = Alignment.Start,
        )
    }
}

@Preview
@Composable
private fun ElectrumCalloutDescriptionOnly() {
    ElectrumTheme {
        // With no title, button or action, the description is centered by default.
        ElectrumCallout(description = "Description")
    }
}

@Preview
@Composable
private fun ElectrumCalloutDescriptionOnlyAlignStart() {
    ElectrumTheme {
        // An explicit textAlign overrides the default centering of a description-only callout.
        ElectrumCallout(
            description = "Description",
            textAlign = TextAlign.Start,
        )
    }
}

@Preview
@Composable
private fun CalloutArrowActionPreview() {
    ElectrumTheme {
        // The arrow sits in the Row beside the text column, so the description becomes
        // Start-aligned.
        ElectrumCallout(
            title = "Title",
            description = "Description",
            actionType = ElectrumCalloutActionType.Arrow(onClick = {}),
        )
    }
}

@Preview
@Composable
private fun CalloutSwitchActionPreview() {
    ElectrumTheme {
        // The switch shows initialValue true; onSwitch here ignores changes.
        ElectrumCallout(
            title = "Title",
            description = "Description",
            actionType = ElectrumCalloutActionType.Switch(initialValue = true, onSwitch = {}),
        )
    }
}

@Preview
@Composable
private fun CalloutButtonPreview() {
    ElectrumTheme {
        // A single Button sits under the description inside the text column.
        ElectrumCallout(
            title = "Title",
            description = "Description",
            buttonType = ElectrumCalloutButtonType.Button(title = "Button", onClick = {}),
        )
    }
}

@Preview
@Composable
private fun CalloutWithOnlyDescriptionPreview() {
    ElectrumTheme {
        // With no title, only the description Text and the trailing arrow are drawn.
        ElectrumCallout(
            description = "Description",
            actionType = ElectrumCalloutActionType.Arrow(onClick = {}),
        )
    }
}
