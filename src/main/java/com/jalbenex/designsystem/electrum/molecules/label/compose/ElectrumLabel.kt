/*
 * Renders a design-system label as a rounded, colored surface holding an optional text, icon and
 * emoji in one centered row, and shows its variants in a showcase and a preview. ElectrumLabel
 * takes every dimension and its typography from the ElectrumLabelSize and every color from the
 * ElectrumLabelType, so those two values alone decide how a label looks. ElectrumLabelShowcase
 * stacks labels of each type and size under headings, and the preview wraps it in ElectrumTheme
 * because the showcase reads theme spacers, colors and typography.
 */
package com.jalbenex.designsystem.electrum.molecules.label.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelSize
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * A label / tag element in the electrum design system.
 *
 * @param text         The text content of the tag.
 * @param icon         An optional resource id of an icon to display at the
 * end of the word.
 * @param emoji        An optional emoji to display at the end of the word
 * (and the icon if present as well).
 * @param type         The tag type (default, warning, confirmed, highlight).
 * @param size         The size of the tag to display.
 */
@Composable
fun ElectrumLabel(
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes icon: Int? = null,
    emoji: String? = null,
    size: ElectrumLabelSize = ElectrumLabelSize.Big,
    type: ElectrumLabelType = ElectrumLabelType.Default,
) {
    // The corner radius comes from the size, so Big and Small labels round differently; Surface
    // both clips and fills with this same shape.
    val shape = RoundedCornerShape(size.radius)
    // The caller's modifier is applied here rather than to the inner row, so outer sizing and
    // placement cover the whole colored background.
    Surface(
        modifier = modifier,
        shape = shape,
        color = type.backgroundColor,
    ) {
        // Horizontal padding uses size.borderWidth and vertical padding uses size.paddingVertical.
        // spacedBy puts size.spacing only between the children that are present, so three children
        // get two gaps and a single child, such as an icon alone, gets none.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = size.borderWidth,
                    vertical = size.paddingVertical,
                ),
            horizontalArrangement = Arrangement.spacedBy(
                space = size.spacing,
                alignment = Alignment.CenterHorizontally,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Children appear in a fixed order of text, icon and emoji, and each appears only when
            // it is non-null; if all three are null, the row is empty and the label shrinks to its
            // padding.
            text?.let {
                Text(
                    text = it,
                    color = type.textColor,
                    style = size.typography,
                )
            }
            // The icon is sized to size.height and tinted with type.textColor so it matches the
            // text. Its contentDescription is null, so accessibility services treat it as
            // decorative.
            icon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(size.height),
                    tint = type.textColor,
                )
            }
            // The emoji is a second Text with the same color and typography as the label text, so
            // it scales with the chosen size.
            emoji?.let {
                Text(
                    text = it,
                    color = type.textColor,
                    style = size.typography,
                )
            }
        }
    }
}

/**
 * This preview-only entry point is private, so code outside this file cannot call it.
 */
@Preview
@Composable
private fun ElectrumLabelPreview() {
    // Supplies the theme that ElectrumLabelShowcase reads its spacers, colors and typography from.
    ElectrumTheme {
        ElectrumLabelShowcase()
    }
}

/**
 * Lays out four groups, one for each type: Default, Warning, Confirmed and Highlight, each under
 * its own heading.
 */
@Composable
fun ElectrumLabelShowcase(modifier: Modifier = Modifier) {
    // Spaces every heading and label by spacers.m and centers each one horizontally, so labels of
    // different widths share one axis.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Group headings use the theme's primary text color rather than a label type color.
        Text(
            text = "Default",
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular,
        )
        // The Default group relies on the default Big size and Default type. It shows all three
        // parts at Big, then at Small, then a label without the emoji, then an icon alone.
        ElectrumLabel(
            text = "This is a label",
            icon = R.drawable.ic_check_circle2,
            emoji = "🤷🏻‍♂",
        )
        ElectrumLabel(
            text = "This is a label",
            icon = R.drawable.ic_check_circle2,
            emoji = "🤷🏻‍♂",
            size = ElectrumLabelSize.Small,
        )
        ElectrumLabel(
            text = "This is a label",
            icon = R.drawable.ic_check_circle2,
        )
        // With only an icon, the row has a single child, so no spacing is applied.
        ElectrumLabel(icon = R.drawable.ic_check_circle2)
        Text(
            text = "Warning",
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular,
        )
        // The Warning, Confirmed and Highlight groups each pass their type explicitly. Each one
        // shows all three parts at Big, then a label without the emoji, then all three parts at
        // Small, then an icon alone.
        ElectrumLabel(
            text = "This is a warning",
            icon = R.drawable.ic_information_fill,
            emoji = "⚠️",
            type = ElectrumLabelType.Warning,
        )
        ElectrumLabel(
            text = "This is a warning",
            icon = R.drawable.ic_information_fill,
            type = ElectrumLabelType.Warning,
        )
        ElectrumLabel(
            text = "This is a warning",
            icon = R.drawable.ic_information_fill,
            emoji = "⚠️",
            size = ElectrumLabelSize.Small,
            type = ElectrumLabelType.Warning,
        )
        // Icon-only warning label, which keeps the Big default size.
        ElectrumLabel(
            icon = R.drawable.ic_information_fill,
            type = ElectrumLabelType.Warning,
        )
        Text(
            text = "Confirmed",
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular,
        )
        ElectrumLabel(
            text = "This is confirmed",
            icon = R.drawable.ic_plus_circle,
            emoji = "🙂",
            type = ElectrumLabelType.Confirmed,
        )
        ElectrumLabel(
            text = "This is confirmed",
            icon = R.drawable.ic_plus_circle,
            type = ElectrumLabelType.Confirmed,
        )
        ElectrumLabel(
            text = "This is confirmed",
            icon = R.drawable.ic_plus_circle,
            emoji = "🙂",
            size = ElectrumLabelSize.Small,
            type = ElectrumLabelType.Confirmed,
        )
        ElectrumLabel(
            icon = R.drawable.ic_plus_circle,
            type = ElectrumLabelType.Confirmed,
        )

        Text(
            text = "Highlight",
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular,
        )
        ElectrumLabel(
            text = "This is a highlight",
            icon = R.drawable.ic_update_circle_legacy,
            emoji = "ℹ️",
            type = ElectrumLabelType.Highlight,
        )
        ElectrumLabel(
            text = "This is a highlight",
            icon = R.drawable.ic_update_circle_legacy,
            type = ElectrumLabelType.Highlight,
        )
        ElectrumLabel(
            text = "This is a highlight",
            icon = R.drawable.ic_update_circle_legacy,
            emoji = "ℹ️",
            size = ElectrumLabelSize.Small,
            type = ElectrumLabelType.Highlight,
        )
        ElectrumLabel(
            icon = R.drawable.ic_update_circle_legacy,
            type = ElectrumLabelType.Highlight,
        )
    }
}
