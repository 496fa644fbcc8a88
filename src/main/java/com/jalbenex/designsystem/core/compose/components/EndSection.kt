/*
 * Draws the trailing element of a list row by matching on an EndLineStyle value and emitting the
 * composable for that case, from a chevron, image, text, switch, checkbox, remote avatar, label or
 * button to nothing at all. Most branches apply the caller's modifier to their outer element,
 * after a start padding of the theme's m spacer. User input goes back to the caller only through
 * onCheckedChange. The switch reports the inverted checked value, and the button always reports
 * true. A preview renders the unchecked checkbox case inside the theme.
 */
package com.jalbenex.designsystem.core.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.paywall.PayWallButtonLydiaPlusText
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckbox
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxState
import com.jalbenex.designsystem.electrum.molecules.label.compose.ElectrumLabel
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelSize
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.molecules.list.composable.styles.ElectrumIconStyle
import com.jalbenex.designsystem.electrum.molecules.toggle.ElectrumSwitch
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * The color parameter only tints the Arrow chevron, and enabled only reaches the Switch and Button
 * branches. The Label and PayWall branches ignore modifier as well.
 */
@Composable
fun EndSection(
    modifier: Modifier = Modifier,
    style: EndLineStyle = EndLineStyle.None,
    enabled: Boolean = true,
    color: Color = ElectrumTheme.colors.text.tertiary,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    when (style) {
        EndLineStyle.Arrow -> Icon(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = "",
            modifier = modifier
                .padding(start = ElectrumTheme.spacers.m)
                .size(size = ElectrumTheme.spacers.sm),
            tint = color
        )

        is EndLineStyle.Icon -> {
            // Each dimension falls back to the ml spacer on its own. For example, an iconSize with
            // only widthDp = 24 gives an image 24.dp wide and ml tall.
            val height = style.iconSize.heightDp?.dp ?: ElectrumTheme.spacers.ml
            val width = style.iconSize.widthDp?.dp ?: ElectrumTheme.spacers.ml
            Image(
                painter = painterResource(id = style.iconResId),
                contentDescription = "",
                modifier = modifier
                    .padding(start = ElectrumTheme.spacers.m)
                    .size(
                        width = width,
                        height = height
                    ),
                colorFilter = when (style.electrumIconStyle) {
                    // Danger takes precedence over any tintColor. For every other style, a null
                    // tintColor yields no color filter, so the drawable keeps its own colors.
                    ElectrumIconStyle.Danger -> ColorFilter.tint(ElectrumTheme.colors.text.status.danger)
                    else -> style.tintColor?.let { ColorFilter.tint(it) }
                }
            )
        }

        is EndLineStyle.ImageWithText -> Row(
            modifier = modifier
                .padding(start = ElectrumTheme.spacers.m),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is untinted and sized to the sm spacer. A 2.dp end padding separates it
            // from the caption.
            Image(
                painter = painterResource(id = style.iconResId),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 2.dp)
                    .size(ElectrumTheme.spacers.sm),
            )
            // The caption color is always the theme's secondary text color, whatever color is
            // passed in.
            Text(
                text = style.text,
                color = ElectrumTheme.colors.text.secondary,
                modifier = Modifier,
                style = ElectrumTheme.typography.tiny.regular
            )
        }

        is EndLineStyle.Text -> Text(
            text = style.endLineStyleText.text,
            color = style.endLineStyleText.color,
            modifier = modifier
                .padding(start = ElectrumTheme.spacers.m),
            style = ElectrumTheme.typography.body.regular
        )

        is EndLineStyle.Switch -> {
            // The switch keeps no state of its own. Its position comes only from style, so the
            // caller must supply a new style for it to visibly move.
            val isChecked = style.isChecked
            // The click lambda is remembered with onCheckedChange and isChecked as keys, so it is
            // rebuilt when either changes. When isChecked is true, a toggle sends false. If no
            // callback is given, taps do nothing.
            ElectrumSwitch(
                modifier = modifier
                    .padding(start = ElectrumTheme.spacers.m),
                checked = isChecked,
                enabled = enabled,
                onCheckedChange = remember(onCheckedChange, isChecked) {
                    { onCheckedChange?.invoke(isChecked.not()) }
                }
            )
        }

        is EndLineStyle.CheckBox -> ElectrumCheckbox(
            modifier = modifier
                .padding(
                    start = ElectrumTheme.spacers.m
                ),
            state = if (style.isChecked) ElectrumCheckboxState.CHECKED else ElectrumCheckboxState.DEFAULT
        )

        is EndLineStyle.Url -> {
            // The CheckBox branch above passes no callback and no enabled flag, so that checkbox
            // only reflects style.isChecked.
            val placeholder = style.placeholderResId
            // The remember call has no keys, so a true flag persists while this branch stays in
            // composition, even if style.url later changes.
            val isErrorState = remember {
                mutableStateOf(false)
            }
            // This delegated var reads and writes the same state object the onError lambda
            // captures. Setting it there triggers a recomposition that removes the image.
            var isError by isErrorState
            // The image is hidden once loading fails without a fallback drawable
            if (isError.not()) {
                // The image is clipped to a circle of the xxxl spacer size. Its padding is applied
                // before the clip, so the padding area is clipped too.
                AsyncImage(
                    model = style.url,
                    contentDescription = null,
                    modifier = modifier
                        .padding(start = ElectrumTheme.spacers.m)
                        .clip(
                            shape = CircleShape
                        )
                        .size(size = ElectrumTheme.spacers.xxxl),
                    error = placeholder?.let {
                        // When a placeholder is set, a failed load shows this drawable in place of
                        // the remote image.
                        painterResource(id = placeholder)
                    },
                    onError = remember(placeholder, isErrorState) {
                        {
                            // A failure removes the image only when there is no placeholder.
                            // Otherwise the error painter stays on screen.
                            if (placeholder == null) {
                                isError = true
                            }
                        }
                    }
                )
            }
        }

        is EndLineStyle.Label -> {
            // The label is always the Big size, and a null labelType falls back to Default.
            ElectrumLabel(
                text = style.text,
                icon = style.iconResId,
                emoji = style.emojiText,
                size = ElectrumLabelSize.Big,
                type = style.labelType ?: ElectrumLabelType.Default
            )
        }

        is EndLineStyle.PayWall -> PayWallButtonLydiaPlusText()

        is EndLineStyle.Button -> ElectrumButton(
            modifier = modifier
                .padding(start = ElectrumTheme.spacers.m)
                .clip(
                    shape = CircleShape
                ),
            text = style.text,
            type = style.electrumButtonType,
            size = ElectrumButtonSize.Tiny,
            enabled = enabled,
            onClick = remember(onCheckedChange) {
                {
                    // The button has no checked state of its own, so every click reports true
                    // through the same callback the switch uses.
                    onCheckedChange?.invoke(true)
                }
            }
        )

        // None emits nothing and takes up no space in the row.
        EndLineStyle.None -> {}
    }
}

/**
 * The preview is wrapped in ElectrumTheme because EndSection reads the theme's spacers, colors and
 * typography, including in the default value of color.
 */
@Preview
@Composable
fun EndSectionPreview() {
    ElectrumTheme(
        content = {
            EndSection(
                style = EndLineStyle.CheckBox(isChecked = false),
                modifier = Modifier.fillMaxWidth()
            )
        }
    )
}
